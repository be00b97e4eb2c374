/*
 * Shows a predefined UI as this activity's content and returns the user's answer to the caller as
 * an activity result. The UI is built lazily from the companion's settings, so they should be set
 * before the activity starts. A null response gives RESULT_ERROR; otherwise RESULT_OK carries a
 * parcelable under SUCCESS_FEEDBACK_KEY. The activity then finishes.
 */
package com.usercentrics.sdk

import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.FragmentActivity
import com.usercentrics.sdk.ui.activity.UserResponseParcelable

class UsercentricsActivity : FragmentActivity() {

    companion object {
        /**
         * Each new activity instance reads this when its UI is first built in onCreate.
         */
        internal var settings: UsercentricsUISettings? = null

        const val RESULT_ERROR = 100
        const val SUCCESS_FEEDBACK_KEY = "feedback"
    }

    private val predefinedUI by lazy {
        UsercentricsPredefinedUI(this, settings)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        setContentView(predefinedUI)
        predefinedUI.load { userResponse ->
            if (userResponse == null) {
                setResult(RESULT_ERROR, Intent())
            } else {
                val result = Intent().putExtra(
                    SUCCESS_FEEDBACK_KEY,
                    UserResponseParcelable.from(userResponse)
                )
                setResult(RESULT_OK, result)
            }
            finish()
        }
    }

    /**
     * requestFeature must come before setContentView, so onCreate calls this first; runCatching
     * discards any exception it throws.
     */
    private fun hideActionBar() = kotlin.runCatching {
        this.window.requestFeature(Window.FEATURE_ACTION_BAR)
        this.actionBar?.hide()
    }

    override fun onBackPressed() {
        // Default back handling runs only when the UI does not consume the press.
        if (!predefinedUI.onBackPressed()) {
            super.onBackPressed()
        }
    }
}
