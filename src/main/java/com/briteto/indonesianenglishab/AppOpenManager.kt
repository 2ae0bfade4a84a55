package com.briteto.indonesianenglishab

import android.app.Activity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R

import app.keyboard.AppOpenAdLoadCallback
import app.keyboard.FullScreenAdCallback

/**
 * Loads the app-open ad and shows it when the app comes to the front, one at a time. After it is
 * dismissed FullScreenAdCallback(0) loads the next one.
 */
class AppOpenManager(private val application: MyApplication) {

    @JvmField var appOpenAd: AppOpenAd? = null

    fun fetchAd() {
        AppOpenAd.load(application, application.getString(R.string.app_open_ad),
            AdRequest.Builder().build(), AppOpenAdLoadCallback(this))
    }

    fun showAdIfAvailable(activity: Activity) {
        // While isShowingAd is set, nothing is shown and nothing is fetched.
        if (isShowingAd) {
            return
        }
        val ad = appOpenAd
        // With no ad loaded yet, this call only starts a load and shows nothing.
        if (ad == null) {
            fetchAd()
            return
        }
        // Set before show so the dismissal, which loads the next ad, is not missed.
        ad.fullScreenContentCallback = FullScreenAdCallback(0, this)
        ad.show(activity)
    }

    companion object {
        /**
         * A companion field, so there is one flag for the whole process.
         */
        @JvmField var isShowingAd = false
    }
}
