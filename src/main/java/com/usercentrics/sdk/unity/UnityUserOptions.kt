/*
 * Serializable options holding a settings id and a close-button flag.
 */
package com.usercentrics.sdk.unity

import kotlinx.serialization.Serializable

@Serializable
data class UnityUserOptions(
    val settingsId: String,
    val showCloseButton: Boolean
)
