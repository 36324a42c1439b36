/*
 * Builds the vacation-timeline message panel's dependencies: an attachments interactor, a message
 * service dependency and a recipients interactor, all driven by the same mode provider and catalog
 * id provider. `create` takes the module components for the context and wraps the module's
 * interactors in timeline versions that read the mode when they are called. The approval
 * repository reads the face of the first recipient and sends the position for approval through an
 * `IPassage` controller. The faces repository turns faces history entries for the given recipients
 * into recipient items. Both repositories do their work inside `Single.fromCallable`, so nothing
 * runs until a subscriber subscribes.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.dependency

import android.content.Context
import io.reactivex.Single
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.ui.utils.safeThrow
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.VSTimelineMessagePanelMode
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.VSTimelineMessageServiceDependency
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.domain.VSTimelineApprovalRepository
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.domain.VSTimelineFacesRepository
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.domain.VSTimelineMessagePanelAttachmentsInteractor
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.domain.VSTimelineMessagePanelRecipientsInteractor
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientItem
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientPersonItem
import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.docface.generated.IDocFace
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.message_panel.di.MessagePanelComponentProvider
import ru.gardetra.sbis.message_panel.integration.CommunicatorMessageServiceDependency
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor
import ru.gardetra.sbis.mobile.docflow.generated.FacesHistoryFilter
import ru.gardetra.sbis.mobile.docflow.generated.FacesListType
import ru.gardetra.sbis.mobile.docflow.generated.IFacesHistory
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.persons.ContactVM
import ru.gardetra.sbis.persons.PersonName

/**
 * Имплементация [VSTimelineMessagePanelInitializerDelegateDependencyProvider].
 */
internal class VSTimelineMessagePanelDependencyProviderImpl(
        /** Фабрика контроллера [IPassage]. */
        private val iPassageFactory: ControllerFactory<IPassage>,
        /** Идентификатор позиции в таймлайне. */
        private val docExtId: String,
        /** Делегат интерактора-потребителя добавления вложений. */
        private val addAttachmentsUseCase: AddAttachmentsUseCase?,
        /** Делегат интерактора-потребителя удаления вложений. */
        private val deleteAttachmentsUseCase: DeleteAttachmentsUseCase?,
        /** Контекст. */
        private val context: Context,
) : VSTimelineMessagePanelInitializerDelegateDependencyProvider {

    /**
     * Both providers are passed along as lambdas and are never called here, so each interactor and
     * repository sees the mode and catalog id current at the moment it works, not at creation
     * time.
     */
    override fun create(
            messagePanelModeProvider: () -> VSTimelineMessagePanelMode,
            catalogIdProvider: () -> UUID,
    ): VSTimelineMessagePanelInitializerDelegateDependency {
        // The attachments interactor, the message controller and the recipients component all come
        // from this one component for the given context.
        val messagePanelComponent = MessagePanelComponentProvider.get(context)
        // A new attachments component is created on every call to `create`.
        val messagePanelAttachmentsComponent = messagePanelComponent.attachmentsComponentFactory.create()
        val messagePanelAttachmentsInteractor = VSTimelineMessagePanelAttachmentsInteractor(
                communicatorMessageAttachmentsInteractor = messagePanelAttachmentsComponent.interactor,
                addAttachmentsUseCase = addAttachmentsUseCase,
                deleteAttachmentsUseCase = deleteAttachmentsUseCase,
                messagePanelModeProvider = messagePanelModeProvider,
                catalogIdProvider = catalogIdProvider,
        )
        // Receives the `docExtId` and `iPassageFactory` given to the constructor, so every
        // approval sent through this dependency targets the same timeline position.
        val messageServiceDependency = createMessageServiceDependency(
                iPassageFactory = iPassageFactory,
                docExtId = docExtId,
                controller = messagePanelComponent.messageController,
                catalogIdProvider = catalogIdProvider,
                messagePanelModeProvider = messagePanelModeProvider,
        )
        val recipientsComponent = messagePanelComponent.recipientsComponent
        // A null recipients interactor makes `create` throw `IllegalStateException`, after the
        // attachments interactor and service dependency were already built; those are simply
        // dropped.
        val messagePanelRecipientsInteractor = recipientsComponent.recipientsInteractor
            ?: error("MessageRecipientsProvider is null")
        // The module's recipients interactor is not returned directly; it is wrapped so that its
        // behaviour can depend on the panel mode.
        return VSTimelineMessagePanelInitializerDelegateDependency(
                messageServiceDependency = messageServiceDependency,
                messagePanelRecipientsInteractor = createMessagePanelRecipientsInteractor(
                        messagePanelModeProvider = messagePanelModeProvider,
                        recipientsProvider = messagePanelRecipientsInteractor,
                ),
                messagePanelAttachmentsInteractor = messagePanelAttachmentsInteractor,
        )
    }

    /**
     * Создай зависимость сервиса обработки сообщений.
     *
     * @param iPassageFactory фабрика контроллера для отправки на согласование.
     * @param docExtId       идентификатор позиции.
     * @param controller     контроллер, предоставляемый модулем.
     * @param catalogIdProvider    провайдер идентификатора папки.
     * @param messagePanelModeProvider провайдер текущего состояния режима панели сообщений.
     */
    private fun createMessageServiceDependency(
            iPassageFactory: ControllerFactory<IPassage>,
            docExtId: String,
            controller: DependencyProvider<MessageController>,
            catalogIdProvider: () -> UUID,
            messagePanelModeProvider: () -> VSTimelineMessagePanelMode,
    ): VSTimelineMessageServiceDependency {
        // Only `sendForApproval` is implemented; it closes over `iPassageFactory` and
        // `catalogIdProvider`. The `docExtId` parameter shadows the outer one, so the caller's
        // value is the one sent.
        val approvalRepository = object : VSTimelineApprovalRepository {

            override fun sendForApproval(recipients: List<UUID>, comment: String, docExtId: String): Single<Boolean> {
                // The face read and the approval call are blocking, so they run on whatever
                // scheduler subscribes to the `Single`.
                return Single.fromCallable {
                    // Only `SbisException` is caught; any other exception from the face read or
                    // the controller makes the `Single` fail instead of yielding false.
                    try {
                        // With no recipients the callable yields false, provided `safeThrow`
                        // returns. A wrapper such as `VSTimelineMessageServiceWrapper.send` turns
                        // that false, through `check`, into an `OTHER_ERROR` result.
                        if (recipients.isEmpty()) {
                            false.also {
                                ru.gardetra.sbis.common.util.safeThrow(IllegalStateException("Recipients is empty."))
                            }
                        } else {
                            // Only the first recipient is used. For recipients [A, B], just A's
                            // face is read and sent; B is ignored.
                            val docFace = IDocFace.instance().read(recipients.first())
                            // A face that cannot be found gives false, handled the same way as an
                            // empty recipient list.
                            if (docFace == null) {
                                false.also {
                                    ru.gardetra.sbis.common.util.safeThrow(IllegalStateException("Not found face."))
                                }
                            } else {
                                // A new controller is created for each send. `catalogIdProvider`
                                // is read here, when the callable runs, and the controller's
                                // result becomes the value of the `Single`.
                                iPassageFactory
                                        .createController()
                                        .sendForApproval(docExtId, docFace, comment, catalogIdProvider())
                            }
                        }
                    } catch (@Suppress("DEPRECATION") throwable: SbisException) {
                        // The `SbisException`'s error message is put into an
                        // `IllegalStateException` for `safeThrow`; the result is false.
                        false.also {
                            ru.gardetra.sbis.common.util.safeThrow(IllegalStateException(throwable.errorMessage))
                        }
                    }
                }
            }
        }
        // The communicator dependency wraps the module's message controller and is used for
        // ordinary messages. The approval repository, `docExtId` and providers are used for the
        // approval mode.
        return VSTimelineMessageServiceDependency(
                communicatorMessageServiceDependency = CommunicatorMessageServiceDependency(controller),
                messagePanelModeProvider = messagePanelModeProvider,
                catalogIdProvider = catalogIdProvider,
                approvalRepository = approvalRepository,
                docExtId = docExtId,
        )
    }

    /**
     * Создай интерактор получателей.
     *
     * @param messagePanelModeProvider провайдер текущего состояния режима панели сообщений.
     * @param recipientsProvider       интерактор получателей, предоставляемый модулем.
     */
    private fun createMessagePanelRecipientsInteractor(
            messagePanelModeProvider: () -> VSTimelineMessagePanelMode,
            recipientsProvider: MessagePanelRecipientsInteractor,
    ): MessagePanelRecipientsInteractor {
        // A new faces repository is built for each recipients interactor. The recipients
        // interactor receives both the module's interactor and the faces repository.
        return VSTimelineMessagePanelRecipientsInteractor(
                communicatorMessagePanelRecipientsInteractor = recipientsProvider,
                messagePanelModeProvider = messagePanelModeProvider,
                facesRepository = createFacesRepository(),
        )
    }

    /**
     * Создай репозиторий получения лиц.
     */
    private fun createFacesRepository(): VSTimelineFacesRepository {
        // Works like the approval repository: empty input or an `SbisException` gives an empty
        // list after the error is passed to `safeThrow` (a different `safeThrow` import from the
        // approval repository).
        return object : VSTimelineFacesRepository {

            override fun loadRecipientItemList(recipients: List<UUID>): Single<List<RecipientItem>> {
                // The faces history refresh runs only when the `Single` is subscribed to.
                return Single.fromCallable {
                    try {
                        // For an empty input the history is never queried, and the callable yields
                        // an empty list.
                        if (recipients.isEmpty()) {
                            emptyList<RecipientItem>().also {
                                safeThrow(IllegalStateException("Recipients is empty."))
                            }
                        } else {
                            // The filter restricts the default faces list to exactly these
                            // recipients with an empty search text.
                            IFacesHistory.instance().refresh(
                                    filter = FacesHistoryFilter(
                                            type = FacesListType.DEFAULT,
                                            faceUuids = ArrayList<UUID>().apply {
                                                // Copies the recipients into a new `ArrayList` in
                                                // their original order; duplicates are kept as they
                                                // are.
                                                recipients.forEach(::add)
                                            },
                                            search = "",
                                    ),
                            ).result.map { face ->
                                RecipientPersonItem(
                                        personModel = ContactVM().apply {
                                            // The face's `uuid` becomes the contact's `uuid`, so
                                            // the recipient items can be matched back to the
                                            // recipient UUIDs that were passed in.
                                            uuid = face.uuid
                                            rawPhoto = face.url
                                            // The patronymic may be null and is replaced with an
                                            // empty string; the first name and surname are passed
                                            // through unchanged.
                                            name = PersonName(
                                                    firstName = face.name,
                                                    lastName = face.surname,
                                                    patronymicName = face.patronymic.orEmpty(),
                                            )
                                            // `data1` is set only for contractors (short name) and
                                            // departments (full name); for other face types it
                                            // keeps the default of `ContactVM`.
                                            when (face.type) {
                                                FaceType.PRIVATE_FACE -> {
                                                    // У лица конкретного физика данный параметр не используется.
                                                }
                                                FaceType.CONTRACTOR -> {
                                                    data1 = face.shortName
                                                }
                                                FaceType.DEAL_FACE -> {
                                                    // У лица Контрагента данный параметр не используется.
                                                }
                                                FaceType.DEPARTMENT -> {
                                                    data1 = face.fullName
                                                }
                                            }
                                        },
                                )
                            }
                        }
                    } catch (@Suppress("DEPRECATION") throwable: SbisException) {
                        // The error message of the caught `SbisException` goes to `safeThrow`
                        // inside an `IllegalStateException`, and the callable yields an empty list
                        // instead of failing.
                        emptyList<RecipientItem>().also {
                            safeThrow(IllegalStateException(throwable.errorMessage))
                        }
                    }
                }
            }
        }
    }
}
