/*
 * Presenter for a new meeting card. It starts with the nil uuid and isDraft true, and its first
 * load creates a conference meeting through the interactor instead of loading one. The start is
 * the given date, or an hour from now rounded up to ten minutes; participants default to an empty
 * list. Once the meeting exists, contentUuid takes its id and later loads use the base path. A
 * controller error disposes createEventDisposable, which also stops any further creation attempts.
 */
package ru.gardetra.sbis.meeting.cards.edit_card

import io.reactivex.disposables.SerialDisposable
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.communication_decl.meeting.EventFormat
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.meeting.cards.base.errors.ErrorHandlerContract
import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubs
import ru.gardetra.sbis.meeting.data.interactor.editmeeting.EditMeetingInteractor
import ru.gardetra.sbis.meetings.generated.MeetingType
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.review.decl.ReviewFeature
import timber.log.Timber

internal class NewMeetingPresenterImpl(private val startDate: Date?,
                                       private val participants: List<UUID>?,
                                       private val creationType: EventFormat,
                                       interactor: EditMeetingInteractor,
                                       subscriptionManager: SubscriptionManager,
                                       errorHandler: ErrorHandlerContract,
                                       attachmentsViewer: AttachmentCardListViewer,
                                       recordsViewer: AttachmentCardListViewer,
                                       recipientSelectionManager: RecipientSelectionResultManager,
                                       bus: RxBus,
                                       reviewFeature: ReviewFeature?) :
        EditMeetingPresenterImpl(UUIDUtils.NIL_UUID, true, interactor,
                subscriptionManager, errorHandler, attachmentsViewer, recordsViewer,
                recipientSelectionManager, bus, reviewFeature), CreateMeetingContract.Presenter {

    /** @SelfDocumented */
    override val needPostCreateReviewEvent = true

    /** Через час от текущего момента, с округлением вверх до 10 минут. */
    private fun createDateStartEvent(): Date {
        // Example in clock time: 14:23:40 plus an hour gives 15:23:40, which is floored to 15:20
        // and raised to 15:30. An exact 15:20:00.000 also becomes 15:30, since ten minutes are
        // always added. The rounding works on epoch milliseconds.
        val defaultDate = LocalDateTime.now().plusHours(1).toDate()
        val minuteMills = TimeUnit.MINUTES.toMillis(10)
        return Date(defaultDate.time - defaultDate.time % minuteMills + minuteMills)
    }

    /**
     * Holds the create request; once it is disposed, startLoading stops creating and falls back to
     * the base load.
     */
    private val createEventDisposable = SerialDisposable()

    /**
     * Disposing first cancels a pending create and stops startLoading from creating again.
     */
    override fun errorCameFromController(errorData: EventStubs?) {
        createEventDisposable.dispose()
        super.errorCameFromController(errorData)
    }

    /**
     * This holder is not in the base compositeDisposable, so it is disposed here.
     */
    override fun onDestroy() {
        super.onDestroy()
        createEventDisposable.dispose()
    }

    /**
     * NOT_LOADED_YET and NOT_FOUND errors are dropped. Other types, and a null exception, go to
     * the base handler.
     */
    override fun onLoadingError(exception: LoadDataException?) {
        if (exception?.type != LoadDataException.Type.NOT_LOADED_YET
            && exception?.type != LoadDataException.Type.NOT_FOUND
        ) {
            super.onLoadingError(exception)
        }
    }

    /**
     * Creates a meeting only while the id is still nil, the card is a draft and creation was not
     * cancelled. The new id is stored before mapping, so callbacks and later loads match the
     * created meeting.
     */
    override fun startLoading(force: Boolean, showProcess: Boolean) {
        if (UUIDUtils.isNilUuid(contentUuid) && isDraft && !createEventDisposable.isDisposed) {
            interactor.run {
                // The created meeting is always a conference here.
                val type = MeetingType.CONFERENCE
                val startDate = this@NewMeetingPresenterImpl.startDate ?: createDateStartEvent()
                create(type, startDate, participants ?: listOf()).flatMap {
                    contentUuid = it.id
                    interactor.map(it)
                }.subscribe({ updateVM(it) }, {
                    Timber.e(it)
                }).storeIn(createEventDisposable)
            }
        } else {
            super.startLoading(force, showProcess)
        }
    }
}
