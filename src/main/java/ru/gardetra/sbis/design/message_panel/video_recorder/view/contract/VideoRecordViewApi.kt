package ru.gardetra.sbis.design.message_panel.video_recorder.view.contract

import ru.gardetra.sbis.design.message_panel.recorder_common.contact.BaseRecordViewApi
import ru.gardetra.sbis.design.message_panel.video_recorder.contract.VideoRecordViewState

/**
 * API вью записи видео сообщений.
 */
interface VideoRecordViewApi : BaseRecordViewApi<VideoRecordViewState, VideoRecordResultData>
