/*
 * Data binding adapters that let layouts drive recording and error display from model values.
 * isStarted starts or stops an AudioRecordView, and syncState maps a DraftDescriptionFileSyncState
 * onto changeErrorVisibility for both audio and video message views.
 */
package ru.gardetra.sbis.tasks.card.draft.details

import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.audio_player_view.view.message.AudioMessageView
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.AudioRecordView
import ru.gardetra.sbis.design.video_message_view.message.VideoMessageView
import ru.gardetra.sbis.tasks.card.draft.DraftDescriptionFileSyncState

/**
 * Each value delivered by binding triggers a call: true calls startRecording and false calls
 * stopRecording.
 */
@BindingAdapter("isStarted")
internal fun setIsStarted(view: AudioRecordView, value: Boolean) {
    if (value) {
        view.startRecording()
    } else {
        view.stopRecording()
    }
}

/**
 * ERROR and FATAL_ERROR both show the error and differ only in the second flag (true versus
 * false); SYNCED and EXPECTED hide it with both flags false.
 */
@BindingAdapter("syncState")
internal fun setSyncState(view: AudioMessageView, state: DraftDescriptionFileSyncState) {
    when (state) {
        DraftDescriptionFileSyncState.ERROR -> {
            view.changeErrorVisibility(true, true)
        }
        DraftDescriptionFileSyncState.FATAL_ERROR -> {
            view.changeErrorVisibility(true, false)
        }
        DraftDescriptionFileSyncState.SYNCED, DraftDescriptionFileSyncState.EXPECTED -> {
            view.changeErrorVisibility(false, false)
        }
    }
}

/**
 * Same mapping as the audio overload; data binding picks the overload by view type, so both must
 * change together if a sync state is added.
 */
@BindingAdapter("syncState")
internal fun setSyncState(view: VideoMessageView, state: DraftDescriptionFileSyncState) {
    when (state) {
        DraftDescriptionFileSyncState.ERROR -> {
            view.changeErrorVisibility(true, true)
        }
        DraftDescriptionFileSyncState.FATAL_ERROR -> {
            view.changeErrorVisibility(true, false)
        }
        DraftDescriptionFileSyncState.SYNCED, DraftDescriptionFileSyncState.EXPECTED -> {
            view.changeErrorVisibility(false, false)
        }
    }
}
