/*
 * Groups four mutable flag sets, one per view category, each starting as EnumFlags(0L) unless a
 * value is passed in.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.EnumFlags

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class PersonViewConfig(
    var positionFlags: EnumFlags<PositionViewConfigFlags> = EnumFlags(0L),

    var locationFlags: EnumFlags<LocationViewConfigFlags> = EnumFlags(0L),

    var contactFlags: EnumFlags<ContactViewConfigFlags> = EnumFlags(0L),

    var otherFlags: EnumFlags<OtherViewConfigFlags> = EnumFlags(0L)
)
