package ru.gardetra.sbis.news.data.mapper.button

/**
 * Стили цвета кнопки-ссылки ([NewsButtonViewMode.LINK]): цвет задают те же стили, вид — фон [LinkButtonBackground].
 */
internal class LinkButtonStyle : FillButtonStyle()
