package ru.gardetra.sbis.saby_maps.api.model.map

/**
 * Уровень приоритета маркера на карте.
 *
 * Маркеры с более высоким уровнем приоритета всегда будут располагаться над маркерами с более низким уровнем приоритета.
 *
 */
enum class DrawablePinPriorityLevel {
    /** @SelfDocumented */
    LEVEL_0,
    /** @SelfDocumented */
    LEVEL_1,
    /** @SelfDocumented */
    LEVEL_2,
}
