package ru.gardetra.sbis.news.data.mapper.button

/**
 * Стили цвета кнопки-ссылки с заливкой ([NewsButtonViewMode.LINK_FILL]): цвет задают те же стили, вид — фон [LinkFillButtonBackground].
 */
internal class LinkFillButtonStyle : FillButtonStyle()
