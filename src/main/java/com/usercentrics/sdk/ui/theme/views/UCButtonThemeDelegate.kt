/*
 * Styles a UCButton in two steps. First it applies a fixed text style based on the theme fonts.
 * Then it applies the background, corner radius and text color from the button's customization
 * colors.
 */
package com.usercentrics.sdk.ui.theme.views

import android.graphics.Typeface
import android.util.TypedValue
import com.usercentrics.sdk.models.settings.PredefinedUICustomizationColorButton
import com.usercentrics.sdk.ui.components.UCButton
import com.usercentrics.sdk.ui.extensions.tryToParseColor
import com.usercentrics.sdk.ui.theme.UCTheme

/**
 * Used by the UCButton android View to apply a base style and the customization colors
 */
internal class UCButtonThemeDelegate : UCButtonTheme {
    /**
     * Created on the first styling call and kept for the whole life of the delegate.
     */
    private val theme by lazy { UCTheme() }

    private fun addBaseStyle(view: UCButton) = view.apply {
        ucButtonText.isAllCaps = false
        ucButtonText.setTypeface(theme.fonts.font, Typeface.BOLD)
        // The size is set in scaled pixels, so it follows the user's font-size setting.
        ucButtonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.body.toFloat())
        ucButtonText.letterSpacing = 0f
    }

    override fun style(view: UCButton, customization: PredefinedUICustomizationColorButton) {
        addBaseStyle(view)
        view.setCustomBackground(customization.background, customization.cornerRadius)
        // If the text color cannot be parsed, the text keeps the color it already had.
        tryToParseColor(customization.text)?.let { colorText ->
            view.ucButtonText.setTextColor(colorText)
        }
    }
}
