package ru.gardetra.sbis.richtext.view

/**
 * Фабрика [RichViewLayout] с настройками исходного [RichViewLayout].
 */
fun interface CloneableRichViewFactory {

    /** Создать [RichViewLayout] с настройками исходного. */
    fun cloneView(): RichViewLayout
}
