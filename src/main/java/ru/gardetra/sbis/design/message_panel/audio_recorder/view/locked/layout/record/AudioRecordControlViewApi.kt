package ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.layout.record

import androidx.annotation.FloatRange
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.contract.AudioRecordMode

/** Контракт версии AudioRecordControlView. */
internal interface AudioRecordControlViewApi {

    /** Mode. */
    var mode: AudioRecordMode

    /** Apply new [amplitude] . */
    fun setAmplitude(
        @FloatRange(
            from = 0.0,
            to = 1.0
        ) amplitude: Float
    )

    /** Show record layout. */
    fun show()

    /** Hide record layout. */
    fun hide()

    /** Show record animation. */
    fun startRecordAnimation()

    /** Hide record animation. */
    fun clearRecordAnimation()
}
