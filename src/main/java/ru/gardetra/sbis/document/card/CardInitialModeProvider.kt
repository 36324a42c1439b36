/*
 * Decides whether a task document card opens in edit or view mode and builds the view-mode setup.
 * getDocCardMode reads the document once on a background dispatcher through a lazily created
 * ControllerProxy. It returns an edit mode only if that read reports editing mode and the subclass
 * supplies one; otherwise it builds a view mode. The view mode puts the standard Edo extensions,
 * any subclass facades and a details facade into one list, and all of them share the same
 * controller. Subclasses must supply the toolbar config and the details facade, and may override
 * the other open hooks.
 */
package ru.gardetra.sbis.document.card

import androidx.lifecycle.asFlow
import java.util.EnumSet
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionFacade
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensions
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionGroup
import ru.gardetra.sbis.edo.doc.card.extension.attachment.AttachMenuBtnVisibilityProvider
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode
import ru.gardetra.sbis.edo.doc.card.mode.DocCardModeProvider
import ru.gardetra.sbis.edo.doc.card.mode.edit.launcher.DocCardEditModeLaunchType
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs
import ru.gardetra.sbis.tasks.feature.TasksReviewEvent
import ru.gardetra.sbis.tasks.utils.toDocId

/**
 * Provides mode of Document Card.
 * If edit mode is allowed for document details, provides edit mode, otherwise view mode.
 *
 * @param args contains arguments from outer scope for which card is started
 *
 * @see DocCardMode.Edit
 * @see DocCardMode.View
 */
internal abstract class CardInitialModeProvider(
    protected val args: DocumentOpenArgs,
) : DocCardModeProvider<TaskCardFullModel> {

    /**
     * Флаг проверки на то, что в доке появились новые поля
     */
    open val isNewAddFieldsAllowed: Boolean = false

    override suspend fun getDocCardMode(): DocCardMode<TaskCardFullModel> {
        // Creating the proxy lazily means one ControllerProxy per call, shared by the initial
        // read, the use case and the details facade; it is built on the first access to value,
        // which is inside safeReadForInitialMode.
        val controllerLazy = lazy {
            ControllerProxy(ControllerProxy.Args.Read(args.ids.toDocId(), args.eventUuid))
        }
        // This is evaluated at most once, and only when a hook actually reads it; the base hooks
        // never do.
        val isNewTasksTimelineLazy = lazy { isNewTasksTimeline(args) }
        val rpDocExtractor = { model: TaskCardFullModel -> model.rpDoc }
        val apiProvider = DocumentFlowApiContainer()

        // The read must finish before a mode is chosen; a failed read counts as not editing.
        val safeReadResult = safeReadForInitialMode(controllerLazy)
        // Edit mode needs both conditions. If editingMode is true but createDocCardModeEdit
        // returns null, as the base version does, the elvis below still falls back to view mode.
        val docCardModeEdit = if (safeReadResult.isEditingMode) {
            createDocCardModeEdit(controllerLazy, rpDocExtractor, apiProvider, args, isNewTasksTimelineLazy)
        } else {
            null
        }

        return docCardModeEdit ?: createDocCardModeView(controllerLazy, rpDocExtractor, apiProvider, isNewTasksTimelineLazy)
    }

    /**
     * Создаёт настройки и экстеншоны карточки в режиме просмотра
     */
    private fun createDocCardModeView(
        controllerLazy: Lazy<ControllerProxy>,
        rpDocExtractor: (TaskCardFullModel) -> RpDocument,
        apiProvider: DocflowApiContainer,
        isNewTasksTimelineLazy: Lazy<Boolean>
    ): DocCardMode.View<TaskCardFullModel> {
        // один и тот же use case для режимов чтения и редактирования
        val cardUseCase by lazy { CardUseCase(controllerLazy, args) }
        // Both factories return the same CardUseCase instance, which is created on the first call
        // to either factory.
        return DocCardMode.View(
            readUseCaseFactory = { cardUseCase },
            editUseCaseFactory = { cardUseCase },
            extensionFacades = lazy {
                // Bridges the timeline and the message panel. The timeline callback calls call(),
                // and the message panel gets the same event as writeMessageAction.
                val messagePanelInput = SingleLiveEvent<Unit>()
                // This sits inside the lazy block, so the extensions and the SingleLiveEvent
                // bridge are created only when the card first asks for its facades.
                val edoExtensions = EdoExtensions.create(
                    apiProvider,
                    rpDocExtractor,
                    EdoExtensions.Configs(
                        toolbar = createToolbarConfig(args, createAllFacesCountProvider()),
                        importance = EdoExtensions.Config.Importance(),
                        webLink = EdoExtensions.Config.WebLink(),
                        switchEditMode = createSwitchEditModeConfig(),
                        deletion = EdoExtensions.Config.Deletion(),
                        linkedDocs = EdoExtensions.Config.LinkedDocs(),
                        additionalFields = createAdditionalFieldsConfig(isNewTasksTimelineLazy),
                        attachments = EdoExtensions.Config.Attachments(
                            102,
                            Options(hasDividers = false),
                            ru.gardetra.sbis.list.view.item.Options(isClickable = true, isHighlightable = true),
                            allowedActionsProvider = allowedActionsProvider,
                            attachMenuBtnVisibilityProvider = attachMenuBtnVisibilityProvider
                        ),
                        timeline = EdoExtensions.Config.Timeline(
                            DocCardActionGroup(R.id.document_card_state_button_group, 0),
                            1u,
                            { _, _ ->
                                messagePanelInput.call()
                            },
                            Options(hasTopMargin = false, hasDividers = false),
                        ),
                        stateButton = EdoExtensions.Config.StateButton(
                            DocCardActionGroup(R.id.document_card_state_button_group, 0),
                            (-1).toUInt(),
                            { _: PassageEvent.Success ->
                                CardPlugin.cardDependency.reviewFeature?.onEvent(TasksReviewEvent.CLOSE)
                            },
                            false,
                        ),
                        messagePanel = EdoExtensions.Config.MessagePanel(
                            writeMessageAction = messagePanelInput.asFlow(),
                            setRecipientsAction = emptyFlow(),
                        ),
                    ),
                )
                // The order of the list is fixed: the Edo facades first, then the subclass
                // facades, then the details facade last.
                val extensionFacades = buildList {
                    addAll(edoExtensions.otherFacades)
                    addAll(createCustomExtensionFacades(args, isNewTasksTimelineLazy))

                    // The provider ignores the model and document it is given and asks the shared
                    // controller for its current active event id on each call.
                    val detailsExtensionFacade = createDetailsExtensionFacade(rpDocExtractor) { _, _ ->
                        controllerLazy.value.getActiveEventId()
                    }
                    add(detailsExtensionFacade)
                }
                // The toolbar and message panel facades are passed in their own slots and are not
                // part of the other list.
                DocCardMode.View.ExtensionFacades(
                    toolbar = edoExtensions.toolbarExtensionFacade,
                    messagePanel = edoExtensions.messagePanelExtensionFacade,
                    other = extensionFacades,
                )
            },
            editModeLaunchType = createEditModeLaunchType(args),
        )
    }

    /**
     * Subclasses build the details section here; activeEventIdProvider comes from the shared
     * controller.
     */
    abstract fun createDetailsExtensionFacade(
        rpDocExtractor: (TaskCardFullModel) -> RpDocument,
        activeEventIdProvider: (TaskCardFullModel, RpDocument) -> UUID?
    ): DocCardExtensionFacade<TaskCardFullModel, *, out DocCardExtension<TaskCardFullModel, *>>

    /**
     * The base version returns null, so a card that is not overridden never opens in edit mode,
     * even when the read reports editingMode.
     */
    open fun createDocCardModeEdit(
        controllerLazy: Lazy<ControllerProxy>,
        rpDocExtractor: (TaskCardFullModel) -> RpDocument,
        apiProvider: DocflowApiContainer,
        @Suppress("UNUSED_PARAMETER") args: DocumentOpenArgs,
        isNewTasksTimelineLazy: Lazy<Boolean>
    ): DocCardMode.Edit<TaskCardFullModel>? = null

    /**
     * A null here means the view mode has no edit-mode launch type.
     */
    open fun createEditModeLaunchType(@Suppress("UNUSED_PARAMETER") args: DocumentOpenArgs): DocCardEditModeLaunchType<TaskCardFullModel>? =
        null

    /**
     * Any Throwable from creating the proxy or from reading is turned into SafeReadResult(false),
     * so the card falls back to view mode instead of failing.
     */
    private suspend fun safeReadForInitialMode(controllerLazy: Lazy<ControllerProxy>): SafeReadResult {
        return withContext(Dispatchers.Default) {
            // при любой ошибке чтения открываем карточку в режиме просмотра
            try {
                // Only viewParams.editingMode from the read result is used; the rest of the result
                // is dropped.
                val readViewFull = controllerLazy.value.read(true)
                SafeReadResult(readViewFull.viewParams.editingMode)
            } catch (e: Throwable) {
                SafeReadResult(false)
            }
        }
    }

    class SafeReadResult(val isEditingMode: Boolean)

    /**
     * The base version always returns false.
     */
    open fun isNewTasksTimeline(@Suppress("UNUSED_PARAMETER") args: DocumentOpenArgs): Boolean = false

    /**
     * Создаём кастомные расширения
     */
    open fun createCustomExtensionFacades(
        args: DocumentOpenArgs,
        isNewTasksTimelineLazy: Lazy<Boolean>
    ): List<DocCardExtensionFacade<TaskCardFullModel, *, out DocCardExtension<TaskCardFullModel, *>>> {
        // By default no custom facades are added, so the list holds only the Edo facades and the
        // details facade.
        return emptyList()
    }

    /**
     * allFacesCountProvider is the value of createAllFacesCountProvider and may be null if a
     * subclass overrides it that way.
     */
    abstract fun createToolbarConfig(
        args: DocumentOpenArgs,
        allFacesCountProvider: ((TaskCardFullModel) -> Int)?
    ): EdoExtensions.Config.Toolbar<TaskCardFullModel>

    open fun createSwitchEditModeConfig(): EdoExtensions.Config.SwitchEditMode<TaskCardFullModel>? =
        null

    /**
     * The default ignores the timeline flag and passes only isNewAddFieldsAllowed, which is false
     * unless a subclass overrides it.
     */
    open fun createAdditionalFieldsConfig(
        isNewTasksTimelineLazy: Lazy<Boolean>
    ): EdoExtensions.Config.AdditionalFields =
        EdoExtensions.Config.AdditionalFields(isNewAddFieldsAllowed = isNewAddFieldsAllowed)

    /**
     * The count is the number of header faces; for example, a model with three headerFaces gives
     * 3.
     */
    open fun createAllFacesCountProvider(): ((TaskCardFullModel) -> Int)? = { model ->
        model.headerFaces.size
    }

    /**
     * The result depends on how many header faces there are. With none, nothing happens. With
     * exactly one, a profile may open. With two or more, the executor list for the document's
     * extId opens. Navigation runs only when the host fragment is a CardFragment that has a
     * cardNavigator.
     */
    val onToolbarContentClickHandler: (UIHost, TaskCardFullModel, RpDocument) -> Unit = { host, model, _ ->
        when (model.headerFaces.size) {
            0 -> Unit
            1 -> {
                val face = model.headerFaces.first()
                val faceId = face.uuid
                when (face.type) {
                    // A profile is shown only for private or deal faces, and only when the face
                    // has a uuid.
                    FaceType.PRIVATE_FACE, FaceType.DEAL_FACE -> {
                        if (faceId != null) {
                            (host.fragment as? CardFragment)?.cardNavigator?.showPersonProfile(faceId)
                        }
                    }
                    // Department and contractor faces are matched so the when covers every listed
                    // type, but they trigger no navigation.
                    FaceType.DEPARTMENT -> Unit
                    FaceType.CONTRACTOR -> Unit
                }
            }
            else -> {
                (host.fragment as? CardFragment)?.cardNavigator?.showExecutorList(model.rpDoc.doc.extId)
            }
        }
    }

    /**
     * By default every AttachmentActionType is allowed for any model.
     */
    open val allowedActionsProvider: (TaskCardFullModel) -> EnumSet<AttachmentActionType> = { _ ->
        EnumSet.allOf(AttachmentActionType::class.java)
    }

    /**
     * The attach menu button shows only when args.canCryptoRun is false; both lambda arguments are
     * ignored.
     */
    open val attachMenuBtnVisibilityProvider = AttachMenuBtnVisibilityProvider<TaskCardFullModel> { _, _ ->
        !args.canCryptoRun
    }
}
