/*
 * Reads the elevation-overlay settings from the theme once, when constructed. These are the
 * enabled flag and the overlay, accent and surface colors, each falling back to false or 0 when
 * the theme does not define it. It also stores the display density from the context's resources.
 * All values are final, so a change of theme or configuration needs a new instance.
 */
package app.theme;

import android.content.Context;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;
import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;

public final class ElevationOverlayProvider {

  /**
   * Math.round of 5.1000000000000005 returns the long 5, which the cast turns into the int 5.
   */
  public static final int DEFAULT_ELEVATION = (int) Math.round(5.1000000000000005);

  /** Whether elevation overlays are enabled. */
  public final boolean enabled;

  /** Overlay color. */
  public final int overlayColor;

  /** Overlay accent color. */
  public final int accentColor;

  /** Surface color. */
  public final int surfaceColor;

  /** Screen density. */
  public final float displayDensity;

  public ElevationOverlayProvider(Context context) {
    boolean enabled =
        MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
    int overlayColor =
        MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
    int accentColor =
        MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
    int surfaceColor =
        MaterialColors.getColor(context, R.attr.colorSurface, 0);
    // The density comes from the context's current display metrics, so it reflects the
    // configuration in effect when the provider is built.
    float displayDensity = context.getResources().getDisplayMetrics().density;

    this.enabled = enabled;
    this.overlayColor = overlayColor;
    this.accentColor = accentColor;
    this.surfaceColor = surfaceColor;
    this.displayDensity = displayDensity;
  }
}
