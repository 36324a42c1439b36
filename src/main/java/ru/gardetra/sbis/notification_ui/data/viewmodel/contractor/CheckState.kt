/*
 * Maps integer check-state codes to constants, falling back to NO_VIOLATIONS for any code outside
 * 0 to 3.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.contractor

enum class CheckState constructor(private val value: Int) {
    IN_PROCESS(0),
    HAS_VIOLATIONS(1),
    VIOLATIONS_ELIMINATED(2),
    NO_VIOLATIONS(3);
    companion object {
        const val CHECK_STATE_KEY = "state"

        @JvmStatic fun fromValue(value: Int) = CheckState.entries.firstOrNull { it.value == value } ?: CheckState.NO_VIOLATIONS
    }
}
