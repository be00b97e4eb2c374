/*
 * Mutable holder of a command name, version, result callback and parameter list.
 */
package com.usercentrics.tcf.cmpApi

data class APIArgs(
    var command: String,
    var version: Int,
    var callback: (List<Any?>) -> Unit,
    var params: List<Any?>
)
