package ru.gardetra.sbis.message_panel.view

import kotlin.reflect.KMutableProperty0
import ru.gardetra.sbis.design.message_panel.decl.quote.MessagePanelQuote

/**
 * Обновление цитаты
 *
 * @property property цитата для обновления
 *
 * @see (MessagePanelQuote) -> Unit
 */
internal class QuoteDataSetter(
    private val property: KMutableProperty0<MessagePanelQuote?>
) : (MessagePanelQuote) -> Unit {

    /**
     * Обновление цитаты
     * @param data сами данные цитаты
     */
    override fun invoke(data: MessagePanelQuote) {
        // Only a non-null quote can be written here, so this setter never clears the nullable
        // property.
        property.set(data)
    }
}
