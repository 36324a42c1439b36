package ru.gardetra.sbis.news.data.mapper.button

/**
 * Стили цвета кнопки с обводкой и заливкой ([NewsButtonViewMode.OUTLINE_FILL]): цвет задают те же стили, вид — фон [OutlineFillButtonBackground].
 */
internal class OutlineFillButtonStyle : FillButtonStyle()
