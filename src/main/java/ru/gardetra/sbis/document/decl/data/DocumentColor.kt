package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Цвет документа.
 */
@Parcelize
enum class DocumentColor : Parcelable {

    /**
     * Чёрный.
     */
    BLACK,

    /**
     * Красный.
     */
    RED,

    /**
     * Зелёный.
     */
    GREEN,

    /**
     * Синий.
     */
    BLUE,

    /**
     * Голубой.
     */
    BLUE_LIGHT,

    /**
     * Серый.
     */
    GREY,
}
