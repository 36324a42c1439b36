package ru.gardetra.sbis.traffic_police_fine.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

// Функции, требующие разрешений
@Keep
enum class PaymentPermissionsFlags(private val value: Long) : EnumWithValue {
    // внешняя оплата через карту
    CARD(0x1);

    /**
     * Exposes the raw flag value through EnumWithValue, 0x1 for CARD.
     */
    override fun getValue(): Long = value
}
