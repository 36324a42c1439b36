package ru.gardetra.sbis.design.buttons.base.models.style.providers

import android.content.Context
import ru.gardetra.sbis.design.buttons.base.models.style.StyleConsumer

/**
 * Источник цветов элемента кнопки.
 */
internal interface StyleProvider {

    /**
     * Загрузить цвета в контексте [context] и передать их [consumer].
     */
    fun loadStyle(context: Context, consumer: StyleConsumer)
}
