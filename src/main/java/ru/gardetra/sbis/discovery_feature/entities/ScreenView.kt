package ru.gardetra.sbis.discovery_feature.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *  Набор экранов на фиче Discovery
 */
@Parcelize
enum class ScreenView : Parcelable {

    /**
     * Экран с информацией о привязанной station
     */
    HostInfo,

    /**
     * Экран настроек
     */
    Settings,

    /**
     * Экран настроек с запущенным поиском Station из StationManager
     */
    HostFromSettings


}
