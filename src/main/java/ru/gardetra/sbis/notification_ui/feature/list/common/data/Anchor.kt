package ru.gardetra.sbis.notification_ui.feature.list.common.data

/**
 * Вспомогательная модель элемента, используемая для отлеживания позиции скролла в списке
 */
internal data class Anchor (val position: Int, val date: String?)
