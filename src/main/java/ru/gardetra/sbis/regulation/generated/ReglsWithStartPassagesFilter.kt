/*
 * Holds filter input: a list of regl UUIDs, empty by default, and direction flags built from 0L by
 * default.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.CXX.EnumFlags

@Keep
data class ReglsWithStartPassagesFilter(
        var reglUuids: ArrayList<UUID> = arrayListOf(),
        /**
         * фильтр по направлениям
         */
        var direction: EnumFlags<StartPassageDirectionFlags> = EnumFlags(0L)
)
