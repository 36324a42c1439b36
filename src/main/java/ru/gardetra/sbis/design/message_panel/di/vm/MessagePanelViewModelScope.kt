package ru.gardetra.sbis.design.message_panel.di.vm

import javax.inject.Scope

/**
 * Скоуп вью модели панели сообщений: одна вью модель и её делегаты на компонент.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MessagePanelViewModelScope
