package ru.gardetra.sbis.meeting.cards.webinar_card.translation.views

import android.os.Bundle

import ru.gardetra.sbis.meeting.data.vm.webinar.translation.stream.StreamInfo

/**
 * Интерфейс, для работы с потоком вещания вебинара.
 */
internal sealed interface TranslationViewApi {

    /**
     * Установить модель представления для потока [StreamInfo]
     */
    fun setModel(model: StreamInfo, position: Int)

    /**
     * Откинуть нагрузку организованную представлением перед
     * последующим уничтожением.
     */
    fun release()

    /**
     * Сохранить состояние потока перед
     * последующим уничтожением.
     */
    fun saveState(state: Bundle)
}
