package ru.gardetra.sbis.main_screen_decl.content.display_status

/**
 * Репортер событий отображения контента раздела главного экрана.
 */
interface ContentDisplayEventReporter {

    /**
     * Сообщить о событии [event] отображения контента.
     */
    fun reportContentDisplayEvent(event: ContentDisplayStatusEvent)
}
