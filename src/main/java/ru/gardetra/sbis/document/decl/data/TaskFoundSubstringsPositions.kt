package ru.gardetra.sbis.document.decl.data

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import kotlin.ranges.IntRange

/**
 * Позиция найденной в задаче подстроки.
 *
 * @property position позиция найденной подстроки
 * @property length длина найденной подстроки
 */
@Parcelize
data class TaskFoundSubstringsPositions(

    val position: Long,

    val length: Long

): Parcelable {

    /**
     * The end is inclusive, so position 3 and length 2 give 3..5. Long values outside the Int
     * range wrap on toInt.
     */
    fun toIntRange(): IntRange = IntRange(position.toInt(), (position + length).toInt())

}
