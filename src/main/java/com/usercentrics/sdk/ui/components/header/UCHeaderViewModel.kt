/*
 * The header contract that render reads on each pass. The getters supply the texts, links, logo,
 * back and close flags and the language list, and the on-methods carry user actions back. render
 * builds a fresh implementation on every pass, so each value is read again after every state
 * change.
 */
package com.usercentrics.sdk.ui.components.header

import com.usercentrics.sdk.UsercentricsImage
import com.usercentrics.sdk.models.settings.PredefinedUIButtonType
import com.usercentrics.sdk.models.settings.PredefinedUILanguageSettings
import com.usercentrics.sdk.models.settings.PredefinedUILink
import com.usercentrics.sdk.v2.settings.data.FirstLayerLogoPosition

internal interface UCHeaderViewModel {
    fun getTitle(): String
    fun getShortDescription(): String
    fun getContentDescription(): String
    fun getReadMore(): String
    /**
     * Each inner list becomes one row of link texts in render.
     */
    fun getLinks(): List<List<PredefinedUILink>>
    fun getLogoPosition(): FirstLayerLogoPosition
    /**
     * Null leaves the logo slot invisible.
     */
    fun getLogoImage(): UsercentricsImage?
    fun getShowBackButton(): Boolean
    fun getShowCloseButton(): Boolean
    fun getLanguage(): PredefinedUILanguageSettings
    fun onBackButton()
    fun onCloseButton()
    fun onLinkClick(link: PredefinedUILink)
    fun onSelectLanguage(selectedLanguage: String)
    fun onButtonClick(type: PredefinedUIButtonType)
}
