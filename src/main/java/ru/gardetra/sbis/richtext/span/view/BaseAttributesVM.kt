package ru.gardetra.sbis.richtext.span.view

import ru.gardetra.sbis.richtext.view.RichViewLayout

/**
 * Модель вью, встроенной в богатый текст по тегу [tag]. [RichViewLayout] создаёт для неё вью через
 * [createViewHolderFactory].
 */
abstract class BaseAttributesVM(val tag: String) {

    /** Фабрика вью этой модели. */
    abstract fun createViewHolderFactory(): RichViewLayout.ViewHolderFactory
}
