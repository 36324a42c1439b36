package ru.gardetra.sbis.message_panel.view

/**
 * Панель, которую [MessagePanelBindingDelegate] связывает с моделью представления.
 */
interface MessagePanelViewDependency
