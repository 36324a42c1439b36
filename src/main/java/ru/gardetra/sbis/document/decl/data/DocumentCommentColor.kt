package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Цвет комментария документа.
 */
@Parcelize
enum class DocumentCommentColor : Parcelable {

    /**
     * Серый.
     */
    GRAY,

    /**
     * Красный.
     */
    RED,
}
