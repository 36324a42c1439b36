package ru.gardetra.sbis.traffic_police_fine.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

// Функции, требующие разрешений
@Keep
enum class PaymentPermissionsFlags(override val value: Long) : EnumWithValue {
    // внешняя оплата через карту
    CARD(0x1)
}
