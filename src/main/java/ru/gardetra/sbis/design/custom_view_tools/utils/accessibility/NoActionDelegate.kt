package ru.gardetra.sbis.design.custom_view_tools.utils.accessibility

/**
 * Пустой диспетчер состояний доступности.
 * Не производит никаких действий.
 */
internal object NoActionDelegate : AccessibilityConfigurator
