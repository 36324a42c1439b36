package ru.gardetra.sbis.discovery_feature

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.discovery_feature.entities.ScreenView
import ru.gardetra.sbis.discovery_feature.entities.StationManagerCallback

/**
 * Экраны и виджеты исследования станций.
 */
interface DiscoveryUiFeature {

    /**
     * Создать экран исследования.
     *
     * @param screenView открываемый экран
     */
    fun createScreenDiscovery(screenView: ScreenView): Fragment

    /**
     * Создать менеджер станций в контейнере [container].
     *
     * @param container контейнер виджета
     * @param autoConnection подключаться ли автоматически к найденной станции
     * @param callback колбек получения данных от StationManager
     */
    fun createStationManager(
        container: ViewGroup,
        autoConnection: Boolean,
        callback: StationManagerCallback
    ): StationManager
}
