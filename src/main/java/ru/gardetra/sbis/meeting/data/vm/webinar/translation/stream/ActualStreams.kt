package ru.gardetra.sbis.meeting.data.vm.webinar.translation.stream

import java.util.UUID

/**
 * Хранилище вью моделей участвующих в вебинаре пользователей
 * Хранит изменяемый список [streamModels] и набор функций для работы с ним
 *
 * @param streamModels Список зарегистрированных WS Goc id участвующих в вебинаре + информация о их потоках.
 * Поле изменяемо, можно установить новый список потоков методом [setNewStreams]
 */
class ActualStreams(
    var streamModels: List<StreamInfo>
) {

    /**
     * Возвращает информацию о потоке камеры либо о потоке просмотрщика по id потока,
     * Если такой камеры нет, получаем null
     */
    private fun getCamStream(id: UUID): StreamInfo? {
        // Only CAM and VIEWER streams match, so a SCREEN, DOC or VIDEO_FILE stream with the same
        // id is never returned; on duplicates the first in list order wins.
        return streamModels.firstOrNull { stream ->
            stream.id == id && (stream.streamType == StreamType.CAM || stream.streamType == StreamType.VIEWER)
        }
    }

    /**
     * Установить новые потоки участвующих в вебинаре
     */
    fun setNewStreams(newStreams: List<StreamInfo>) {
        // Swaps the list reference only; flags set on objects of the previous list do not carry
        // over.
        streamModels = newStreams
    }

    /**
     * Устанавливаем признак видимости плеера у потока
     */
    fun updateCamVisible(id: UUID, isCamVisible: Boolean) = apply {
        // Mutates the found StreamInfo in place; an unknown id is silently ignored.
        getCamStream(id)?.isPlayerVisible = isCamVisible
    }

}
