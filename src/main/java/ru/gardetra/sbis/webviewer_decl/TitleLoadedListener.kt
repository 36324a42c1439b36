package ru.gardetra.sbis.webviewer_decl

/**
 * Слушатель загрузки заголовка страницы.
 */
fun interface TitleLoadedListener {

    /** Загружен заголовок [title] страницы. */
    fun onTitleLoaded(title: String?)
}
