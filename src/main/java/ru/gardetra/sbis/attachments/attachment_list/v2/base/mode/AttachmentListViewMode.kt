/*
 * Handles the view-only mode of an attachment list, where items are opened, swiped or long-pressed
 * but never checked. The host first pushes state through onListParamsChanged and onListChanged.
 * Click, swipe and back handlers then read that stored state and hand the work to the router, the
 * folder navigator, the action performer or the mode dispatcher. Until non-null params have
 * arrived, folder opening, swipe actions and the viewer slider report an error or return early,
 * and open nothing. The exposed flows are fixed values, and the per-item predicates are plain
 * method references.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.CopyUrlAttachmentAction
import ru.gardetra.sbis.attachments.action.DeleteAttachmentAction
import ru.gardetra.sbis.attachments.action.RenameAttachmentAction
import ru.gardetra.sbis.attachments.action.SelectMoveCatalogAttachmentsAction
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.mass.AttachmentListMassOperationsMode
import ru.gardetra.sbis.attachments.attachment_list.v2.base.router.AttachmentListRouter
import ru.gardetra.sbis.attachments.base.falseFlow
import ru.gardetra.sbis.attachments.base.listFlow
import ru.gardetra.sbis.attachments.base.stateFlow
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedActionsProvider
import ru.gardetra.sbis.attachments.decl.details.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentNavigator
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsType
import ru.gardetra.sbis.attachments.decl.v2.ReadAttachmentModelService
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentDeleteService
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveService
import ru.gardetra.sbis.attachments.decl.v2.mode.OpenFolderMode
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMassOperationsModeConfig
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListFolder
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.viewer.ViewerSliderComponentsFactory
import ru.gardetra.sbis.attachments.decl.viewer.KnowledgeBaseViewerArgs
import ru.gardetra.sbis.attachments.details.DefReadAttachmentModelService
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.defaultState
import ru.gardetra.sbis.attachments.models.v2.base.fullTitle
import ru.gardetra.sbis.attachments.models.v2.base.isFolder
import ru.gardetra.sbis.attachments.models.v2.base.isKnowledgeEntity
import ru.gardetra.sbis.attachments.models.v2.base.toOldId
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentSwipeItemClickHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.ControlButtonEnabledState
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.CurrentFolderViewModel
import ru.gardetra.sbis.attachments.ui.v2.state.DisabledCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.counter.CheckCounterState
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeItemType
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.swipeablelayout.util.SwipeHelper
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource
import timber.log.Timber

/**
 * Реализация [AttachmentListMode] для режима просмотра (без дополнительных операций).
 *
 * @property <PARAMS> модель параметров
 */
internal class AttachmentListViewMode<PARAMS : AttachmentListParams>(
    private val modeDispatcher: AttachmentListModeDispatcher<PARAMS>,
    private val openFolderMode: OpenFolderMode,
    private val moveService: AttachmentMoveService<PARAMS>?,
    private val deleteService: AttachmentDeleteService,
    private val localActionFactory: AttachmentLocalActionFactory,
    private val actionPerformer: AttachmentActionPerformer,
    private val router: AttachmentListRouter,
    private val viewerSliderComponentsFactory: ViewerSliderComponentsFactory<PARAMS>,
    private val appliedDetailsActionsProvider: AttachmentDetailsAppliedActionsProvider?,
    private val readAttachmentModelServiceFactory: ReadAttachmentModelService.Factory?,
    private val navigator: AttachmentListComponentNavigator<PARAMS>?
) : AttachmentListMode<PARAMS>,
    CurrentFolderViewModel,
    AttachmentSwipeItemClickHandler {

    /**
     * Null until onListParamsChanged supplies params, and null again if null is pushed; every
     * handler that needs the business object name or the current folder checks this first.
     */
    private var params: PARAMS? = null

    /**
     * Latest snapshot from onListChanged; only createAttachmentsViewerParams reads it, to build
     * the viewer slider, so it may still contain folders.
     */
    private var attachments: List<AttachmentModel> = emptyList()

    /**
     * Mirrors params.folder.title; it becomes null when params are null or carry no folder.
     */
    override val currentFolderTitleState: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * The following flows are fixed for the lifetime of this mode: no control buttons, buttons
     * hidden, no enabled-state updates and a disabled check counter.
     */
    override val isAttachButtonUnavailable: StateFlow<Boolean> = falseFlow()

    override val controlButtons: StateFlow<List<SbisBottomButtonsView.BottomButtonParams>> = listFlow()

    override val isControlButtonsVisible: StateFlow<Boolean> = falseFlow()

    override val controlButtonEnabledState: Flow<ControlButtonEnabledState> = emptyFlow()

    override val checkCounterState: StateFlow<CheckCounterState> = stateFlow(CheckCounterState.Disabled)


    /**
     * Each flow holds a method reference, so the predicate object never changes; the UI calls it
     * per item to get the answer.
     */
    override val attachmentCheckState = stateFlow<(AttachmentModel) -> AttachmentCheckState>(::getAttachmentCheckState)
    override val attachmentClickable = stateFlow<(AttachmentModel) -> Boolean>(::isAttachmentClickable)
    override val attachmentEnabled = stateFlow<(AttachmentModel) -> Boolean>(::isAttachmentEnabled)
    override val attachmentLongClickable = stateFlow<(AttachmentModel) -> Boolean>(::isAttachmentLongClickable)
    override val attachmentSwipeable = stateFlow<(AttachmentModel) -> Boolean>(::isAttachmentSwipeable)

    /**
     * View mode offers no selection, so every item gets the disabled check state.
     */
    fun getAttachmentCheckState(model: AttachmentModel): AttachmentCheckState = DisabledCheckState

    fun isAttachmentClickable(model: AttachmentModel): Boolean = true

    fun isAttachmentLongClickable(model: AttachmentModel): Boolean = true

    fun isAttachmentSwipeable(model: AttachmentModel): Boolean = true

    /**
     * Only folders can be disabled, and only when opening them is turned off; this matches
     * onAttachmentClick, where a folder click under OpenFolderMode.Disabled is treated as an
     * error.
     */
    fun isAttachmentEnabled(model: AttachmentModel): Boolean {
        return if (model.isFolder) {
            // для папки отключаем если указано, не кликабельно
            openFolderMode !is OpenFolderMode.Disabled
        } else {
            // все остальные включены
            true
        }
    }

    override fun onControlButtonClick(id: Int) {
        // просмотровый список не содержит кнопок
    }

    override fun onAttachmentClick(model: AttachmentModel) {
        // Branch order matters: the knowledge-entity check runs first, so an item that is both a
        // knowledge entity and a folder opens the knowledge viewer rather than the folder.
        when {
            model.isKnowledgeEntity -> {
                // A knowledge entity without a disk object URL throws in debug builds; in release
                // builds it is logged and the click does nothing.
                val diskObjectUrl = model.defaultState?.diskObjectUrl.orFail()
                if (diskObjectUrl != null) {
                    router.showKnowledgeViewerScreen(KnowledgeBaseViewerArgs(diskObjectUrl))
                }
            }
            model.isFolder -> {
                when (openFolderMode) {
                    is OpenFolderMode.AsChild -> {
                        // Opening a child folder needs both the navigator and the current params;
                        // if either is missing, orFail reports it and the click is ignored.
                        val currentNavigator = navigator.orFail() ?: return
                        val currentParams = params.orFail() ?: return
                        // The clicked folder records the current folder as its parent, which gives
                        // the navigator's back call a level to return to.
                        val folder = AttachmentListFolder(
                            id = model.id,
                            title = model.title,
                            parent = currentParams.folder
                        )
                        currentNavigator.openFolder(folder, currentParams)
                    }
                    is OpenFolderMode.Disabled -> {
                        // для отключённого состояния открытие папок невозможно
                        IllegalStateException("Unexpected folder click").safeThrow()
                    }
                }
            }
            else -> {
                // Local helper used in two places: it is the direct action for ordinary files and
                // the fallback passed along for link-type items.
                fun openViewerSlider() {
                    router.showViewerSliderScreen(createAttachmentsViewerParams(model))
                }

                // определяем, является ли элемент ссылкой или внешним вложением
                if (model.type == FileUtil.FileType.URL || model.type == FileUtil.FileType.SABYREPORT) {
                    // получить имя бизнес-объекта из текущих параметров
                    val boId = params?.blObjectName.orFail()
                    // Without a business object name, orFail reports the problem and nothing is
                    // opened.
                    if (boId != null) {
                        // открыть вложение-ссылку, с переходом в просмотрщик как запасным действием
                        router.showAttachmentUrl(
                            boId,
                            model.id.idLong,
                            ::openViewerSlider
                        )
                    }
                } else {
                    openViewerSlider()
                }
            }
        }
    }

    override fun onAttachmentLongClick(model: AttachmentModel): Boolean {
        // долгое нажатие переводит список в режим массовых операций
        return if (!modeDispatcher.isModeActive(AttachmentListMassOperationsMode::class)) {
            modeDispatcher.activateMode(AttachmentListMassOperationsModeConfig(model))
            true
        } else {
            // A long click while mass-operations mode is already active is reported, and false
            // tells the caller the event was not consumed.
            IllegalStateException("Unexpected onAttachmentLongClick with existed mass operations mode").safeThrow()
            false
        }
    }

    override fun onBackPressed(): Boolean {
        // Returns false when params or the navigator are missing, so the host can handle back
        // itself; otherwise the navigator decides.
        val params = params ?: return false
        val navigator = navigator ?: return false
        return navigator.back(params)
    }

    /**
     * Same navigation as onBackPressed, but the navigator's result is ignored because a title
     * click needs no consumed flag.
     */
    override fun onCurrentFolderClicked() {
        // для списка просмотра клик эквивалентен нажатию кнопки назад
        val currentParams = params ?: return
        val currentNavigator = navigator ?: return

        currentNavigator.back(currentParams)
    }

    override fun onListChanged(attachments: List<AttachmentModel>) {
        this.attachments = attachments
    }

    override fun onListRightsTypeChanged(rightsType: AttachmentListRightsType) {
        // не обрабатываем здесь
    }

    override fun onListParamsChanged(params: PARAMS?) {
        // Storing the new params and title together keeps the header in step with the folder that
        // handlers will use.
        this.params = params
        this.currentFolderTitleState.value = params?.folder?.title

        // закрываем текущие свайпы
        SwipeHelper.closeAll()
    }

    override fun onSwipeItemClick(model: AttachmentModel, swipeItemType: AttachmentSwipeItemType) {
        // получаем текущие параметры списка
        val currentParams = params ?: run {
            IllegalStateException("Current params was null").safeThrow()
            return
        }

        when (swipeItemType) {
            AttachmentSwipeItemType.MORE -> {
                // Shows details with the move factory only when a move service exists, and uses
                // the default read-service factory when none was injected.
                router.showAttachmentDetailsScreen(
                    AttachmentDetailsArgs(
                        attachmentId = model.id,
                        blObjectName = currentParams.blObjectName,
                        appliedActionsProvider = appliedDetailsActionsProvider,
                        moveScreenIntentFactory = moveService?.createMoveScreenIntentFactory(currentParams),
                        deleteService = deleteService,
                        readAttachmentModelServiceFactory = readAttachmentModelServiceFactory
                            ?: DefReadAttachmentModelService.Factory()
                    )
                )
            }
            AttachmentSwipeItemType.MOVE -> {
                // Moving requires a move service; when it is absent, orFail reports it and no
                // action runs. Only the swiped item's id is moved.
                val factory = moveService?.createMoveScreenIntentFactory(currentParams).orFail()
                if (factory != null) {
                    actionPerformer.performAction(
                        SelectMoveCatalogAttachmentsAction(
                            factory,
                            listOf(model.id.id)
                        )
                    )
                }
            }
            AttachmentSwipeItemType.RENAME -> {
                // Rename and copy-URL use the old-style id from toOldId, while move and delete
                // pass model.id.id.
                actionPerformer.performAction(
                    RenameAttachmentAction(
                        id = model.id.toOldId(),
                        blObjectName = currentParams.blObjectName,
                        currentFullName = model.fullTitle(),
                        isFolder = model.isFolder
                    )
                )
            }
            // Deletes only the swiped item, using the same delete service that the details screen
            // receives.
            AttachmentSwipeItemType.DELETE -> {
                actionPerformer.performAction(
                    DeleteAttachmentAction(
                        blObjectName = currentParams.blObjectName,
                        localIds = listOf(model.id.id),
                        deleteService = deleteService
                    )
                )
            }
            AttachmentSwipeItemType.COPY_URL -> {
                actionPerformer.performAction(
                    CopyUrlAttachmentAction(
                        attachmentId = model.id.toOldId(),
                        blObjectName = currentParams.blObjectName
                    )
                )
            }
            AttachmentSwipeItemType.DOWNLOAD -> {
                // The local action factory may return null for this attachment, and in that case
                // the download is silently skipped.
                val action = localActionFactory.create(
                    attachmentId = model.id.toOldId(),
                    blObjectName = currentParams.blObjectName,
                    actionType = AttachmentActionType.DOWNLOAD
                )
                if (action != null) {
                    actionPerformer.performAction(action)
                }
            }
        }
    }

    private fun createAttachmentsViewerParams(activeModel: AttachmentModel): ViewerSliderArgs {
        // With no params, an empty item list is returned so that the router still receives valid
        // args.
        val params = params ?: run {
            IllegalStateException("params is null").safeThrow()
            return ViewerSliderArgs(items = ArrayList())
        }

        val argsMapper = viewerSliderComponentsFactory.createViewerArgsMapper(params)

        // Folders are removed before mapping, and the active index is found in that same filtered
        // list so the positions line up. Example: [folder A, file B, file C] with C pressed gives
        // [B, C] and index 1. If the pressed item is not in the snapshot, indexOfFirst returns -1,
        // which is coerced to 0 and opens the first file.
        val source = attachments
            .filterNot { it.isFolder }
            .let {
                val list = it.map(argsMapper::map)
                val activeIndex = it.indexOfFirst { element ->
                    element.id == activeModel.id
                }.coerceAtLeast(0)

                ViewerArgsSource.Collection(
                    list,
                    activeIndex,
                    viewerSliderComponentsFactory.createCollectionFactory(params)
                )
            }

        return ViewerSliderArgs(source)
    }
}

/**
 * Возвращает значение как есть; если оно null, в отладочной сборке бросает исключение,
 * иначе логирует его.
 */
private inline fun <T : Any> T?.orFail(): T? {
    // Intended for values that should always be present; in debug builds a missing value fails at
    // once.
    if (this == null) {
        val error = IllegalArgumentException("Required value was null")
        if (isDebug()) {
            throw error
        }
        Timber.e(error)
    }
    // In release builds the null is logged and returned unchanged, so every caller still checks
    // the result for null.
    return this
}
