package ru.gardetra.sbis.design.design_menu.view.item

/**
 * Модель для отображения пунктов меню
 */
sealed interface RenderMenuModel
