/*
 * Fixed theme values: the default typeface and a body size of 14.
 */
package com.usercentrics.sdk.ui.theme

import android.graphics.Typeface

internal class UCTheme {
    val fonts = Fonts()

    class Fonts {
        val font: Typeface = Typeface.DEFAULT
        val sizes = Sizes()
    }

    class Sizes {
        val body = 14
    }
}
