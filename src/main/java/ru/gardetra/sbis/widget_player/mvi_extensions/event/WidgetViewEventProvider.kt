package ru.gardetra.sbis.widget_player.mvi_extensions.event

import com.arkivanov.mvikotlin.core.view.ViewEvents

/**
 * Источник событий view виджета, на которые подписывается контроллер.
 */
interface WidgetViewEventProvider<EVENT : Any> : ViewEvents<EVENT>
