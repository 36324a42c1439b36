package ru.gardetra.sbis.achievements_impl.feature.publication.presentation.screen_state

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Каким образом будет открыт граф публикации заслуги(без создания публикации заслуги)
 */
@Parcelize
internal enum class PublicationOpenType : Parcelable {
    /**
     * Редактирование публикации заслуги
     */
    UPDATE_DOCUMENT,

    /**
     * Только настройка видимости, без редактирования публикации заслуги
     */
    CHANGE_SETTINGS_ONLY
}
