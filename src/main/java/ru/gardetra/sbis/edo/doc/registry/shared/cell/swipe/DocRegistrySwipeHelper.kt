package ru.gardetra.sbis.edo.doc.registry.shared.cell.swipe

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.jetbrains.annotations.VisibleForTesting
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.actions.ChangeImportanceExecutor
import ru.gardetra.sbis.edo.common.actions.DeletionCommand
import ru.gardetra.sbis.edo.common.actions.DeletionExecutor
import ru.gardetra.sbis.edo.common.actions.docflow_passage.DocflowPhaseActionExecutor
import ru.gardetra.sbis.edo.common.actions.toChangeImportanceExecutorModel
import ru.gardetra.sbis.edo.common.actions.toDeletionExecutorModel
import ru.gardetra.sbis.edo.common.createMobileDocflowFactory
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.toPassageExecutionData
import ru.gardetra.sbis.edo.doc.registry.DocRegistryPlugin
import ru.gardetra.sbis.edo.doc.registry.shared.cell.swipe.items.ChangeImportanceSwipeMenuItem
import ru.gardetra.sbis.edo.doc.registry.shared.cell.swipe.items.ChangeReadStateItem
import ru.gardetra.sbis.edo.doc.registry.shared.cell.swipe.items.DeletionSwipeMenuItem
import ru.gardetra.sbis.edo.doc.registry.shared.cell.swipe.items.DocflowPhaseActionSwipeMenuItem
import ru.gardetra.sbis.edo.doc.registry.shared.cell.swipe.items.toChangeReadStateItemModel
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.edo_decl.passage.config.defaultPassageAttachmentAllowedActions
import ru.gardetra.sbis.edo_decl.passage.toPassageExecutionData
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.mobile.docflow.generated.RegistryRpDocument
import ru.gardetra.sbis.swipeablelayout.api.DismissedWithoutMessage
import ru.gardetra.sbis.swipeablelayout.api.SwipeEvent
import ru.gardetra.sbis.swipeablelayout.api.SwipeItemDismissType
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.swipeablelayout.util.SwipeHelper
import java.util.EnumSet
import java.util.UUID

/**
 * Хелпер для создания [SwipeMenuItem] и [SwipeableVm].
 */
class DocRegistrySwipeHelper(
    private val uiHost: UIHost,
    private val apiProvider: DocflowApiContainer,
    @VisibleForTesting private val passageComponentFactory: PassageComponentFactory? = null
) {
    /**
     * One factory is shared by the deletion and importance executors and by the read-state items
     * built here. Executors already stored keep the factory they were first created with.
     */
    private val mobileDocflowFactory: ControllerFactory<MobileDocflow> = apiProvider.createMobileDocflowFactory()

    /**
     * Deletion-result collectors started for swipe models, keyed by swipe id. A newer collector
     * for the same id replaces the previous one.
     */
    private val dismissResultJobs = mutableMapOf<String, Job>()

    /**
     * The executor is stored in the host's ViewModelStore under its class, so helpers on the same
     * store share one instance. The factory runs only when none is stored yet. The also block runs
     * on every construction and rebinds the shared instance to this uiHost.
     */
    private val deletionExecutor = ViewModelProvider(
        uiHost.viewModelStoreOwner.viewModelStore,
        object : ViewModelProvider.Factory {
            @SuppressWarnings("unchecked_cast")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // This factory is only ever asked for DeletionExecutor by the get call below, so
                // the cast holds.
                return DeletionExecutor(mobileDocflowFactory) as T
            }
        }
    ).get(DeletionExecutor::class.java).also { it.uiHostProp.setUIHost(uiHost) }

    /**
     * The instance is shared through the host's ViewModelStore in the same way as the deletion
     * executor. It is rebound to this uiHost on every construction.
     */
    private val changeImportanceExecutor = ViewModelProvider(
        uiHost.viewModelStoreOwner.viewModelStore,
        object : ViewModelProvider.Factory {
            @SuppressWarnings("unchecked_cast")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // This factory is only ever asked for ChangeImportanceExecutor by the get call
                // below, so the cast holds.
                return ChangeImportanceExecutor(mobileDocflowFactory) as T
            }
        }
    ).get(ChangeImportanceExecutor::class.java).also { it.uiHostProp.setUIHost(uiHost) }

    /**
     * The instance is shared through the host's ViewModelStore. The factory body runs only when no
     * instance is stored yet, and the also block rebinds it to this uiHost each time.
     */
    private val docflowPhaseActionExecutor =
        ViewModelProvider(
            uiHost.viewModelStoreOwner.viewModelStore,
            object : ViewModelProvider.Factory {

                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // A factory passed to the constructor takes precedence over the plugin's
                    // factory. The plugin's factory is read only when an executor is first
                    // created.
                    val passageComponentFactory: PassageComponentFactory =
                        passageComponentFactory ?: DocRegistryPlugin.passageComponentFactory.get()
                    // The passage component is obtained for the same ViewModelStoreOwner that
                    // holds the executor.
                    return DocflowPhaseActionExecutor(passageComponentFactory.getOrCreatePassageComponent(uiHost.viewModelStoreOwner)) as T
                }
            }
        ).get(DocflowPhaseActionExecutor::class.java).also { it.uiHostProp.setUIHost(uiHost) }

    /**
     * This decides which attachment actions are allowed in phase actions.
     */
    private fun buildAttachmentAllowedActions(isCanChangeAttachments: Boolean): EnumSet<AttachmentActionType> {
        return if (isCanChangeAttachments) {
            defaultPassageAttachmentAllowedActions
        } else {
            // Without permission to change attachments, only opening and sharing remain.
            EnumSet.of(AttachmentActionType.OPEN, AttachmentActionType.SHARE)
        }
    }

    // region RpDocument
    /**
     * Создает элемент для смахивания в виде изменения важности документа RpDocument.
     *
     * @param rpDocument Модель типа [RpDocument].
     */
    fun createChangeImportanceItem(rpDocument: RpDocument): ChangeImportanceSwipeMenuItem? {
        return ChangeImportanceSwipeMenuItem(
            changeImportanceExecutor,
            rpDocument.toChangeImportanceExecutorModel()
        )
    }

    /**
     * Создает элемент для смахивания в виде изменения "прочтено/непрочтено" документа RpDocument.
     *
     * @param rpDocument Модель типа [RpDocument].
     * @param delegatedFromProvider Провайдер УУИД ответственных лиц.
     */
    fun createChangeReadStateItem(
        rpDocument: RpDocument,
        delegatedFromProvider: suspend () -> ArrayList<UUID>
    ): ChangeReadStateItem? {
        // The item runs its work in the view lifecycle scope, so that work is cancelled together
        // with the view.
        return ChangeReadStateItem(
            mobileDocflowFactory,
            uiHost.viewLifecycleOwner.lifecycleScope,
            rpDocument.toChangeReadStateItemModel(),
            delegatedFromProvider
        )
    }

    /**
     * Создает items для действий, относящихся к текущей фазе.
     *
     * @param rpDocument                Модель типа [RpDocument].
     * @param isCanChangeAttachments    Есть ли возможность изменять вложения.
     */
    fun createDocflowPhaseActionItem(
        rpDocument: RpDocument,
        isCanChangeAttachments: Boolean
    ): DocflowPhaseActionSwipeMenuItem? {
        // The flag that allows attaching files always matches the permission to change
        // attachments.
        return createDocflowPhaseActionItem(
            rpDocument = rpDocument,
            attachmentAllowedActions = buildAttachmentAllowedActions(isCanChangeAttachments),
            isCanAttachFiles = isCanChangeAttachments
        )
    }

    /**
     * Создает items для действий, относящихся к текущей фазе.
     *
     * @param rpDocument                Модель типа [RpDocument].
     * @param attachmentAllowedActions  Хранит набор действий, доступных для вложений. См. документацию в пакете
     *                                  ru.gardetra.sbis.edo_decl.passage.config
     * @param isCanAttachFiles          Есть ли возможность создавать вложения.
     */
    fun createDocflowPhaseActionItem(
        rpDocument: RpDocument,
        attachmentAllowedActions: EnumSet<AttachmentActionType> = defaultPassageAttachmentAllowedActions,
        isCanAttachFiles: Boolean = true
    ): DocflowPhaseActionSwipeMenuItem? {
        return DocflowPhaseActionSwipeMenuItem(
            docflowPhaseActionExecutor,
            uiHost.viewLifecycleOwner.lifecycleScope,
            uiHost.screenContext,
            apiProvider,
            attachmentAllowedActions,
            isCanAttachFiles,
            rpDocument.toPassageExecutionData(),
        )
    }

    /**
     * Создает элемент для смахивания в виде удаления документа RpDocument.
     *
     * @param rpDocument        Модель типа [RpDocument].
     * @param checkDeletePermission  Необходимо ли проверить возможность удаления документа.
     * @param alternativeDeletion  Альтернативный сценарий удаления документа.
     */
    fun createDeletionItem(
        rpDocument: RpDocument,
        checkDeletePermission: Boolean,
        alternativeDeletion: DeletionCommand? = null
    ): DeletionSwipeMenuItem? {
        return DeletionSwipeMenuItem(
            deletionExecutor,
            rpDocument.toDeletionExecutorModel(),
            checkDeletePermission,
            alternativeDeletion
        )
    }

    /**
     * Создает дефолтную модель свайпа в виде удаления документа RpDocument.
     *
     * @param rpDocument        Модель типа [RpDocument].
     */
    fun createDefaultSwipeableVm(
        rpDocument: RpDocument,
        swipeMenuItems: List<SwipeMenuItem>,
        dismissType: DocRegistrySwipeDismissType = DocRegistrySwipeDismissType.Disable()
    ): SwipeableVm {
        val isDismissEnabled = dismissType is DocRegistrySwipeDismissType.Enable
        // Swipe-to-dismiss is offered only when the caller enables it and the document is not
        // already deleted. Otherwise the dismiss type is NONE and there is no event handler.
        val (type, handler) = if (isDismissEnabled && !rpDocument.doc.deleted) {
            val type = SwipeItemDismissType.DISMISS_WITHOUT_MESSAGE

            // Every call starts a collector in the view lifecycle scope and cancels the previous one
            // for the same swipe id. Results from every document pass through the same executor,
            // so the filter keeps only those for this uuid.
            dismissResultJobs.put(rpDocument.doc.uuid.toString(), uiHost.viewLifecycleOwner.lifecycleScope.launch {
                deletionExecutor.result
                    .filter {
                        // A successful deletion leaves the row dismissed. Any other result for
                        // this document resets all swipes, so the dismissed row comes back into
                        // view.
                        it.model.docUuid == rpDocument.doc.uuid && it !is DeletionExecutor.Result.Success
                    }
                    .collect {
                        SwipeHelper.resetAll()
                    }
            })?.cancel()

            // Only DismissedWithoutMessage starts a deletion. Every other swipe event is ignored.
            type to { event: SwipeEvent ->
                when (event) {
                    is DismissedWithoutMessage -> {
                        deletionExecutor.handleRequest(rpDocument.toDeletionExecutorModel())
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        } else {
            SwipeItemDismissType.NONE to null
        }

        // The swipe id is the document uuid as a string, the same uuid the deletion-result filter
        // compares against.
        return SwipeableVm(
            id = rpDocument.doc.uuid.toString(),
            swipeMenu = swipeMenuItems,
            dismissType = type,
            onEventReceived = handler,
        )
    }
    // endregion

    // region RegistryRpDocument
    /**
     * Создает элемент для смахивания в виде изменения важности документа RegistryRpDocument.
     *
     * @param registryRpDocument Модель типа [RegistryRpDocument].
     */
    fun createChangeImportanceItem(registryRpDocument: RegistryRpDocument): ChangeImportanceSwipeMenuItem? {
        return ChangeImportanceSwipeMenuItem(
            changeImportanceExecutor,
            registryRpDocument.toChangeImportanceExecutorModel()
        )
    }

    /**
     * Создает дефолтную модель свайпа в виде удаления документа RegistryRpDocument.
     *
     * @param registryRpDocument Модель типа [RegistryRpDocument].
     * @param swipeMenuItems Элементы свайпа, сформированные хелпером.
     * @param dismissType Тип удаления документа.
     */
    fun createDefaultSwipeableVm(
        registryRpDocument: RegistryRpDocument,
        swipeMenuItems: List<SwipeMenuItem>,
        dismissType: DocRegistrySwipeDismissType = DocRegistrySwipeDismissType.Disable()
    ): SwipeableVm {
        val isDismissEnabled = dismissType is DocRegistrySwipeDismissType.Enable
        // Swipe-to-dismiss is offered only when the caller enables it and the document is not
        // already deleted. Otherwise the dismiss type is NONE and there is no event handler.
        val (type, handler) = if (isDismissEnabled && !registryRpDocument.deleted) {
            val type = SwipeItemDismissType.DISMISS_WITHOUT_MESSAGE

            // Every call starts a collector in the view lifecycle scope and cancels the previous one
            // for the same swipe id. The filter keeps only results for this document's uuid.
            dismissResultJobs.put(registryRpDocument.id.docId.uuid.toString(), uiHost.viewLifecycleOwner.lifecycleScope.launch {
                deletionExecutor.result
                    .filter {
                        // A successful deletion leaves the row dismissed. Any other result for
                        // this document resets all swipes, so the row comes back.
                        it.model.docUuid == registryRpDocument.id.docId.uuid &&
                            it !is DeletionExecutor.Result.Success
                    }
                    .collect {
                        SwipeHelper.resetAll()
                    }
            })?.cancel()

            // Only DismissedWithoutMessage starts a deletion. Every other swipe event is ignored.
            type to { event: SwipeEvent ->
                when (event) {
                    is DismissedWithoutMessage -> {
                        deletionExecutor.handleRequest(registryRpDocument.toDeletionExecutorModel())
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        } else {
            SwipeItemDismissType.NONE to null
        }

        // The swipe id is the document uuid as a string, the same uuid the deletion-result filter
        // compares against.
        return SwipeableVm(
            id = registryRpDocument.id.docId.uuid.toString(),
            swipeMenu = swipeMenuItems,
            dismissType = type,
            onEventReceived = handler,
        )
    }

    /**
     * Создает элемент для смахивания в виде удаления документа RegistryRpDocument.
     *
     * @param registryRpDocument        Модель типа [RegistryRpDocument].
     * @param checkDeletePermission     Необходимо ли проверить возможность удаления документа.
     * @param alternativeDeletion       Альтернативный сценарий удаления.
     */
    fun createDeletionItem(
        registryRpDocument: RegistryRpDocument,
        checkDeletePermission: Boolean,
        alternativeDeletion: DeletionCommand? = null
    ): DeletionSwipeMenuItem? {
        return DeletionSwipeMenuItem(
            deletionExecutor,
            registryRpDocument.toDeletionExecutorModel(),
            checkDeletePermission,
            alternativeDeletion
        )
    }

    /**
     * Создает items для действий, относящихся к текущей фазе.
     *
     * @param registryRpDocument        Модель типа [RegistryRpDocument].
     * @param isCanChangeAttachments    Есть ли возможность изменять вложения.
     */
    fun createDocflowPhaseActionItem(
        registryRpDocument: RegistryRpDocument,
        isCanChangeAttachments: Boolean
    ): DocflowPhaseActionSwipeMenuItem? {
        // The flag that allows attaching files always matches the permission to change
        // attachments.
        return createDocflowPhaseActionItem(
            registryRpDocument = registryRpDocument,
            attachmentAllowedActions = buildAttachmentAllowedActions(isCanChangeAttachments),
            isCanAttachFiles = isCanChangeAttachments
        )
    }

    /**
     * Создает items для действий, относящихся к текущей фазе.
     *
     * @param registryRpDocument        Модель типа [RegistryRpDocument].
     * @param attachmentAllowedActions  Хранит набор действий, доступных для вложений. См. документацию в пакете
     *                                  ru.gardetra.sbis.edo_decl.passage.config
     * @param isCanAttachFiles Есть ли возможность создавать вложения.
     */
    fun createDocflowPhaseActionItem(
        registryRpDocument: RegistryRpDocument,
        attachmentAllowedActions: EnumSet<AttachmentActionType> = defaultPassageAttachmentAllowedActions,
        isCanAttachFiles: Boolean = true
    ): DocflowPhaseActionSwipeMenuItem? {
        return DocflowPhaseActionSwipeMenuItem(
            docflowPhaseActionExecutor,
            uiHost.viewLifecycleOwner.lifecycleScope,
            uiHost.screenContext,
            apiProvider,
            attachmentAllowedActions,
            isCanAttachFiles,
            registryRpDocument.toPassageExecutionData(),
        )
    }

    /**
     * Создает элемент для смахивания в виде изменения "прочтено/непрочтено" документа RegistryRpDocument.
     *
     * @param registryRpDocument Модель типа [RegistryRpDocument].
     * @param delegatedFromProvider Провайдер УУИД ответственных лиц.
     */
    fun createChangeReadStateItem(
        registryRpDocument: RegistryRpDocument,
        delegatedFromProvider: suspend () -> ArrayList<UUID>
    ): ChangeReadStateItem? {
        // The item runs its work in the view lifecycle scope, so that work is cancelled together
        // with the view.
        return ChangeReadStateItem(
            mobileDocflowFactory,
            uiHost.viewLifecycleOwner.lifecycleScope,
            registryRpDocument.toChangeReadStateItemModel(),
            delegatedFromProvider
        )
    }
    // endregion
}
