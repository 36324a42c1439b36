package ru.gardetra.sbis.meeting.cards.webinar_card.translation

import android.content.Context
import androidx.media3.common.ErrorMessageProvider
import androidx.media3.common.PlaybackException
import androidx.media3.common.util.UnstableApi
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.mediaplayer.datasource.MediaSourceFactory
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.analytics.AnalyticsTransferModel
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.data.StreamEvent
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.views.WebinarMediaPlayer
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.stream.StreamInfo

/**
 * Связующая фабрика плееров.
 *
 * @param context Контекст, используемый плеером для создания view.
 * @param errorMessageProvider Поставщик сообщений об ошибке или прочем для Webinar.
 * @param eventSubject Subject событий стрима для плеера.
 * @param mediaSourceFactory Фабрика медиа-источника.
 * @param statisticPublisher Паблишер статистики трансляции
 */
@UnstableApi
class MediaPlayerFactory(
    private val context: Context,
    private val mediaSourceFactory: MediaSourceFactory,
    private val errorMessageProvider: ErrorMessageProvider<PlaybackException>,
    private val eventSubject: BehaviorSubject<StreamEvent>,
    private val statisticPublisher: PublishSubject<AnalyticsTransferModel>
) {

    /**
     * Подготовить плеер для использования.
     * @param info информация о стриме.
     */
    fun create(info: StreamInfo): WebinarMediaPlayer =
        WebinarMediaPlayer(
            context = context,
            mediaSourceFactory = mediaSourceFactory,
            errorMessageProvider = errorMessageProvider,
            eventSubject = eventSubject,
            statisticPublisher = statisticPublisher,
            streamId = info.id,
            resourceId = info.webinarToken,
            streamType = info.streamType
        ).also { it.setHandleAudioFocus(false) }
}
