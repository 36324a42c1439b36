/*
 * Location display flags sit on separate bits, so showing both city and country gives 0x3.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Флаги отображения сведений о местоположении.
 */
@Keep
enum class LocationViewConfigFlags(override val value: Long) : EnumWithValue {
    SHOW_CITY(0x1L),
    SHOW_COUNTRY(0x2L);
}
