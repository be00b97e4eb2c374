/*
 * Horizontal logo placement; showLogo maps each value to a start, centre or end scale type.
 */
package com.usercentrics.sdk.v2.settings.data

enum class FirstLayerLogoPosition { LEFT, CENTER, RIGHT }
