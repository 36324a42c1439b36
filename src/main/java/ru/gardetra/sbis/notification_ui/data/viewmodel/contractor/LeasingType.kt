/*
 * Turns an integer leasing-type code into a constant, defaulting to MORTGAGEE for unmatched codes.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.contractor

import ru.gardetra.sbis.sabyfonts.SabyIcon

enum class LeasingType(private val value: Int) {
    MORTGAGEE(0),
    LEASING(1);

    /**
     * LEASING uses the handshake glyph and MORTGAGEE the hand-with-house glyph.
     */
    internal fun getIcon(): SabyIcon.Icon = when (this) {
        MORTGAGEE -> SabyIcon.Icon.handHouse
        LEASING -> SabyIcon.Icon.handshake
    }

    companion object {
        const val LEASING_TYPE_KEY = "leasingType"

        @JvmStatic fun fromValue(value: Int) = entries.firstOrNull { it.value == value } ?: MORTGAGEE
    }
}
