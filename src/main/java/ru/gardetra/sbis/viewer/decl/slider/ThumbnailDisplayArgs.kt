package ru.gardetra.sbis.viewer.decl.slider

import android.os.Parcelable
import androidx.annotation.DimenRes
import kotlinx.parcelize.Parcelize

/**
 * Класс агрегирующий в себе поля, связанные с отображением сэмпла для фото в слайдере.
 * @property sizeResId размер изображения сэмпла.
 * @property cornersRadiusResId радиус скругления углов изображения.
 */
@Parcelize
data class ThumbnailDisplayArgs(@DimenRes val sizeResId: Int,
                                @DimenRes val cornersRadiusResId: Int = -1) : Parcelable
