/*
 * Exposes the task module's document repository, message panel dependency, EDO provider and
 * selection faces source as plugin features, and declares the features it needs from other
 * plugins. The dependency builder stores each required provider into a lateinit field. The api
 * wrappers return lazily created objects, so each object is built on first request and then
 * reused. The message service dependency reads two of those fields while it is built, so it cannot
 * be requested before they have been set.
 */
package ru.gardetra.sbis.tasks.repository.impl

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.selection.sources.edo.SelectionFacesSource
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageServiceDependency
import ru.gardetra.sbis.document.decl.repository.DocumentEdoProvider
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.message_panel.di.MessagePanelComponentProvider
import ru.gardetra.sbis.message_panel.integration.CommunicatorMessageServiceDependency
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.tasks.generated.TaskActions
import java.util.UUID

object ControllerBasedTasksAppDependenciesPlugin : BasePlugin<Unit>() {

    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    /**
     * Set by the matching require callback in dependency and read only when
     * taskMessageServiceDependency is first built.
     */
    private lateinit var addAttachmentsUseCaseProvider: FeatureProvider<AddAttachmentsUseCase>
    private lateinit var deleteAttachmentsUseCaseProvider: FeatureProvider<DeleteAttachmentsUseCase>

    /**
     * Ленивая инициализация фабрики для создания репозиторя задач.
     */
    private val tasksDocumentRepositoryProvider by lazy {
        object : DocumentRepository.Provider {
            /**
             * The inner lazy makes every call to provideDocumentRepository return the same
             * TaskCardRepositoryImpl instance.
             */
            private val documentRepository by lazy { TaskCardRepositoryImpl() }

            /**
             * @inheritDoc
             */
            override fun provideDocumentRepository(): TaskCardRepositoryImpl = documentRepository
        }
    }

    private val taskMessageServiceDependency: TaskMessageServiceDependencyImpl by lazy {
        val messagePanelComponent = MessagePanelComponentProvider.get(application)
        val messageController = messagePanelComponent.messageController

        // The !! throws if the message panel has no recipients interactor; the lazy initialisation
        // then fails and is attempted again on the next access.
        val recipientsInteractor = messagePanelComponent.recipientsComponent.recipientsInteractor!!

        val communicatorMessageServiceDependency = CommunicatorMessageServiceDependency(messageController)

        // Passed to the dependency as the sender for approval messages; it forwards its four
        // arguments unchanged to the generated passages API.
        val forApproveMessageSender = { folderUuid: String,
                                        credentials: DocFace,
                                        text: String?,
                                        attachmentUuid: UUID ->

            TaskActions.instance().passagesApi().sendForApproval(folderUuid, credentials, text, attachmentUuid)
        }

        // Gets the message panel component again and creates a new attachments component only to
        // take its interactor.
        val messageServiceSbisPassagesInteractor = MessagePanelComponentProvider.get(application)
            .attachmentsComponentFactory.create().interactor

        // Calling get() on the attachment providers here means they must already have been set
        // through dependency.
        TaskMessageServiceDependencyImpl(
            communicatorMessageServiceDependency,
            recipientsInteractor,
            forApproveMessageSender,
            messageServiceSbisPassagesInteractor,
            addAttachmentsUseCaseProvider.get(),
            deleteAttachmentsUseCaseProvider.get()
        )
    }

    private val taskEdoProvider by lazy { TaskEdoProviderImpl() }

    /**
     * Each wrapper holds a lambda that returns a lazy property, so the object is built only when
     * the lambda first runs; TasksSelectionFacesSource is returned as is.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(DocumentRepository.Provider::class.java) { tasksDocumentRepositoryProvider },
        // Реализация зависимости для панели сообщений
        FeatureWrapper(DocumentMessageServiceDependency::class.java) { taskMessageServiceDependency },
        FeatureWrapper(DocumentEdoProvider::class.java) { taskEdoProvider },
        FeatureWrapper(SelectionFacesSource.Provider::class.java) { TasksSelectionFacesSource }
    )

    /**
     * Each callback stores the provider it receives for its type in the matching lateinit field.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(AddAttachmentsUseCase::class.java) { addAttachmentsUseCaseProvider = it }
        .require(DeleteAttachmentsUseCase::class.java) { deleteAttachmentsUseCaseProvider = it }
        .build()

    /**
     * Unit, because the plugin takes no customisation options.
     */
    override val customizationOptions: Unit = Unit
}
