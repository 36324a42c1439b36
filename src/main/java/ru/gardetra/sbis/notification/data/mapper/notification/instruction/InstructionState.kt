/*
 * Maps stored integer codes 0, 1 and 2 to signing states; fromInt returns null for any other code.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.instruction

enum class InstructionState(val value: kotlin.Int) {

    UNKNOWN(0),
    SIGNED(1),
    NOT_SIGNED(2);

    companion object {
        const val CACHE_KEY = "state"

        @JvmStatic
        fun fromInt(stateInt: Int): InstructionState? =
            values().find { it.value == stateInt }
    }
}
