/*
 * Assembles, for one document card, the set of dependencies that the message panel initializer
 * needs: a message service dependency, a recipients interactor and an attachments interactor.
 * create pulls the shared message panel component for the application and derives each platform
 * piece from it. It wraps each piece in a document-card variant that receives the same mode and
 * catalog id providers. The message service part carries an approval repository that sends the
 * document to one chosen face through IPassage. The recipients part gets a faces repository that
 * turns recipient UUIDs into display items read from face history. Only create is public; the
 * private factories just build the pieces it combines.
 */
package ru.gardetra.sbis.edo.doc.card.extension.message_panel.dependency

import io.reactivex.Single

import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientItem
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientPersonItem
import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.docface.generated.IDocFace
import ru.gardetra.sbis.edo.doc.card.extension.EdoDocCardExtensionPlugin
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
 * Поставщик уникальной для каждого DocCard-а зависимости для инициализации
 * панели сообщений и делегата инициализации для всех DocCard-ов.
 *
 * Данный класс надо рассматривать как фабрику фабрик всех необходимых конкретных зависимостей,
 * в которых прецеденты функционируют со своими локальными строгими контрактами
 * и полагаются только на них.
 * Том числе - все связь локальных зависимостей друг с другом -
 * задается в этом классе через передачу общего интерфейса.
 */
internal class MessagePanelInitializerDelegateDependencyProviderImpl : MessagePanelInitializerDelegateDependencyProvider {

    /*
     * Одиноличная фабрика по созданию зависимости для сервиса сообщений.
     */
    private fun createDocCardMessageServiceDependency(
        iPassage: IPassage,
        docExtId: String,
        controllerProvider: DependencyProvider<MessageController>,
        catalogIdProvider: () -> UUID,
        messagePanelModeProvider: () -> DocCardMessagePanelMode,
    ): DocCardMessageServiceDependency {

        // The approval repository below is an anonymous object that captures iPassage and
        // catalogIdProvider. The catalog id is therefore read when approval is sent, not when the
        // dependency is built.
        return DocCardMessageServiceDependency(
            CommunicatorMessageServiceDependency(controllerProvider),
            messagePanelModeProvider,
            catalogIdProvider,
            object : DocCardApprovalRepository {

                // A new exception is built on each call, with the localized generic error text
                // taken from the plugin's resource provider at that moment.
                private fun illegalStateException() =
                    IllegalStateException(EdoDocCardExtensionPlugin.resourceProvider.get().getString(R.string.common_unknown_error))

                // Inside fromCallable the checks and the blocking reads run only when the Single
                // is subscribed, and anything thrown becomes onError. The docExtId parameter
                // shadows the factory's docExtId, so the id passed on each call is the one used.
                override fun sendForApproval(recipients: List<UUID>, comment: String, docExtId: String): Single<Boolean> = Single.fromCallable {

                    // An empty list fails the Single instead of sending anything.
                    if (recipients.isEmpty()) {
                        throw illegalStateException()
                    }

                    // Only the first UUID is resolved, and any further recipients are ignored. If
                    // no face is read for that UUID, the Single fails with the generic error.
                    val receiver = IDocFace.instance().read(recipients.first()) ?: throw illegalStateException()

                    // The Boolean returned by the passage call becomes the value the Single emits.
                    iPassage.sendForApproval(docExtId, receiver, comment, catalogIdProvider())
                }
            },
            docExtId
        )
    }

    /*
     * Одиноличная фабрика по созданию репозитория для работы со сторонними взаимодействующими сервисами
     * для поиска адресатов.
     */
    private fun createFacesRepository(): DocCardFacesRepository {

        return object : DocCardFacesRepository {

            override fun loadRecipientItemList(recipients: List<UUID>): Single<List<RecipientItem>> {
                // The work runs lazily on subscription, so the face history is queried on whatever
                // scheduler subscribes.
                return Single.fromCallable {
                    try {
                        // An empty input is handed to safeThrow as an IllegalStateException. When
                        // that returns, the Single emits an empty list rather than an error.
                        if (recipients.isEmpty()) {
                            IllegalStateException("Recipients is empty.").safeThrow()
                            return@fromCallable emptyList()
                        }
                        val dataSource = IFacesHistory.instance()
                        // The recipient UUIDs are copied into an ArrayList for the filter; the
                        // other arguments are passed as they stand.
                        val facesFilter = FacesHistoryFilter(
                            FacesListType.DEFAULT,
                            "",
                            null,
                            null,
                            ArrayList(recipients),
                            arrayListOf(),
                            false
                        )
                        // A blocking refresh whose result list decides the output. The items
                        // follow what the data source returns, not the order or count of the input
                        // UUIDs.
                        val faces = dataSource.refresh(facesFilter).result

                        faces.map { face ->
                            val contactVm = ContactVM().apply {
                                setUUID(face.uuid)
                                setRawPhoto(face.url)
                                // A null patronymic becomes an empty string, so PersonName always
                                // receives three non-null parts.
                                name = PersonName(face.name, face.surname, face.patronymic.orEmpty())
                            }
                            // data1 gets the short name for contractors and the full name for
                            // departments. Private and deal faces leave it unset.
                            when (face.type) {
                                FaceType.CONTRACTOR -> contactVm.setData1(face.shortName)
                                FaceType.DEPARTMENT -> contactVm.setData1(face.fullName)
                                FaceType.PRIVATE_FACE,
                                FaceType.DEAL_FACE -> Unit
                            }
                            RecipientPersonItem(contactVm)
                        }
                    } catch (e: SbisException) {
                        // Any SbisException from the steps above is reported through safeThrow
                        // with its errorMessage, and the Single then emits an empty list. Other
                        // exceptions still reach onError.
                        IllegalStateException(e.errorMessage).safeThrow()
                        return@fromCallable emptyList<RecipientItem>()
                    }
                }
            }
        }
    }

    /*
     * Одиноличная фабрика по созданию интерактора для управления адресатами.
     */
    private fun createMessagePanelRecipientsInteractor(
        messagePanelModeProvider: () -> DocCardMessagePanelMode,
        recipientsProvider: MessagePanelRecipientsInteractor
    ): MessagePanelRecipientsInteractor {
        // Each call builds a fresh faces repository, so interactors created by separate create
        // calls share no repository.
        return DocCardMessagePanelRecipientsInteractor(
            recipientsProvider,
            messagePanelModeProvider,
            createFacesRepository()
        )
    }

    /*
     * Основная фабрика зависимостей для всех DocCard-ов.
     * В ней происходит сборка наборов необходимых зависимостей.
     */
    override fun create(
        iPassage: IPassage,
        docExtId: String,
        messagePanelModeProvider: () -> DocCardMessagePanelMode,
        catalogIdProvider: () -> UUID,
        addAttachmentsUseCase: AddAttachmentsUseCase,
        deleteAttachmentsUseCase: DeleteAttachmentsUseCase,
    ): DocCardMessagePanelInitializerDelegateDependency {

        // The component is looked up from the plugin's application; it is the source of the
        // controller, recipients and attachments pieces used below.
        val messagePanelComponent = MessagePanelComponentProvider.get(EdoDocCardExtensionPlugin.application)
        // A new attachments component is created on every create call, and only its interactor is
        // kept.
        val attachmentsInteractor = messagePanelComponent.attachmentsComponentFactory.create().interactor
        val docCardAttachmentsInteractor = DocCardMessagePanelAttachmentsInteractor(
            attachmentsInteractor,
            addAttachmentsUseCase,
            deleteAttachmentsUseCase,
            messagePanelModeProvider,
            catalogIdProvider
        )

        val messageServiceDependency = createDocCardMessageServiceDependency(
            iPassage,
            docExtId,
            messagePanelComponent.messageController,
            catalogIdProvider,
            messagePanelModeProvider
        )

        // A null recipients interactor makes create throw IllegalStateException with this message
        // before any bundle is returned.
        val messageRecipientsProvider = checkNotNull(messagePanelComponent.recipientsComponent.recipientsInteractor) {
            "MessageRecipientsProvider is null"
        }
        val docCardRecipientsInteractor = createMessagePanelRecipientsInteractor(messagePanelModeProvider, messageRecipientsProvider)

        return DocCardMessagePanelInitializerDelegateDependency(
            messageServiceDependency,
            docCardRecipientsInteractor,
            docCardAttachmentsInteractor
        )
    }
}
