/*
 * Shows a UsercentricsPredefinedUI view full-screen in its own activity. start() launches the
 * activity. onCreate then hides the action bar, builds a centered, full-size FrameLayout, and adds
 * and loads the UI view. The load callback is the only path that finishes the activity.
 */
package com.usercentrics.sdk.unity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity
import com.usercentrics.sdk.UsercentricsPredefinedUI

class UsercentricsUnityActivity: FragmentActivity() {
    private lateinit var layout: FrameLayout

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, UsercentricsUnityActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tryToHideActionBar()

        // The layout must be assigned before setupSimpleView, which sets its params; the lateinit
        // field would throw otherwise.
        layout = FrameLayout(this)
        setupSimpleView()
        setContentView(layout)

        val predefinedUI = UsercentricsPredefinedUI(this, null)
        layout.addView(predefinedUI)
        // Any answer, a choice or settings that can't be loaded, closes the screen.
        predefinedUI.load { finish() }
    }

    private fun tryToHideActionBar() {
        try {
            // requestFeature only works before setContentView, so this call must stay first in
            // onCreate; any exception is swallowed.
            window.requestFeature(Window.FEATURE_ACTION_BAR)
            actionBar?.hide()
        } catch (e: Exception) {
        }
    }

    private fun setupSimpleView() {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        params.gravity = Gravity.CENTER
        layout.layoutParams = params
        layout.fitsSystemWindows = true
    }

    /**
     * Without a super call, back presses do nothing, so only the load callback closes the screen.
     */
    override fun onBackPressed() {
    }
}
