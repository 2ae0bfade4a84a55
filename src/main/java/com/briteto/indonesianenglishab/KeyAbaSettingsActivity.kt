/*
 * Shows SettingsFragment inside the settings layout. One SettingsClickListener class serves the
 * back, rate and share buttons, and the kind number 0, 1 or 2 picks each button's action.
 */
package com.briteto.indonesianenglishab

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R

import app.keyboard.SettingsClickListener
import app.keyboard.SettingsFragment

/**
 * The keyboard settings (SettingsFragment) with back, rate and share in its bar.
 */
class KeyAbaSettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        findViewById<View>(R.id.settingsBack).setOnClickListener(SettingsClickListener(this, 0))
        findViewById<View>(R.id.settingsRate).setOnClickListener(SettingsClickListener(this, 1))
        findViewById<View>(R.id.settingsShare).setOnClickListener(SettingsClickListener(this, 2))
        // After recreation the fragment manager restores the fragment from saved state, so a new
        // one is added only on a fresh start.
        if (savedInstanceState == null) {
            // This uses the platform fragmentManager, so SettingsFragment must be an android.app
            // Fragment.
            fragmentManager.beginTransaction().replace(R.id.settingsContainer, SettingsFragment()).commit()
        }
    }
}
