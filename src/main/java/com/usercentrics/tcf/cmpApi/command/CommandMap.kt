/*
 * Maps a TCF command name to a command object, creating each kind at most once and reusing it
 * afterwards. getCommand matches the name against the TCFCommand labels, returns the cached field
 * if it is set, and otherwise builds the command from the given arguments and stores it. Only the
 * vendor list command receives the facade.
 */
package com.usercentrics.tcf.cmpApi.command

import com.usercentrics.sdk.v2.tcf.facade.TCFFacade

internal class CommandMap(
    private val tcfFacade: TCFFacade
) {
    /**
     * Each of these fields stays null until getCommand first builds that command with a non-null
     * callback; setting one back to null makes the next call build a fresh instance.
     */
    var ping: PingCommand? = null

    var tcData: GetTCDataCommand? = null

    var inAppTCData: GetInAppTCDataCommand? = null

    var vendorList: GetVendorListCommand? = null

    var addEventListener: AddEventListenerCommand? = null

    var removeEventListener: RemoveEventListenerCommand? = null

    fun getCommand(
        commandName: String,
        callback: ((response: List<Any>) -> Unit)? = null,
        param: Any? = null,
        listenerId: Int? = null,
        next: ((List<Any>) -> Unit)? = null,
    ): Command? {
        if (commandName == TCFCommand.PING.label) {
            // A cached command is returned as is, so later callback, param, listenerId and next
            // are ignored; with nothing cached and a null callback the result is null, as for
            // unknown names.
            return ping ?: callback?.let {
                PingCommand(callback, param, listenerId, next).also {
                    ping = it
                }
            }
        }
        if (commandName == TCFCommand.GET_TC_DATA.label) {
            return tcData ?: callback?.let {
                GetTCDataCommand(callback, param, listenerId, next).also {
                    tcData = it
                }
            }
        }
        if (commandName == TCFCommand.GET_IN_APP_TC_DATA.label) {
            return inAppTCData ?: callback?.let {
                GetInAppTCDataCommand(callback, param, listenerId, next).also {
                    inAppTCData = it
                }
            }
        }
        if (commandName == TCFCommand.GET_VENDOR_LIST.label) {
            return vendorList ?: callback?.let {
                GetVendorListCommand(callback, param, listenerId, next, tcfFacade).also {
                    vendorList = it
                }
            }
        }
        if (commandName == TCFCommand.ADD_EVENT_LISTENER.label) {
            return addEventListener ?: callback?.let {
                AddEventListenerCommand(callback, param, listenerId, next).also {
                    addEventListener = it
                }
            }
        }
        if (commandName == TCFCommand.REMOVE_EVENT_LISTENER.label) {
            return removeEventListener ?: callback?.let {
                RemoveEventListenerCommand(callback, param, listenerId, next).also {
                    removeEventListener = it
                }
            }
        }
        return null
    }
}
