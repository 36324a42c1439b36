package ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells

/** Класс, описывающий доп конфигурацию ячейки achievements layout-ов */
internal data class AchievementsCellConfig(val padding: Padding = Padding())
