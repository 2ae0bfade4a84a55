/*
 * Shows the keyboard background themes as a one-column grid and starts loading an interstitial ad
 * when the screen is created. onCreate builds a list of ThemeItem entries from a fixed drawable
 * array. It passes the saved "backgrounds" preference to ThemesAdapter as the current selection,
 * then attaches the adapter and a layout manager. The toolbar's up arrow shows the interstitial if
 * interstitialAd has been set, and otherwise goes back directly.
 */
package com.briteto.indonesianenglishab

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R

import app.keyboard.ActivityCallbackBinder
import app.keyboard.FullScreenAdCallback
import app.keyboard.ThemeItem
import app.keyboard.ThemesAdapter

import java.util.ArrayList

class KeyThemesActivity : AppCompatActivity() {

    /**
     * Nothing in this class assigns it, so while it stays null the up arrow falls back to a plain
     * back press.
     */
    @JvmField var interstitialAd: InterstitialAd? = null

    var themeRecyclerView: RecyclerView? = null

    lateinit var themeItems: ArrayList<ThemeItem>

    lateinit var themeAdapter: ThemesAdapter

    lateinit var placeholderTheme: ThemeItem

    /**
     * The array order sets the list order: these 18 entries end up at positions 0 to 3 and 5 to 18
     * once the extra entry is inserted at 4.
     */
    private val themeDrawables = intArrayOf(R.drawable.themeac_1, R.drawable.themeac_4, R.drawable.themeac_6, R.drawable.themeac_10, R.drawable.themeac_13, R.drawable.themeac_16, R.drawable.themeac_21, R.drawable.themeac_22,
        R.drawable.themeac_24, R.drawable.themeac_25, R.drawable.themeac_26, R.drawable.themeac_28, R.drawable.themeac_29, R.drawable.themeac_30, R.drawable.themeac_31, R.drawable.themeac_32, R.drawable.themeac_33, R.drawable.themeac_36)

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
        setContentView(R.layout.aba_activity_themes)

        val adUnitId = getString(R.string.interstitia_ad)
        val adRequestOptions = AdRequest.Builder()
        InterstitialAd.load(this, adUnitId, adRequestOptions.build(),
            ActivityCallbackBinder(1, this)
        )

        // Toolbar + Back button
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = "Keyboard Themes"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)  // Back arrow

        themeItems = ArrayList()
         val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Falls back to START_INDEX, which is 0, when no "backgrounds" value has been saved yet.
        val selectedBackground = preferences.getInt("backgrounds", START_INDEX)
        // The adapter receives themeItems while the list is still empty; it is filled below,
        // before the adapter is attached to the view.
        themeAdapter = ThemesAdapter(themeItems, selectedBackground,this,PreferenceManager.getDefaultSharedPreferences(this))
        themeRecyclerView = findViewById(R.id.themeseBg)

        val fabIcon: com.google.android.material.floatingactionbutton.FloatingActionButton =
            findViewById(R.id.floatingButtonFab)

        fabIcon.setOnClickListener { view: View? ->
            finish() // Close the activity and go back
        }

        var itemViewType = 1

            // Every drawable becomes a ThemeItem of view type 1, appended in array order, giving
            // positions 0 to 17.
            themeDrawables.forEachIndexed { index, imageResId ->
            placeholderTheme = ThemeItem().apply {
                this.imageResId = imageResId
                viewType = itemViewType


            }
            themeItems.add(placeholderTheme)
        }
        // Extra entry with the default view type at position 4
        placeholderTheme = ThemeItem()
        // Inserted after the loop, so the fifth drawable moves from 4 to 5 and the list ends with
        // 19 items.
        themeItems.add(4,placeholderTheme)



        themeRecyclerView?.adapter = themeAdapter

        var layoutManager = GridLayoutManager(this, 1)


        // Each position takes the single span, so with one column every item fills a full row
        // whatever its view type.
        layoutManager.setSpanSizeLookup(object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {

                return 1
            }
        })
        themeRecyclerView?.layoutManager = layoutManager




    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                // Shows the ad and sets FullScreenAdCallback with 1 as its full-screen callback
                // instead of going back here. Both branches return true, so the up press counts as
                // handled.
                if (interstitialAd != null) {
                    interstitialAd?.show(this)
                    interstitialAd?.fullScreenContentCallback = FullScreenAdCallback(1, this)
                    return true
                }
                super.onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

}
