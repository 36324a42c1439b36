/*
 * Builds a TranslationViewModel from the injected dependencies plus two new Rx subjects made on
 * each create call. The same subject instances go both to the view model and to the
 * MediaPlayerFactory built here, so stream events and analytics models pass between the player
 * side and the view model through them. The requested modelClass is never checked: a
 * TranslationViewModel is always returned.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.ErrorMessageProvider
import androidx.media3.common.PlaybackException
import androidx.media3.common.util.UnstableApi
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.mediaplayer.datasource.MediaSourceFactory
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.analytics.AnalyticsTransferModel
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.data.CamVisibleHolder
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.data.StreamEvent
import ru.gardetra.sbis.meeting.data.interactor.translation.TranslationInteractor
import ru.gardetra.sbis.meeting.data.vm.webinar.quality.QualityAssessmentType
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

/**
 * Фабрика [TranslationViewModel].
 *
 * @property contentUuid UUID события
 * @property qualityAssessmentType параметры для отображения кнопки оценки качества видео
 */
class TranslationViewModelFactory @Inject constructor(
    @Named("EventUuid")
    private val contentUuid: UUID,
    @Named("WebinarToken")
    private val webinarToken: UUID,
    private val context: Context,
    private val mediaSourceFactory: MediaSourceFactory,
    private val camVisibleHolder: CamVisibleHolder,
    private val errorMessageProvider: ErrorMessageProvider<PlaybackException>,
    private val interactor: TranslationInteractor,
    private val networkUtils: NetworkUtils,
    private val rxBus: RxBus,
    @Named("ShowQualityIcon")
    private val isShowQualityButton: Boolean,
    @Named("QualityType")
    private val qualityAssessmentType: QualityAssessmentType?,
    private val subscriptionManager: SubscriptionManager,
) : ViewModelProvider.Factory {

    /**
     * Carries Media3's UnstableApi marker on create.
     */
    @UnstableApi
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL {
        // A BehaviorSubject replays its latest StreamEvent to each new subscriber, so a subscriber
        // that attaches after an event still gets the current one.
        val streamEventSubject = BehaviorSubject.create<StreamEvent>()
        // A PublishSubject delivers only to subscribers present at emission time, so analytics
        // models emitted before anyone subscribes are dropped. Because both subjects are made
        // inside create, each view model gets its own pair.
        val analyticsTransferSubject = PublishSubject.create<AnalyticsTransferModel>()
        // The cast to VIEW_MODEL is unchecked because of erasure. If a caller asks for another
        // class, the mismatch surfaces only where the caller uses the result.
        return TranslationViewModel(
            contentUuid,
            webinarToken,
            streamEventSubject,
            analyticsTransferSubject,
            MediaPlayerFactory(
                context,
                mediaSourceFactory,
                errorMessageProvider,
                streamEventSubject,
                analyticsTransferSubject,
            ),
            camVisibleHolder,
            interactor,
            networkUtils,
            rxBus,
            isShowQualityButton,
            qualityAssessmentType,
            subscriptionManager,
        ) as VIEW_MODEL
    }
}
