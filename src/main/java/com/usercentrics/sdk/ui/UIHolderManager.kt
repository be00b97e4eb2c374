/*
 * Keeps two pieces of state: the selected language and whether the long description is showing.
 * Every change calls the UI's render, which reads labels and headerSettings again, so those
 * getters always reflect the current language. A button choice goes straight to the callback given
 * at load. A link click starts a view intent. Back returns to the first view, or finishes the host
 * activity.
 */
package com.usercentrics.sdk.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.usercentrics.sdk.UsercentricsPredefinedUI
import com.usercentrics.sdk.UsercentricsUISettings
import com.usercentrics.sdk.models.settings.PredefinedUIButtonType
import com.usercentrics.sdk.models.settings.PredefinedUILanguageSettings
import com.usercentrics.sdk.models.settings.PredefinedUILink
import com.usercentrics.sdk.models.settings.PredefinedUISettingsFile

// The consent UI's state, and what its views ask for.
internal class UIHolderManager(
    private val ui: UsercentricsPredefinedUI,
    val predefinedUISettings: UsercentricsUISettings,
    val file: PredefinedUISettingsFile,
    private val callback: (PredefinedUIButtonType?) -> Unit
) {
    /**
     * The file must list at least one language, because first() throws on an empty map; the first
     * key in iteration order is the default.
     */
    private var language = file.languages.keys.first()

    var canNavigateBack = false
        private set

    /**
     * getValue throws for a key not in the file; render offers only the file's own keys for
     * selection.
     */
    val labels get() = file.languages.getValue(language)

    /**
     * Fills the transient language list with every language key, so the header can show one entry
     * per language.
     */
    val headerSettings
        get() = labels.header.copy(language = PredefinedUILanguageSettings(file.languages.keys.toList()))

    fun onReadMore() = show(contentDescription = true)

    /**
     * Goes back to the first view, or closes the screen when there is nothing to go back to.
     */
    fun onBackPressed() {
        // The else branch requires the UI's context to be an Activity.
        if (canNavigateBack) show(contentDescription = false) else (ui.context as Activity).finish()
    }

    fun onLinkClick(link: PredefinedUILink) {
        ui.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.url)))
    }

    fun onSelectLanguage(selectedLanguage: String) {
        language = selectedLanguage
        ui.render()
    }

    fun onButtonClick(type: PredefinedUIButtonType) = callback(type)

    private fun show(contentDescription: Boolean) {
        // True shows the long description with a back button; false returns to the short one.
        canNavigateBack = contentDescription
        ui.render()
    }
}
