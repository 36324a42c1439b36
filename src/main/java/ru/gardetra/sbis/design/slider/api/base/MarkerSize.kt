package ru.gardetra.sbis.design.slider.api.base

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Типы размера маркера (ручки) слайдера.
 */
public enum class MarkerSize(internal val value: DpSize) {
    /**
     * Стандартный маркер 20x20 dp; ширина задаёт и отступ шкалы по краям.
     */
    M(DpSize(20.dp, 20.dp)),
}
