/*
 * A frame around one centred TextView. Callers set the label through ucButtonText and attach the
 * click listener to the frame itself; setCustomBackground draws a rounded colour fill.
 */
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.usercentrics.sdk.ui.extensions.tryToParseColor

internal class UCButton(context: Context) : FrameLayout(context) {

    val ucButtonText = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        addView(ucButtonText)
    }

    fun setCustomBackground(color: String?, cornerRadiusInDp: Int) {
        background = GradientDrawable().apply {
            // A null or unparseable colour leaves the fill colour unset.
            tryToParseColor(color)?.let { setColor(it) }
            // Converts dp to pixels: 4 dp at density 2 gives 8 px.
            cornerRadius = cornerRadiusInDp * resources.displayMetrics.density
        }
    }
}
