/*
 * Acts as the app's home screen: a grid of cards whose clicks all go to onClick, which switches on
 * the view id. Depending on the card it opens the input method picker, the theme, font,
 * dictionary, poetry or settings screens, or an external page. Poetry and dictionary show an
 * interstitial first when interstitialAd is set, and in that case leave the screen change to
 * AdLaunchCallback. Back presses open a confirmation dialog instead of leaving. exit and
 * exitWithoutAd, also reachable through the companion's static wrappers, skip that dialog by
 * calling the superclass back handling directly.
 */
package com.briteto.indonesianenglishab

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R
import com.briteto.indonesianenglishab.fonts_sec.CustomFontActivity

import app.keyboard.AdLaunchCallback
import app.keyboard.DialogCancelListener
import app.keyboard.DialogShowListener
import app.keyboard.MainDialogClickListener
import app.keyboard.NoOpDialogClickListener

import app.callbacks.ExitCallback

class MainActivity_02 : AppCompatActivity(), View.OnClickListener, ExitCallback {

    /**
     * Clears MyApplication.sharedState.current before leaving. Calling super.onBackPressed
     * bypasses this class's override, so the exit dialog is not opened again.
     */
    fun exitWithoutAd() {
        MyApplication.sharedState.current = null
        super.onBackPressed()
    }

    /**
     * Performs the same superclass back press as exitWithoutAd, but leaves
     * MyApplication.sharedState.current untouched.
     */
    fun exit() {
        super.onBackPressed()

    }

    /**
     * Replaces the default back behaviour, so nothing closes until the dialog's listeners act. Yes
     * and Rate Us share MainDialogClickListener and are told apart by the second argument, 0 or 1.
     */
    override fun onBackPressed() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Exit")
        builder.setMessage("Are you sure you want to exit?")
        builder.setPositiveButton("Yes", MainDialogClickListener(this, 0))
        builder.setNegativeButton("No", NoOpDialogClickListener())

        builder.setNeutralButton("Rate Us", MainDialogClickListener(this,1))
       builder.create().apply {

           requestWindowFeature(Window.FEATURE_NO_TITLE)
           // The show listener is set before show(), which calls it.
           setOnShowListener(DialogShowListener())
           // The buttons are coloured only after show(), because AlertDialog creates its button
           // views when it is shown and getButton returns null before that.
           show()
           getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
               ContextCompat.getColor(
                   this@MainActivity_02,
                   R.color.colorAccent
               )
           )
           getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
               ContextCompat.getColor(
                   this@MainActivity_02,
                   R.color.colorAccent
               )
           )
           getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(
               ContextCompat.getColor(
                   this@MainActivity_02,
                   R.color.colorAccent
               )
           )

           // Cancelling the dialog, for example with back or an outside tap, goes to
           // DialogCancelListener rather than to any button listener.
           setOnCancelListener(DialogCancelListener(this@MainActivity_02))
       }
    }
    /**
     * Nothing in this class loads or assigns the ad. While it is null, the poetry and dictionary
     * cards open their screens at once.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    override fun onClick(v: View?) {
        when (v?.id) {
            // Whatever the id suggests, this only opens the system input method picker, where the
            // user can switch keyboards.
            R.id.disAbleKeyboard -> {
                val imm = getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                imm.showInputMethodPicker()
            }
            R.id.keyboardThemes -> {
                val i = Intent(applicationContext, KeyThemesActivity::class.java)
                // Also replaces this activity's own intent with the outgoing one, so later
                // getIntent calls on this activity return it.
                this.intent = i
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(i)
            }
            R.id.keyboardFonts -> {
                val i = Intent(applicationContext, CustomFontActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(i)
            }
            R.id.keyboardShayari -> {

                // When an ad is present, this branch does not start the poetry screen; it shows
                // the ad and sets AdLaunchCallback with 1 as the ad's full-screen callback.
                if (interstitialAd != null) {
                    interstitialAd?.show(this)

                    val fullScreenCallback = AdLaunchCallback(this, 1)

                    interstitialAd?.fullScreenContentCallback = fullScreenCallback

                } else {
                    val i = Intent(applicationContext, PoetryActivity::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(i)
                }

            }

            R.id.dictionaryAbleKeyboard -> {

                // Follows the same pattern as the poetry card, passing 0 to AdLaunchCallback
                // instead of 1.
                if (interstitialAd != null) {
                    interstitialAd?.show(this)

                    val fullScreenCallback = AdLaunchCallback(
                        this,0
                    )

                    interstitialAd?.fullScreenContentCallback = fullScreenCallback

                } else {
                    val i = Intent(applicationContext, DictionaryActivity::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(i)
                }




            }

            R.id.keyboardSetting -> {
                val i = Intent(applicationContext, KeyAbaSettingsActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(i)
            }

            R.id.rateApp ->{
                // Builds the store listing address from this app's packageName, so the link
                // follows whatever package is installed.
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "http://play.google.com/store/apps/details?id=$packageName"
                    )
                )
                startActivity(intent)
            }

            // Opens the privacy policy page with whatever app handles ACTION_VIEW for that
            // address.
            R.id.privacyApp ->{
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "https://privacy-policy.example/home"
                    )
                )
                startActivity(intent)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_main_02)

        // Initialize CardViews
        val disableKeyboard = findViewById<CardView>(R.id.disAbleKeyboard)
        val keyboardThemes = findViewById<CardView>(R.id.keyboardThemes)
        val keyboardFonts = findViewById<CardView>(R.id.keyboardFonts)
        val dictionaryAbleKeyboard = findViewById<CardView>(R.id.dictionaryAbleKeyboard)
        val privacyApps =findViewById<CardView>(R.id.privacyApp)

        val rateApps = findViewById<CardView>(R.id.rateApp)
        val keyboardSettings = findViewById<CardView>(R.id.keyboardSetting)

        val keyboardShayari = findViewById<CardView>(R.id.keyboardShayari)

        // Setup click listeners
        disableKeyboard.setOnClickListener(this)
        keyboardThemes.setOnClickListener(this)
        keyboardFonts.setOnClickListener(this)
        dictionaryAbleKeyboard.setOnClickListener(this)
        keyboardSettings.setOnClickListener(this)
        privacyApps.setOnClickListener(this)
        rateApps.setOnClickListener(this)
        keyboardShayari.setOnClickListener(this)

        // Setup toolbar
        setSupportActionBar(findViewById(R.id.toolbar))

    }



    companion object {
        private const val DEFAULT_INDEX = 0

        @JvmStatic
        fun exitApp(activity: MainActivity_02) = activity.exit()

        @JvmStatic
        fun exitClearingAd(activity: MainActivity_02) = activity.exitWithoutAd()
    }


}
