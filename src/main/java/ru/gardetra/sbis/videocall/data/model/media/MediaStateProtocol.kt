package ru.gardetra.sbis.videocall.data.model.media

import ru.gardetra.sbis.videocall.data.network.report.CallReport

/**
 * Adds setters to the read-only audio state.
 */
interface MediaStateProtocol : LocalAudioState {

    /**
     * Установка управления аудиомикрофоном
     */
    fun setAudioEnabled(enabled: Boolean): Boolean

    /**
     * Установка режима управления аудиодинамиком
     *
     * @param isSpeakerOn признак включения звуковых динамиков устройства
     * @param riseEventIfChanged признак обязательного оповещения об изменении состояния аудиодинамика
     */
    fun setSpeakerModeOn(isSpeakerOn: Boolean, riseEventIfChanged: Boolean = true)

    /**
     * With null, later audio errors send no warning event.
     */
    fun setReport(report: CallReport?)
}
