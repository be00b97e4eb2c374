/*
 * Supplies the header views with their title, descriptions, links, logo, language settings and
 * button visibility, taken from the header settings and the shared UI holder manager. Every user
 * action (back, close, link, language, button) is passed straight back to that manager. Most
 * values are read fresh on each call, but the logo is resolved once and then cached.
 */
package com.usercentrics.sdk.ui.components.header

import com.usercentrics.sdk.UsercentricsImage
import com.usercentrics.sdk.models.settings.PredefinedUIButtonType
import com.usercentrics.sdk.models.settings.PredefinedUIHeaderSettings
import com.usercentrics.sdk.models.settings.PredefinedUILanguageSettings
import com.usercentrics.sdk.models.settings.PredefinedUILink
import com.usercentrics.sdk.ui.UIHolderManager
import com.usercentrics.sdk.v2.settings.data.FirstLayerLogoPosition

/**
 * ViewModel implementation for the UCHeader Views
 */
internal class UCHeaderViewModelImpl(
    private val headerSettings: PredefinedUIHeaderSettings,
    private val uiHolderManager: UIHolderManager
) : UCHeaderViewModel {

    /**
     * Resolved on first access and reused afterwards. A custom logo from the predefined UI
     * settings takes priority; otherwise the header's logo URL is used. Because the result is
     * cached, a later change to either source does not affect it.
     */
    private val logoImageLazy = lazy {
        uiHolderManager.predefinedUISettings.customLogo
            ?: getLogoFromUrl(headerSettings.logoURL)
    }

    override fun getTitle(): String = headerSettings.title

    override fun getShortDescription(): String = headerSettings.shortDescription

    override fun getContentDescription(): String = headerSettings.contentDescription

    override fun getReadMore(): String = uiHolderManager.labels.general.readMore

    override fun getLinks(): List<List<PredefinedUILink>> = headerSettings.links

    override fun getLogoPosition(): FirstLayerLogoPosition = headerSettings.logoPosition

    override fun getLogoImage(): UsercentricsImage? = logoImageLazy.value

    private fun getLogoFromUrl(logoUrl: String?): UsercentricsImage? {
        // A null, empty or whitespace-only URL gives no logo, so the view receives null instead of
        // an image with an unusable address.
        if (logoUrl.isNullOrBlank()) return null
        return UsercentricsImage.ImageUrl(logoUrl)
    }

    /**
     * This delegates on every call, so it follows the manager's current navigation state.
     */
    override fun getShowBackButton(): Boolean = uiHolderManager.canNavigateBack

    override fun getShowCloseButton(): Boolean {
        return uiHolderManager.predefinedUISettings.showCloseButton
    }

    override fun getLanguage(): PredefinedUILanguageSettings = headerSettings.language

    override fun onBackButton() {
        uiHolderManager.onBackPressed()
    }

    /**
     * Closing goes through the same back-press handling as the back button.
     */
    override fun onCloseButton() {
        uiHolderManager.onBackPressed()
    }

    override fun onLinkClick(link: PredefinedUILink) {
        uiHolderManager.onLinkClick(link)
    }

    override fun onSelectLanguage(selectedLanguage: String) {
        uiHolderManager.onSelectLanguage(selectedLanguage)
    }

    override fun onButtonClick(type: PredefinedUIButtonType) {
        uiHolderManager.onButtonClick(type)
    }
}
