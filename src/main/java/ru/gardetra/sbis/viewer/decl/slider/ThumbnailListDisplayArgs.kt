package ru.gardetra.sbis.viewer.decl.slider

import android.os.Parcelable
import androidx.annotation.DimenRes
import kotlinx.parcelize.Parcelize

/**
 * Настройки отображения ленты эскизов в слайдере.
 *
 * @property visible показывать ли ленту эскизов.
 * @property itemHorizontalOffsetResId отступ между эскизами, null - отступ по умолчанию.
 * @property itemDisplayArgs отображение эскиза, null - по умолчанию.
 * @property centralItemDisplayArgs отображение центрального эскиза, null - по умолчанию.
 */
@Parcelize
data class ThumbnailListDisplayArgs(
    val visible: Boolean = false,
    @DimenRes val itemHorizontalOffsetResId: Int? = null,
    val itemDisplayArgs: ThumbnailDisplayArgs? = null,
    val centralItemDisplayArgs: ThumbnailDisplayArgs? = null
) : Parcelable
