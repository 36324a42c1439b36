package ru.gardetra.sbis.toolbox_decl.logging.screen_tracker

/**
 * Маркер-интерфейс для отображения экрана в логах
 *
 */
interface ScreenTrackerMarker {

    /**
     * Тэг экрана
     *
     * @return тэг
     */
    fun screenTag(): String

    /**
     * Параметры экрана
     *
     * @return параметры
     */
    fun screenParameters(): Map<String, Any> = emptyMap()

}
