package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Отметки документа. */
@Parcelize
enum class DocumentMarksFlags: Parcelable {
    /**  Можно установить на документе заметку. */
    NOTE,
    /** Можно отметить документ как важный. */
    IMPORTANT,
    /** Можно поставить плюс на документ . */
    PLUS,
    /** Можно установить цвет отметки "красный". */
    RED,
    /** Можно установить цвет отметки "зеленый". */
    GREEN,
    /** Можно установить цвет отметки "синий". */
    BLUE,
    /** Можно установить цвет отметки "желтый". */
    YELLOW,
    /** Есть документы в статусе CloseEdit. */
    CLOSE_EDITING
}
