/*
 * Sends interview answer edits and control commands to the interview controller. Answer edits
 * (selecting, unselecting, own answer text, comments) are fire-and-forget. Each runs on the io
 * scheduler through performAsyncAction, stamps the session id and a new revision for the interview
 * and modify source, and reports failures only to the fallback error consumer. Submitting,
 * starting and stopping instead return a Single of the controller's CommandStatus on the
 * background schedulers. dispose cancels edits still tracked in disposables.
 */
package ru.gardetra.sbis.news.data.interactor.interview

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.rx.consumer.FallbackErrorConsumer
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.news.util.NewsSessionHelper
import ru.gardetra.sbis.news.util.revision.Revision.ModifySource
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM
import ru.gardetra.sbis.socnet.generated.InterviewController

/**
 * Interview interactor implementation.
 */
class InterviewInteractorImpl(
    private val controller: DependencyProvider<InterviewController>,
    private val sessionHelper: NewsSessionHelper
) : BaseInteractor(), InterviewInteractor {

    private val disposables = CompositeDisposable()

    /**
     * UUID parsing and controller errors happen inside the action, so callers never see them; they
     * reach FallbackErrorConsumer.
     */
    private fun performAsyncAction(action: Action) {
        disposables.add(
            Completable.fromAction(action)
                .subscribeOn(Schedulers.io())
                .subscribe(Functions.EMPTY_ACTION, FallbackErrorConsumer.DEFAULT)
        )
    }

    override fun selectionChanged(
        interviewUuid: String,
        questionUuid: String,
        answerUuid: String,
        selected: Boolean,
        modifiedFrom: ModifySource
    ) = performAsyncAction {
        // A new revision is created per call, at execution time on the io thread, right before the
        // controller call.
        if (selected) {
            controller.get().selectPossibleAnswer(
                UUID.fromString(questionUuid),
                UUID.fromString(answerUuid),
                sessionHelper.sessionId,
                sessionHelper.newRevision(interviewUuid, modifiedFrom).id
            )
        } else {
            controller.get().unselectPossibleAnswer(
                UUID.fromString(questionUuid),
                UUID.fromString(answerUuid),
                sessionHelper.sessionId,
                sessionHelper.newRevision(interviewUuid, modifiedFrom).id
            )
        }
    }

    override fun selectMyAnswer(
        selected: Boolean,
        interviewUuid: String,
        questionUuid: String,
        modifiedFrom: ModifySource
    ) = performAsyncAction {
        if (selected) {
            // The arbitrary possible answer carries no answer id; it is addressed by question
            // alone.
            controller.get().selectArbitraryPossibleAnswer(
                UUID.fromString(questionUuid),
                sessionHelper.sessionId,
                sessionHelper.newRevision(interviewUuid, modifiedFrom).id
            )
        } else {
            controller.get().unselectArbitraryPossibleAnswer(
                UUID.fromString(questionUuid),
                sessionHelper.sessionId,
                sessionHelper.newRevision(interviewUuid, modifiedFrom).id
            )
        }
    }

    override fun setTextToMyAnswer(
        interviewUuid: String,
        questionUuid: String,
        text: String?,
        modifiedFrom: ModifySource
    ) = performAsyncAction {
        // A null text is sent as an empty string, so null and empty text look the same to the
        // controller.
        controller.get().setTextToArbitraryPossibleAnswer(
            UUID.fromString(questionUuid),
            text ?: "",
            sessionHelper.sessionId,
            sessionHelper.newRevision(interviewUuid, modifiedFrom).id
        )
    }

    override fun setComment(
        interviewUuid: String,
        questionUuid: String,
        answerUuid: String,
        comment: String?,
        modifiedFrom: ModifySource
    ) = performAsyncAction {
        // Unlike the answer text, a null comment is passed through unchanged.
        controller.get().setComment(
            UUID.fromString(questionUuid),
            UUID.fromString(answerUuid),
            comment,
            sessionHelper.sessionId,
            sessionHelper.newRevision(interviewUuid, modifiedFrom).id
        )
    }

    /**
     * Submits by question and session only, without a revision. A malformed questionUuid fails the
     * Single instead of throwing to the caller.
     */
    override fun sendAnswer(model: InterviewVM): Single<CommandStatus> =
        Single.fromCallable { controller.get().answer(UUID.fromString(model.questionUuid), sessionHelper.sessionId) }
            .compose(getSingleBackgroundSchedulers())

    override fun startInterview(uuid: UUID): Single<CommandStatus> =
        Single.fromCallable { controller.get().start(uuid) }.compose(getSingleBackgroundSchedulers())

    override fun stopInterview(uuid: UUID): Single<CommandStatus> =
        Single.fromCallable { controller.get().stop(uuid) }.compose(getSingleBackgroundSchedulers())

    /**
     * clear disposes the tracked edits but keeps the container usable, so later edits still run.
     */
    override fun dispose() = disposables.clear()
}
