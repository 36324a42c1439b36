package ru.gardetra.sbis.design.tags.picker.customization.selected

/** Продолжительность анимации показа/скрытия панели */
private const val PANEL_SHOWING_DURATION_MS = 120L

/** Длительность анимации элементов выбранных тегов */
private const val ITEM_ANIMATION_DURATION_MS = 70L
