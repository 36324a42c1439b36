package ru.gardetra.sbis.design.message_panel.audio_recorder.view.contract

import ru.gardetra.sbis.design.message_panel.decl.record.RecordControlButtonPosition
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.BaseRecordViewApi

/**
 * Контракт API записи аудио
 *
 */
interface AudioRecordViewApi : BaseRecordViewApi<AudioRecordViewState, AudioRecordResultData> {

    /**
     * Режим отображения записи: самостоятельная запись или запись в панели сообщений.
     */
    var mode: AudioRecordMode

    /**
     * Позиция нажатой кнопки записи на панели сообщений.
     */
    var pressedButtonPanelPosition: RecordControlButtonPosition
}
