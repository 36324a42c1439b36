/*
 * Saves an edited achievement document by checking it against the interactor's current copy,
 * checking connectivity, then writing and validating its additional fields. It then applies the
 * changes on the cloud and waits for an outcome. Two controller subscriptions, for update
 * completion and update error, push failure reactions into a shared channel. They are enabled only
 * while an apply is in progress. The edit waits on that channel for a limited time. A null
 * reaction or a timeout counts as success. Cancelling the scope disables the subscriptions and
 * drops them.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.edit

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.document.domain.read.DEFAULT_TIMEOUT
import ru.gardetra.sbis.achievements.feature.document.store.intent.BaseIntent
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction
import ru.gardetra.sbis.motivation_common.common.IntentHandler
import ru.gardetra.sbis.piv_card.generated.PivCardUpdateController
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.sabyfonts.SabyIcon

import timber.log.Timber

/**
 * Null is used as the success value because awaitSyncFailure turns only non-null reactions into a
 * Failure.
 */
val SUCCESS_EDIT_DOCUMENT_REACTION: FailureReaction.Notification? = null

internal class EditCardUseCase(
    private val controller: PivCardUpdateController,
    private val interactor: AchievementEditInteractor,
    private val intentHandler: IntentHandler<BaseIntent>,
    private val scope: CoroutineScope,
    private val networkIsConnected : () -> Boolean,
    private val eventChannel: Channel<FailureReaction.Notification?> = Channel()
) : DocCardEditUseCase<AchievementDocument> {

    /**
     * Nullable so that, once the scope is cancelled, later enable and disable calls do nothing.
     */
    private var editSubscriptions: List<Subscription>? = null

    init {
        // The callbacks read currentDocUUID through a lambda, so each event sees the value set by
        // the latest edit, not the NIL value held at construction.
        editSubscriptions = subscribeToEditEvents()
    }

    private var currentDocUUID: UUID = UUIDUtils.NIL_UUID

    init {
        // Releases the subscriptions once the scope is cancelled
        scope.launch {
            try {
                awaitCancellation()
            } finally {
                disableSubscriptions()
                editSubscriptions = null
            }
        }
        // Subscriptions start disabled, so controller events outside an edit's apply window never
        // reach the channel.
        disableSubscriptions()
    }

    override fun close() {
        super.close()
    }

    override suspend fun onEditSuspended(document: AchievementDocument) {
        super.onEditSuspended(document)
    }

    override suspend fun edit(
        doc: AchievementDocument
    ): DocCardEditUseCase.Result<AchievementDocument> {
        val currentDocument = interactor.getCurrentDocument(doc.achievementUUID)

        // Stored before any check so the callbacks see this document's UUID during the apply.
        currentDocUUID = currentDocument.achievementUUID

        // A mismatch means the interactor holds a different document from the one being saved, so
        // the edit is refused with a generic error.
        if (doc.achievementUUID != currentDocument.achievementUUID) {
            Timber.e("Попытка множественного редактирования!")
            return DocCardEditUseCase.Result.Failure(
                FailureReaction.Notification(
                    PlatformSbisString.Res(StubViewCase.SBIS_ERROR.messageRes),
                    SabyIcon.Icon.alert,
                    SbisPopupNotificationStyle.ERROR
                )
            )
        }

        if(!networkIsConnected()){
            return DocCardEditUseCase.Result.Failure(
                FailureReaction.Notification(
                    PlatformSbisString.Res(StubViewCase.NO_CONNECTION.messageRes),
                    SabyIcon.Icon.wifiOff,
                    SbisPopupNotificationStyle.ERROR
                )
            )
        }

        // New field values are written before validation because validateValues reads them by
        // UUID.
        interactor.updateNewAdditionalFields(
            doc.achievementUUID,
            doc.additionalFields,
            doc.rpDocument.doc.addFields
        )

        val failureOfValidation = validateDocument(doc.achievementUUID)

        failureOfValidation?.let {
            return it
        }

        // Enabling comes before the apply call so a completion or error raised during the apply is
        // not missed.
        enableSubscriptions()
        interactor.applyChangesOnCloud(doc.achievementUUID)
        // The default Channel() is a rendezvous channel, so a reaction is handed over only while
        // this receive is waiting.
        val failureOfEdition = awaitSyncFailure()
        // Disabling right after the first reaction or the timeout closes the window until the next
        // edit.
        disableSubscriptions()

        failureOfEdition?.let {
            return it
        }

        // Only the additional fields are copied onto the interactor's document, which is then
        // returned as the saved result.
        currentDocument.rpDocument.additionalFields = doc.rpDocument.additionalFields

        return DocCardEditUseCase.Result.Success(currentDocument)
    }

    private fun subscribeToEditEvents(): List<Subscription> =
        listOf(
            controller.updateComplete()
                .subscribe(ApplyChangesCompleteCallback(scope, eventChannel) { currentDocUUID }),
            controller.updateError()
                .subscribe(ApplyChangesErrorCallback(scope, eventChannel) { currentDocUUID })
        )

    private fun enableSubscriptions() {
        editSubscriptions?.forEach {
            it.enable()
        }
    }

    private fun disableSubscriptions() {
        editSubscriptions?.forEach {
            it.disable()
        }
    }

    private suspend fun validateDocument(docUUID: UUID): DocCardEditUseCase.Result.Failure<AchievementDocument>? {
        val result = interactor.validateValues(docUUID)

        // Field-level results go to the intent handler even when no notification is produced.
        result.processInputFieldsValidation(intentHandler)

        val errorForNotification = result.errorForNotification
        if (errorForNotification != null) {
            return DocCardEditUseCase.Result.Failure(
                errorForNotification
            )
        }

        return null
    }

    private suspend fun awaitSyncFailure(): DocCardEditUseCase.Result.Failure<AchievementDocument>? {
        // A timeout also yields null, so a missing callback is reported as success, just like a
        // null reaction.
        val failureReaction = withTimeoutOrNull(DEFAULT_TIMEOUT) {
            eventChannel.receive()
        }

        if (failureReaction != null) {
            return DocCardEditUseCase.Result.Failure(failureReaction)
        }
        return null
    }
}
