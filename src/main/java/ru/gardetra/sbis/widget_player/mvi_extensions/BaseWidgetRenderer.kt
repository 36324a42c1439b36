package ru.gardetra.sbis.widget_player.mvi_extensions

import androidx.annotation.MainThread
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.layout.widget.WidgetRenderer
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventDispatcher
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventMediator
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventProvider

/**
 * Базовый рендерер виджета, предоставляющий механизм рассылки событий из вью виджета.
 *
 * Для упрощения работы с рассылкой событий имеет имплементацию [WidgetViewEventDispatcher] и
 * [WidgetViewEventProvider], делегированную общему медиатору, через который события рассылаются и
 * на них оформляется подписка.
 * @param ELEMENT тип элемента для обработки.
 * @param EVENT тип события диспатчеров [WidgetViewEventDispatcher] и провайдеров [WidgetViewEventProvider].
 *
 * @see WidgetViewEventDispatcher
 * @see WidgetViewEventProvider
 */
@MainThread
abstract class BaseWidgetRenderer<ELEMENT : WidgetElement, EVENT : Any> private constructor(
    mediator: WidgetViewEventMediator<EVENT>
) : WidgetRenderer<ELEMENT>,
    WidgetViewEventProvider<EVENT> by mediator,
    WidgetViewEventDispatcher<EVENT> by mediator {

    /**
     * A single mediator backs both the provider and the dispatcher, so events dispatched from this
     * renderer reach only subscribers of the same renderer. Each instance gets its own mediator,
     * and renderers never share subscribers.
     */
    constructor() : this(WidgetViewEventMediator())
}
