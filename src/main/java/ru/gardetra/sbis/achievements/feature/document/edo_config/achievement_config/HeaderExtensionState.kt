package ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config

import java.util.Date

/**
 * Состояние расширения ПК, отображающего шапку.
 */
internal data class HeaderExtensionState(
    /**
     * Название достижения.
     */
    val achievementName: String = "",
    /**
     * Название регламента.
     */
    val regulationName: String = "",
    /**
     * Название компании.
     */
    val companyName: String = "",
    /**
     * Месяц расчёта.
     */
    val calculationMonth: Date? = null,
    /**
     * Ссылка на изображение значка.
     */
    val badgeUrl: String = "",
    /**
     * Доступ к редактированию
     */
    val canEdit : Boolean = false,

    /**
     * Флаг перехода на форму редактирования
     */
    val isEdit : Boolean = false,
)
