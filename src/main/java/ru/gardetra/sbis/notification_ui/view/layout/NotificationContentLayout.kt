package ru.gardetra.sbis.notification_ui.view.layout

/**
 * Тип логотипа, отсутствие логотипа.
 */
private const val LOGO_TYPE_NONE: Int = 0

/**
 * Тип логотипа, текст.
 */
private const val LOGO_TYPE_TEXT: Int = 1

/**
 * Тип логотипа, изображение.
 */
private const val LOGO_TYPE_IMAGE: Int = 2

/**
 * Тип логотипа, документ.
 */
private const val LOGO_TYPE_DOCUMENT: Int = 3

/**
 * Тип логотипа, надэллипс с изображением.
 */
private const val LOGO_TYPE_SUPERELLIPSE_IMAGE: Int = 4

/**
 * Тип логотипа, фрейм.
 */
private const val LOGO_TYPE_FRAME: Int = 5

/**
 * Форма логотипа, скругление.
 */
private const val LOGO_SHAPE_ROUNDED: Int = 0

/**
 * Форма логотипа, надэллипс.
 */
private const val LOGO_SHAPE_SUPERELLIPSE: Int = 1
