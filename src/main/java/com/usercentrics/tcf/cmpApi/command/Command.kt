/*
 * Declares the TCF CMP API command set. TCFCommand gives each command's name, and each command
 * class is a plain holder for its callback, an optional parameter, a listener id and a follow-up
 * callback. Only the vendor-list command also carries the TCFFacade. CommandMapTest shows
 * CommandMap building these classes by label.
 */
package com.usercentrics.tcf.cmpApi.command

import com.usercentrics.sdk.v2.tcf.facade.TCFFacade

/**
 * Receives the command's response as a list of untyped values.
 */
typealias CommandCallback = (response: List<Any>) -> Unit

interface Command

// Each label is the command's name in the TCF CMP API.
enum class TCFCommand(val label: String) {
    /**
     * CommandMapTest maps values() in this declared order onto the command classes and takes index
     * 3 as the vendor-list command, so reordering the entries breaks it.
     */
    PING("ping"),
    GET_TC_DATA("getTCData"),
    GET_IN_APP_TC_DATA("getInAppTCData"),
    GET_VENDOR_LIST("getVendorList"),
    ADD_EVENT_LISTENER("addEventListener"),
    REMOVE_EVENT_LISTENER("removeEventListener")
}

class PingCommand(val callback: CommandCallback, val param: Any?, val listenerId: Int?, val next: CommandCallback?) : Command

class GetTCDataCommand(val callback: CommandCallback, val param: Any?, val listenerId: Int?, val next: CommandCallback?) : Command

class GetInAppTCDataCommand(val callback: CommandCallback, val param: Any?, val listenerId: Int?, val next: CommandCallback?) :
    Command

class GetVendorListCommand(
    val callback: CommandCallback,
    val param: Any?,
    val listenerId: Int?,
    val next: CommandCallback?,
    val tcfFacade: TCFFacade
) : Command

class AddEventListenerCommand(val callback: CommandCallback, val param: Any?, val listenerId: Int?, val next: CommandCallback?) :
    Command

class RemoveEventListenerCommand(val callback: CommandCallback, val param: Any?, val listenerId: Int?, val next: CommandCallback?) :
    Command
