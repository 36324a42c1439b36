package ru.gardetra.sbis.mobile.default_vf.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Описание иконки.
 */
@Keep
@Parcelize
data class ViewFilterIcon(
    /**
     * Идентификатор иконки.
     */
    var icon: String,
    /**
     * Название цвета.
     */
    var colorName: String
) : Parcelable
