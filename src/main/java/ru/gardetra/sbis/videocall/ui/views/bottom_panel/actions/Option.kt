package ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions

/**
 * Опция дополнительного меню звонка (в отличие от круглых кнопок панели).
 */
interface Option
