/*
 * Serializable model of the consent settings file, decoded by kotlinx.serialization in load:
 * button styles keyed by button type, and for each language key its general, button and header
 * labels. Enum map keys match by constant name. The header's language list is not part of the
 * JSON; it is marked @Transient and filled in by UIHolderManager from the file's language keys.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.v2.settings.data.FirstLayerLogoPosition
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Settings-file keys must spell these names exactly, and UserResponseParcelable passes a choice by
 * its name.
 */
enum class PredefinedUIButtonType { ACCEPT_ALL, DENY_ALL }

/**
 * The consent settings file in the assets: the button colours, and the texts of each language.
 */
@Serializable
internal class PredefinedUISettingsFile(
    val buttons: Map<PredefinedUIButtonType, PredefinedUICustomizationColorButton>,
    val languages: Map<String, PredefinedUILabels>
)

@Serializable
internal class PredefinedUILabels(
    val general: PredefinedUIGeneralLabels,
    val buttons: Map<PredefinedUIButtonType, String>,
    val header: PredefinedUIHeaderSettings
)

@Serializable
internal class PredefinedUIGeneralLabels(val readMore: String)

// The language is set from the file's languages when the header is shown.
@Serializable
data class PredefinedUIHeaderSettings(
    val title: String,
    val shortDescription: String,
    val contentDescription: String,
    val logoURL: String? = null,
    val logoPosition: FirstLayerLogoPosition,
    val links: List<List<PredefinedUILink>>,
    @Transient val language: PredefinedUILanguageSettings = PredefinedUILanguageSettings(emptyList())
)

/**
 * Not serializable; only filled at runtime from the file's language keys.
 */
data class PredefinedUILanguageSettings(val available: List<String>)

@Serializable
data class PredefinedUILink(val label: String, val url: String)

@Serializable
data class PredefinedUICustomizationColorButton(
    val background: String?,
    val text: String?,
    val cornerRadius: Int
)
