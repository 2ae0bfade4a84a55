/*
 * Provides one base screen for each poem category. A subclass fixes the title, the string-array
 * resource and the ad kind. onCreate sets the toolbar title, starts an interstitial load for that
 * kind and fills a ListView with the array's strings.
 */
package com.briteto.indonesianenglishab.poetryactivities

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R

import app.keyboard.ActivityCallbackBinder

/**
 * A list of poems from one string array. adKind is this screen's ActivityCallbackBinder kind.
 */
open class PoemListActivity(private val screenTitle: String, private val poems: Int,
                            private val adKind: Int) : AppCompatActivity() {

    @JvmField var interstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_poem_list)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = screenTitle

        // A new load starts on every onCreate, including after a configuration change recreates
        // the screen.
        InterstitialAd.load(this, getString(R.string.interstitia_ad), AdRequest.Builder().build(),
            ActivityCallbackBinder(adKind, this))

        // Each string of the array becomes one single-text row, in array order.
        findViewById<ListView>(R.id.poemList).adapter =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, resources.getStringArray(poems))
    }
}

/**
 * Each subclass passes fixed arguments and so has a no-argument constructor, which Android needs
 * to create an activity.
 */
class LoveAndRomanticShayari : PoemListActivity("Love and Romantic Shayari", R.array.love_poems, 6)

class SadBengaliShayari : PoemListActivity("Sad Shayari", R.array.sad_poems, 7)

class StatusShayari : PoemListActivity("Status Shayari", R.array.status_poems, 8)

class EmotionalPoetry : PoemListActivity("Emotional Poetry", R.array.emotional_poems, 5)
