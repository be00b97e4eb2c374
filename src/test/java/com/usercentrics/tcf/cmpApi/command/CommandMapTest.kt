/*
 * Tests that CommandMap builds one command for each TCF label only when given a callback, keeps
 * it, and otherwise gives null.
 */
package com.usercentrics.tcf.cmpApi.command

import com.usercentrics.sdk.v2.tcf.facade.TCFFacade
import org.junit.Assert.*
import org.junit.Test

class CommandMapTest {

    @Test
    fun eachNameGivesItsCommandBuiltOnFirstCall() {
        val facade = TCFFacade()
        val commandMap = CommandMap(facade)
        // Passing a callback builds each command on its first lookup.
        val built = TCFCommand.values().map { commandMap.getCommand(it.label, callback = {}) }

        val kinds = listOf(PingCommand::class, GetTCDataCommand::class, GetInAppTCDataCommand::class,
            GetVendorListCommand::class, AddEventListenerCommand::class, RemoveEventListenerCommand::class)
        assertEquals(kinds, built.map { it!!::class })
        // Lookups without a callback must return the very instances built above, because these
        // classes compare by identity.
        assertEquals(built, TCFCommand.values().map { commandMap.getCommand(it.label) })
        // Index 3 is GET_VENDOR_LIST in declaration order.
        assertSame(facade, (built[3] as GetVendorListCommand).tcfFacade)
    }

    @Test
    fun unknownNameOrNoCallbackBeforeAnyBuiltGivesNull() {
        val commandMap = CommandMap(TCFFacade())
        assertNull(commandMap.getCommand("unknown", callback = {}))
        // Without a callback and with nothing built yet, a known name still gives null, and the
        // ping property stays null.
        assertNull(commandMap.getCommand("ping"))
        assertNull(commandMap.ping)
    }
}
