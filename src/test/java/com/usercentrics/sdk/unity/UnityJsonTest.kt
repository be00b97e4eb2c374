/*
 * Checks the Unity JSON shapes. UnityUserOptions decodes from its two fields and fails when
 * showCloseButton is absent, so that field has no default. UnityList encodes wrapped in an object
 * under the key list.
 */
package com.usercentrics.sdk.unity

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class UnityJsonTest {

    @Test
    fun optionsDecodeAndListsEncodeAsAnObject() {
        val options = Json.decodeFromString<UnityUserOptions>("""{"settingsId":"abc","showCloseButton":true}""")
        assertEquals(UnityUserOptions("abc", true), options)
        assertEquals("""{"list":[1,2]}""", Json.encodeToString(UnityList(listOf(1, 2))))
        assertThrows(SerializationException::class.java) {
            Json.decodeFromString<UnityUserOptions>("""{"settingsId":"abc"}""")
        }
    }
}
