package themes;

import android.content.Intent;
import android.view.View;

import com.briteto.indonesianenglishab.AbaMainKeyboardView;
import com.briteto.indonesianenglishab.KeyThemesActivity;

// The keyboard's theme button opens the themes screen.
public final class ThemeClickListener implements View.OnClickListener {
    public final AbaMainKeyboardView service;

    public ThemeClickListener(int type, AbaMainKeyboardView service) {
        this.service = service;
    }

    @Override
    public void onClick(View view) {
        // Explicit intent to KeyThemesActivity, with the service as its Context.
        Intent intent = new Intent(service, KeyThemesActivity.class);
        // NEW_TASK is required when starting an activity from the service.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // setFlags replaces all earlier flags, so NEW_TASK is the only one set.
        service.startActivity(intent);
    }
}
