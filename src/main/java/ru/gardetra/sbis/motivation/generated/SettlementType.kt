package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/** Тип данных, запрашиваемых метод. Влияет только на надбавки */
@Keep
enum class SettlementType {
    /** С учетом НДФЛ */
    WITH_NDFL,
    /** Без НДФЛ */
    WITHOUT_NDFL,
    /** Всего */
    TOTAL
}
