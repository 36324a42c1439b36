package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * Подстроки под фильтрации в разных фильтрациях.
 *
 * @param location       Место в задаче [LocationTypeToFoundSubstrings], где найдена подстрока
 *
 * @param substrings     Позиции найденных подстрок
 *
 */
@Keep
data class FoundSubstrings (

    var location: LocationTypeToFoundSubstrings = LocationTypeToFoundSubstrings.DESCRIPTION,

    var substrings: ArrayList<PositionsOfFoundSubstrings> = ArrayList()
)
