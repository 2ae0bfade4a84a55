package com.briteto.indonesianenglishab

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R

import app.keyboard.DashboardClickListener

/**
 * The set-up steps: 1 enable the keyboard in the input-method settings, 2 choose it in the
 * picker. Once it is enabled and chosen, the main menu opens.
 */
class DashBrdActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)
        findViewById<View>(R.id.stepEnable).setOnClickListener(DashboardClickListener(this, 1))
        // stepEnable uses kind 1 and stepChoose kind 0; the kinds do not follow the step numbers.
        findViewById<View>(R.id.stepChoose).setOnClickListener(DashboardClickListener(this, 0))
    }

    // Back from the input-method settings (step 1)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        goOnWhenReady()
    }

    // Back from the keyboard picker (step 2), a dialog over this screen
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Checked when focus returns, because the picker dialog takes focus without stopping this
        // activity.
        if (hasFocus) {
            goOnWhenReady()
        }
    }

    private fun goOnWhenReady() {
        // isFinishing keeps the menu from starting twice when both a result and a focus change
        // arrive.
        if (!isFinishing && keyboardEnabled() && keyboardSelected()) {
            startActivity(Intent(this, MainActivity_02::class.java))
            // finish takes set-up off the back stack, so Back from the menu does not return here.
            finish()
        }
    }
}
