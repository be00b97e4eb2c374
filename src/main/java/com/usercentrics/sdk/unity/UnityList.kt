/*
 * A serializable wrapper that carries a list of items as one object, stored under the field name
 * list.
 */
package com.usercentrics.sdk.unity

import kotlinx.serialization.Serializable

@Serializable
internal data class UnityList<T>(val list: List<T>)
