package com.briteto.indonesianenglishab

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R

import app.keyboard.ActivityCallbackBinder
import app.keyboard.ConsentDismissListener
import app.keyboard.StartActivityRunnable

import loaders.StartLoader

/**
 * The launcher: asks for consent, shows the loading view and then the start button, which routes
 * by whether this keyboard is enabled and chosen (StartLoader).
 */
class StartActivity : AppCompatActivity() {

    @JvmField var interstitialAd: InterstitialAd? = null

    lateinit var consentInformation: ConsentInformation

    lateinit var readyView: View

    lateinit var loadingView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)
        readyView = findViewById(R.id.readyView)
        loadingView = findViewById(R.id.loadingView)
        readyView.setOnClickListener(StartLoader(this))

        // Ads are loaded once the consent form is dismissed, or when none is needed
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // The first lambda runs once consent info is updated; if no form is required, the dismiss
        // listener is called at once.
        consentInformation.requestConsentInfoUpdate(this, ConsentRequestParameters.Builder().build(),
            { UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, ConsentDismissListener(this)) },
            { error -> Log.w("StartActivity", "${error.errorCode}: ${error.message}") })

        // Run directly, not posted, so it completes within onCreate.
        StartActivityRunnable(this, 0).run()
    }

    fun loadAds() {
        // ActivityCallbackBinder kind 3 receives the result of the load.
        InterstitialAd.load(this, getString(R.string.interstitia_ad), AdRequest.Builder().build(),
            ActivityCallbackBinder(3, this))
    }

    /**
     * Member forms of the extensions below, for callers holding a StartActivity.
     */
    fun isKeyboardEnabled() = keyboardEnabled()

    fun isKeyboardSelected() = keyboardSelected()
}

/** This app's keyboard is among the enabled input methods. */
fun Context.keyboardEnabled(): Boolean {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Matched by package only, so any input method this app declares counts as enabled.
    return imm.enabledInputMethodList.any { it.packageName == packageName }
}

/** This app's keyboard is the chosen input method. */
fun Context.keyboardSelected(): Boolean {
    // The setting holds a flattened component name, e.g. "pkg/.Service"; null means no input
    // method is chosen.
    val id = Settings.Secure.getString(contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD) ?: return false
    // An id that does not parse gives null, and so false.
    return ComponentName.unflattenFromString(id)?.packageName == packageName
}
