package ru.gardetra.sbis.webviewer_decl.data

/** Способ отображения заголовка веб вью. */

enum class TitleSize {
    /** Небольшой размер. */
    SMALL,

    /** Увеличенный размер. */
    LARGE
}
