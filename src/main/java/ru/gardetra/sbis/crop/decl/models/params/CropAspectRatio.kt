package ru.gardetra.sbis.crop.decl.models.params

import android.os.Parcelable
import androidx.annotation.IntRange
import kotlinx.parcelize.Parcelize

/**
 * Модель соотношения сторон.
 *
 * @property width ширина
 * @property height высота
 */
@Parcelize
data class CropAspectRatio(
    @get:IntRange(from = 1) val width: Int,
    @get:IntRange(from = 1) val height: Int
) : Parcelable {

    /**
     * square is a getter, so every access builds a new instance; as a data class it still compares
     * equal to any 1:1 ratio.
     */
    companion object {

        /**
         * Общепринятое соотношение сторон 1/1.
         */
        val square get() = CropAspectRatio(width = 1, height = 1)
    }
}
