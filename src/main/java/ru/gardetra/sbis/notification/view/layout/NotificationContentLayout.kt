package ru.gardetra.sbis.notification.view.layout

/** Отсутствие логотипа */
private const val LOGO_TYPE_NONE: Int = 0

/** Отображение логотипа, как текстовая строка */
private const val LOGO_TYPE_TEXT: Int = 1

/** Отображение логотипа, как изображение */
private const val LOGO_TYPE_IMAGE: Int = 2

/** Отображение логотипа документа */
private const val LOGO_TYPE_DOCUMENT: Int = 3

/** Отображение логотипа, как изображение со скошенными углами */
private const val LOGO_TYPE_SUPERELLIPSE_IMAGE: Int = 4

/** Отображение логотипа, как рамки фото */
private const val LOGO_TYPE_FRAME: Int = 5

/** Форма логотипа: закругленные углы */
private const val LOGO_SHAPE_ROUNDED: Int = 0

/** Форма логотипа: скошенные углы */
private const val LOGO_SHAPE_SUPERELLIPSE: Int = 1
