package ru.gardetra.sbis.videocall.ui.views.central_panel.data

import ru.gardetra.sbis.videocall.data.model.TrackHolder

/**
 * Модель данных для панели, на которой отображается видео на весь экран
 * в режиме демонстрации экрана.
 * @property panelId ид-р элемента.
 * @property trackInfo Данные о видеодорожке.
 * @property actionOnExitFullscreenMode Действие, выполняемое при нажатии на иконку выхода
 * из полноэкранного режима.
 */
data class FullScreenVideoVM(
    override val panelId: String,
    val trackInfo: TrackHolder?,
    private val actionOnExitFullscreenMode: (String) -> Unit
) : Panel(panelId) {

    /**
     * Действие, вызываемое при нажатии на кнопку выхода из полноэкранного режима.
     */
    val exitIconAction = { actionOnExitFullscreenMode.invoke(panelId) }

    /**
     * The panel is visible only while a track is attached. A null trackInfo hides it rather than
     * showing an empty video.
     */
    val isVisible: Boolean
        get() = trackInfo != null
}
