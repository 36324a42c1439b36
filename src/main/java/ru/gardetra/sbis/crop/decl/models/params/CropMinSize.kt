package ru.gardetra.sbis.crop.decl.models.params

import android.os.Parcelable
import androidx.annotation.IntRange
import kotlinx.parcelize.Parcelize

/**
 * Модель ограничения минимальной области обрезки.
 *
 * @property minWidth минимальная допустимая ширина области обрезки
 * @property minHeight минимальная допустимая высота области обрезки
 */
@Parcelize
data class CropMinSize(
    @get:IntRange(from = 40) val minWidth: Int,
    @get:IntRange(from = 40) val minHeight: Int
) : Parcelable {

    companion object {

        /**
         * Same value as the IntRange lower bound on both fields, so min is the smallest size the
         * annotations allow.
         */
        private const val MIN_SIZE_PX = 40

        /**
         * Минимальный размер области обрезки.
         */
        val min get() = CropMinSize(minWidth = MIN_SIZE_PX, minHeight = MIN_SIZE_PX)
    }
}
