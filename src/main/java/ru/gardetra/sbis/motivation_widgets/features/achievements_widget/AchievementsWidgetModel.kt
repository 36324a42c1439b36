package ru.gardetra.sbis.motivation_widgets.features.achievements_widget

/**
 * Модель виджета ачивок на дашборде.
 * @param allCount общее количество достижений.
 * @param badges значки достижений.
 *
 */
internal data class AchievementsWidgetModel(
    val allCount: String?,
    val badges: List<Badge>
) {
    /**
     * Fixed at construction. The view binds a model with an empty badge list as if there were no
     * data.
     */
    val hasBadges: Boolean = badges.isNotEmpty()
}
