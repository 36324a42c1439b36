package ru.gardetra.sbis.main_screen_decl.basic.data

/**
 * Поведение панели фона под прозрачной строкой состояния, перекрывающей контент главного экрана.
 */
interface OverlayStatusBarBackgroundPanelBehavior
