package ru.gardetra.sbis.design.cloud_view.content.link

/**
 * Слушатель нажатий на ссылки в сообщении.
 */
interface LinkClickListener {

    /** Колбэк клика на ссылку. */
    fun onLinkClicked()

    /** Колбэк длинного клика на ссылку. */
    fun onLinkLongClicked() {}
}
