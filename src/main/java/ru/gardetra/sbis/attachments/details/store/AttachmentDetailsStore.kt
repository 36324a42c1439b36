/*
 * Defines the MVIKotlin store that drives the attachment details screen, and builds it. The UI
 * sends Intents, and the bootstrapper dispatches Action.Initialize once at start. The executor
 * turns intents and actions into Messages for the reducer, and into Labels for one-shot screen
 * events. State is what the screen renders. Factory.create restores State from the StateKeeper
 * when a saved copy exists, passes its own dependencies to the executor, and registers the live
 * state for saving, so a recreated screen resumes from its last state instead of an empty one.
 */
package ru.gardetra.sbis.attachments.details.store

import android.os.Parcelable
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.AttachmentAppliedActionClickEventSubject
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.details.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveScreenIntentFactory
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.signature_list.presentaton.SignatureListArgs
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider

/**
 * Стор экрана деталей вложения.
 */
internal interface AttachmentDetailsStore : Store<AttachmentDetailsStore.Intent, AttachmentDetailsStore.State, AttachmentDetailsStore.Label> {

    /** Намерения экрана. */
    sealed interface Intent {

        /** Выполнить действие [actionId]: файловое или прикладное. */
        data class PerformAction(val actionId: Any) : Intent

        /** Открыть список подписей вложения. */
        data object OpenSignatureScreen : Intent

        /** Выполнить прикладное действие [actionId] после подтверждения. */
        data class PerformAppliedActionAfterConfirm(val actionId: AttachmentDetailsAppliedAction.Id) : Intent
    }

    /** Действия стора. */
    sealed interface Action {

        /** Подписаться на события вложения и загрузить его. */
        data object Initialize : Action
    }

    /** Сообщения редьюсеру. */
    sealed interface Message {
        /**
         * In MVIKotlin, messages are the only input of the reducer; this one carries an attachment
         * model produced by the executor.
         */
        data class AttachmentModelChanged(val attachmentModel: AttachmentModel) : Message
        /**
         * An empty list is a valid payload and equals the default in State, so it cannot be told
         * apart from "not loaded yet" by State alone.
         */
        data class AppliedActionsLoaded(val appliedActions: List<AttachmentDetailsAppliedAction>) : Message
        data class AttachmentDetailsDataChanged(val data: AttachmentDetailsData) : Message
        /**
         * State keeps the error in a nullable field whose default null means no error has been
         * reported.
         */
        data class ErrorOccurred(val error: Exception) : Message
    }

    /** Одноразовые события для экрана. */
    sealed interface Label {
        /**
         * Labels are one-shot and are not part of State, so they are neither saved nor restored,
         * and a label published while nobody observes the store is not replayed later.
         */
        data object Finish : Label
        data object CloseLinkScreen : Label
        data class ShowAppliedNesting(val nesting: AttachmentDetailsAppliedAction.Nesting) : Label
        /**
         * Pairs the action id with its confirmation so the screen can answer with
         * PerformAppliedActionAfterConfirm carrying the same id.
         */
        data class ShowAppliedConfirmation(
            val actionId: AttachmentDetailsAppliedAction.Id,
            val confirmation: AttachmentDetailsAppliedAction.Confirmation
        ) : Label
        /**
         * The redaction list is addressed by diskUuid and blObjectName, not by an AttachmentId
         * like the access rights and link screens.
         */
        data class ShowRedactionListScreen(val diskUuid: UUID, val blObjectName: String) : Label
        data class ShowAccessRightsScreen(val blObjectName: String, val attachmentId: AttachmentId) : Label
        /**
         * Carries the factory and the local UUID rather than a ready screen intent, so the
         * receiver builds the intent itself.
         */
        data class ShowMoveScreen(
            val moveScreenIntentFactory: AttachmentMoveScreenIntentFactory,
            val attachmentLocalUuid: UUID
        ) : Label
        data class ShowSignatureListScreen(val args: SignatureListArgs) : Label
        data class ShowLinkScreen(val blObjectName: String, val attachmentId: AttachmentId) : Label
    }

    /**
     * Состояние экрана.
     *
     * @property attachmentModel загруженная модель вложения
     * @property appliedActions прикладные действия
     * @property data данные деталей, построенные по модели
     * @property error ошибка чтения вложения
     */
    @Parcelize
    data class State(
        val attachmentModel: AttachmentModel? = null,
        val appliedActions: List<AttachmentDetailsAppliedAction> = emptyList(),
        val data: AttachmentDetailsData? = null,
        val error: Exception? = null
    ) : Parcelable

    /**
     * Фабрика стора: параметры экрана и зависимости его исполнителя.
     */
    class Factory(
        private val args: AttachmentDetailsArgs,
        private val conversationProvider: ConversationProvider?,
        private val signingProvider: AttachmentsSigningProvider?,
        private val appliedActionClickEventSubject: AttachmentAppliedActionClickEventSubject,
        private val actionPerformer: AttachmentActionPerformer,
        private val localActionFactory: AttachmentLocalActionFactory,
        private val bleExServiceAvailable: Boolean
    ) {

        fun create(stateKeeper: StateKeeper): AttachmentDetailsStore {
            // The key is derived from the State class so that consume and register use the same
            // string; if State is renamed or moved, the key changes and a copy saved under the old
            // key is simply not found.
            val stateKey = State::class.toString()
            // consume returns null when nothing was saved, which gives State() with no model, no
            // actions, no data and no error. After recreation it returns the saved copy, and the
            // bootstrapper still dispatches Initialize, so start-up work runs again on top of the
            // restored state. The lambda gives each store its own executor.
            val store = AttachmentsPlugin.baseStoreFactory.create(
                name = "AttachmentDetailsStore",
                initialState = stateKeeper.consume(stateKey, State::class) ?: State(),
                bootstrapper = SimpleBootstrapper(Action.Initialize),
                executorFactory = {
                    AttachmentDetailsExecutor(
                        args,
                        conversationProvider,
                        signingProvider,
                        appliedActionClickEventSubject,
                        actionPerformer,
                        localActionFactory,
                        bleExServiceAvailable
                    )
                },
                reducer = AttachmentDetailsReducer()
            )
            // The supplier reads store.state at save time, not now, so the latest state is the one
            // saved; it refers to store, so it can only be registered after the store exists.
            stateKeeper.register(stateKey) { store.state }
            // Delegation adapts the plain MVIKotlin Store to AttachmentDetailsStore, which adds no
            // members of its own, so every call goes straight to store.
            return object : AttachmentDetailsStore, Store<Intent, State, Label> by store {}
        }
    }
}
