/*
 * Turns a colour string into a colour int. Null input, and text that Color.parseColor rejects,
 * both give null instead of throwing.
 */
package com.usercentrics.sdk.ui.extensions

import android.graphics.Color

internal fun tryToParseColor(color: String?): Int? = color?.let { runCatching { Color.parseColor(it) }.getOrNull() }
