/*
 * Keeps one NativeCallSlot per call id in insertion order, with a generation that grows each time
 * begin restarts a call. Connections are matched back to slots by identity or by id plus
 * generation. The release methods report account handles that no remaining slot uses.
 */
package ru.gardetra.sbis.videocall.v2.data.telecom

import android.telecom.DisconnectCause
import android.telecom.PhoneAccountHandle

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.common.util.di.PerApp

@PerApp
class NativeCallSlots @Inject constructor() {

    private val slots = linkedMapOf<UUID, NativeCallSlot>()

    /**
     * Beginning a call again disconnects the old slot and carries over its account handle. The
     * first begin gives generation 1, the next one 2, and the key keeps its original map position.
     */
    fun begin(callId: UUID): NativeCallSlot {
        val old = slots[callId]
        val generation = (old?.generation ?: 0) + 1
        old?.disconnect()
        return NativeCallSlot(callId, generation)
            .also { slot -> old?.accountHandle?.let(slot::attachAccount) }
            .also { slots[callId] = it }
    }

    fun get(callId: UUID?): NativeCallSlot? = callId?.let { slots[it] }

    fun find(connection: NativeCallConnection): NativeCallSlot? {
        slots.values.firstOrNull { it.connection === connection }?.let { return it }
        // If no slot holds this exact connection, the slot for its call id is used, but only when
        // the generations match.
        return get(connection.callId)?.takeIf { it.generation == connection.generation }
    }

    fun isCurrent(slot: NativeCallSlot): Boolean = slots[slot.callId] === slot

    /**
     * The connected slot that comes last in map order wins.
     */
    fun audioConnection(): NativeCallConnection? = slots.values.lastOrNull { it.connection != null }?.connection

    fun release(callId: UUID, cause: Int = DisconnectCause.CANCELED): PhoneAccountHandle? {
        val slot = slots.remove(callId) ?: return null
        slot.disconnect(cause)
        // When two slots share a handle, null is returned until the last of them is released.
        return slot.accountHandle?.takeIf { handle -> slots.values.none { it.accountHandle == handle } }
    }

    fun releaseAll(): List<PhoneAccountHandle> {
        val handles = slots.values.mapNotNull { it.accountHandle }.distinct()
        slots.values.forEach { it.disconnect() }
        slots.clear()
        return handles
    }
}
