package ru.gardetra.sbis.news.data.mapper.button

/**
 * Стили цвета кнопки с обводкой ([NewsButtonViewMode.OUTLINE]): цвет задают те же стили, вид — фон [OutlineButtonBackground].
 */
internal class OutlineButtonStyle : FillButtonStyle()
