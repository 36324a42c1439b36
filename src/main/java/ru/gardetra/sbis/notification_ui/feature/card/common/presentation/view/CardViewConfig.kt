package ru.gardetra.sbis.notification_ui.feature.card.common.presentation.view

/**
 * Класс для вынесения специфичной для каждой карточки конфигурации вью
 */
internal data class CardViewConfig(
    val matchParent: Boolean = true,
    val needItemDecoration: Boolean = true,
    val navigateBack: Boolean = false,
    val hasOptions: Boolean = true,
    val isProblemCardReportVisible: Boolean = true,
    val showToolbar: Boolean = true,
    val groupCard: Boolean = false,
)
