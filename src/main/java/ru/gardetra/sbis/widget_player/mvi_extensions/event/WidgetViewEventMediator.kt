package ru.gardetra.sbis.widget_player.mvi_extensions.event

import com.arkivanov.mvikotlin.core.view.BaseMviView

/**
 * Посредник, через который события, разосланные view виджета, доходят до подписчиков контроллера.
 */
class WidgetViewEventMediator<EVENT : Any> : BaseMviView<Any, EVENT>(),
    WidgetViewEventProvider<EVENT>,
    WidgetViewEventDispatcher<EVENT>
