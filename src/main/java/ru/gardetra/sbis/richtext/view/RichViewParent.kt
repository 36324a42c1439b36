package ru.gardetra.sbis.richtext.view

import android.content.Context

/**
 * Родитель встроенных вью богатого текста.
 */
interface RichViewParent {

    /** Контекст родителя. */
    val context: Context

    /** Фабрика вложенных [RichViewLayout] с настройками родителя. */
    val richViewFactory: CloneableRichViewFactory
}
