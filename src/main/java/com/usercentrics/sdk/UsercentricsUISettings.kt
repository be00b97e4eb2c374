/*
 * Host options for the consent UI; when null is passed to the UI, defaults with no custom logo and
 * no close button are used.
 */
package com.usercentrics.sdk

/**
 * What the host sets for the consent UI: a logo that replaces the settings file's, and whether the
 * header shows a close button.
 */
data class UsercentricsUISettings(
    val customLogo: UsercentricsImage? = null,
    val showCloseButton: Boolean = false
)

/**
 * ImageUrl is the only subclass, which render's cast relies on.
 */
sealed class UsercentricsImage {
    data class ImageUrl(val url: String) : UsercentricsImage()
}
