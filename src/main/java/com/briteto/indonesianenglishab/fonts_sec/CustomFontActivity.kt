/*
 * Shows the keyboard font choices in a two-column grid, with full-width rows between the groups.
 * On creation it starts loading both an interstitial and a native ad. onCreate reads the saved
 * "fontdata" index and passes it to FontsAdapter along with the shared fontItems list. It then
 * fills that list with one item per drawable plus three type-2 rows and attaches a span lookup
 * that reads the same list. The up arrow shows the interstitial when interstitialAd has been set,
 * and otherwise goes back.
 */
package com.briteto.indonesianenglishab.fonts_sec

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R

import java.util.ArrayList

import app.ads.nativead.NativeAdBinder
import app.keyboard.ActivityCallbackBinder
import app.keyboard.AdLoadCallbackStub
import app.keyboard.FullScreenAdCallback

import app.fonts.FontItem
import app.fonts.FontsAdapter

class CustomFontActivity : AppCompatActivity() {

    private var fontRecyclerView: RecyclerView? = null
    private var preferences: android.content.SharedPreferences? = null
    /**
     * Nothing in this class assigns it, so while it stays null the up arrow goes straight back.
     */
    @JvmField var interstitialAd: InterstitialAd? = null

    private var selectedFont: Int = 0
    private lateinit var currentFontItem: FontItem

    /**
     * The adapter and the span lookup both receive this same list, so they see the same positions
     * and view types.
     */
    private val fontItems = ArrayList<FontItem>()

    /**
     * There are 16 drawables, and that count fixes where the type-2 rows fall in the inserts
     * below.
     */
    private val fontDrawables = intArrayOf(
        R.drawable.font_bgab_1, R.drawable.font_bgab_2, R.drawable.font_bgab_3,
        R.drawable.font_bgab_4, R.drawable.font_bgab_5, R.drawable.font_bgab_6, R.drawable.font_bgab_7,
        R.drawable.font_bgab_8, R.drawable.font_bgab_10, R.drawable.font_bgab_11, R.drawable.font_bgab_12, R.drawable.font_bgab_13, R.drawable.font_bgab_14, R.drawable.font_bgab_15, R.drawable.font_bgab_16, R.drawable.font_bgab_17
    )
    companion object {
        private const val START_INDEX = 0;
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {

        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fnts)

        val adUnitId = getString(R.string.interstitia_ad)
        val adRequestOptions = AdRequest.Builder()
        InterstitialAd.load(this, adUnitId, adRequestOptions.build(),
            ActivityCallbackBinder(4, this)
        )

        // Toolbar + Back button
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = "Keyboard Fonts"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)  // Back arrow

        val nativeAdUnitId =getString(R.string.advn_native_ad)
        val adLoaderBuilder = AdLoader.Builder(this, nativeAdUnitId)

        // Setting the native ad listener to the AdLoader builder
        adLoaderBuilder.forNativeAd(NativeAdBinder(6, this))


        // Setting the ad listener to the AdLoader builder
        adLoaderBuilder.withAdListener(AdLoadCallbackStub(2))

        // Building the AdLoader for fetching the native ad with the ad unit id
        val builtAdloader = adLoaderBuilder.build()


        // AdRequest Object
        val adRequest = AdRequest.Builder()

        // Loading Native Ad
        builtAdloader.loadAd(adRequest.build())


        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        fontRecyclerView = findViewById(R.id.recyclerview)

        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // getInt throws ClassCastException if "fontdata" holds a value that is not an int. The
        // empty catch then leaves selectedFont at its initial 0.
        try {
            // Read the saved font, falling back to the default index

            selectedFont = preferences!!.getInt("fontdata", START_INDEX)


        } catch ( ex: Exception) {}
        // The adapter gets fontItems while the list is still empty; it is filled below, before the
        // layout manager is attached.
        val fontsAdapter = FontsAdapter(fontItems, selectedFont, this, PreferenceManager.getDefaultSharedPreferences(this))
        fontRecyclerView?.adapter = fontsAdapter


        preferences?.edit()




        // Each drawable becomes a type-1 item in array order, so before the inserts the fonts
        // occupy positions 0 to 15.
        for (i in fontDrawables.indices) {
            val imageResId = fontDrawables[i]
            currentFontItem = FontItem().apply {
                this.imageResId = imageResId

                viewType = 1
            }
            fontItems.add(currentFontItem)

        }
        // Entries of view type 2 at positions 0, 9 and 18
        currentFontItem = FontItem().apply {
            viewType = 2
        }
        // Order matters, because each index counts the earlier inserts. After add(0) the fonts sit
        // at 1 to 16; add(9) leaves them at 1 to 8 and 10 to 17; add(18) then appends to the
        // 18-item list. The result is 19 items: a row, 8 fonts, a row, 8 fonts, a row. With fewer
        // than 16 drawables, add(18) would throw IndexOutOfBoundsException. The same FontItem
        // instance fills all three positions.
        fontItems.add(0,currentFontItem)
        fontItems.add(9, currentFontItem)
        fontItems.add(18, currentFontItem)


        // There are two columns; type-2 entries take the full row, fonts a single cell.
        var layoutManager = GridLayoutManager(this, 2)


        layoutManager.setSpanSizeLookup(object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {

                // Looks the position up in fontItems directly. With 8 fonts between full-width
                // rows, each group fills exactly 4 rows of two cells.
                return if (fontItems[position].viewType == 2) 2 else 1
            }
        })
        fontRecyclerView?.layoutManager = layoutManager
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                // Whether or not the ad is shown, true is returned, so the superclass does not
                // handle the up press again.
                if (interstitialAd != null) {
                    interstitialAd?.show(this)
                    interstitialAd?.fullScreenContentCallback = FullScreenAdCallback(3, this)
                }
                else {
                    // Fallback if ad not available
                    super.onBackPressed()
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

    }
}
