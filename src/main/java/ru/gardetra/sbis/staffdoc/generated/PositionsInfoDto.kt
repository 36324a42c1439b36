/*
 * Groups the current position, the positions offered for choosing and the full position entries;
 * each field defaults to a non-null empty value.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
data class PositionsInfoDto (
        var currentPosition: PositionShortInfoItemOptName  = PositionShortInfoItemOptName(),
        var positionChooseList: ArrayList<PositionShortInfoItem?> = ArrayList(),
        var positionsList: ArrayList<PositionDto?> = ArrayList()
)
