/*
 * Runs the broadcast card's write actions as RxJava Completables: joining a webinar, leaving it
 * and voting on connection quality. Each action is a blocking call on the repository held by
 * BaseEventCardInteractor. It is wrapped in a cold Completable, so nothing reaches the repository
 * until someone subscribes. The scheduler transformer inherited from the base class is applied to
 * each one.
 */
package ru.gardetra.sbis.meeting.data.interactor.translation

import io.reactivex.Completable
import java.util.UUID
import ru.gardetra.sbis.meeting.data.command.EventReadCommand
import ru.gardetra.sbis.meeting.data.interactor.BaseEventCardInteractor
import ru.gardetra.sbis.meeting.data.repository.translation.TranslationHostRepository
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel
import ru.gardetra.sbis.meeting.data.vm.webinar.quality.QualityAssessmentType
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.TranslationHostVM
import ru.gardetra.sbis.meetings.generated.MeetingBase

/**
 * Реализация интерактора для взаимодействия с данными для карточки трансляции для организатора и участника.
 */
internal class TranslationHostInteractorImpl(
    command: EventReadCommand<WebinarCardModel<TranslationHostVM>>,
    repository: TranslationHostRepository
) : BaseEventCardInteractor<WebinarCardModel<TranslationHostVM>, TranslationHostRepository>(
    command,
    repository
), TranslationHostInteractor {

    /**
     * Runs three repository calls in a fixed order inside one callable: join the webinar, join the
     * viewer's own translation, then report the broadcast window as open.
     */
    override fun attendWebinar(webinarId: UUID, translationId: UUID): Completable {
        // fromCallable ignores the returned value and only signals completion. If any step throws,
        // the later steps are skipped and the Completable ends with that error.
        return Completable.fromCallable {
            repository.attendToWebinar(webinarId)
            repository.attendToTranslation(translationId)
            repository.onBroadcastWindowOpen(webinarId)
        }.compose(completableBackgroundSchedulers)
    }

    /**
     * Wraps one repository call. A thrown exception becomes onError instead of escaping to the
     * caller.
     */
    override fun leftWebinar(webinarId: UUID): Completable {
        return Completable.fromCallable { repository.leftWebinar(webinarId) }
            .compose(completableBackgroundSchedulers)
    }

    /**
     * Passes base and type to the repository unchanged.
     */
    override fun setQualityAssessment(base: MeetingBase, type: QualityAssessmentType): Completable {
        return Completable.fromCallable { repository.setQualityAssessment(base, type) }
            .compose(completableBackgroundSchedulers)
    }
}
