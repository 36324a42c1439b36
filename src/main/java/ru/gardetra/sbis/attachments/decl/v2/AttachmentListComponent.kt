package ru.gardetra.sbis.attachments.decl.v2

import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListModeConfig
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentControlButtonsHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentPullToRefreshHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentSignsClickHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentSwipeItemClickHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.UploadFileClickHandler
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.attachments.ui.v2.state.CurrentFolderViewModel
import ru.gardetra.sbis.attachments.ui.v2.state.ResetStateEvent
import ru.gardetra.sbis.attachments.ui.v2.state.counter.AttachmentCheckCounterStateProvider

/**
 * A single object acts as every listed handler and state provider for the list screen, so an
 * implementation must fulfil all these contracts together. MODEL is not used by the members
 * declared here. It links the component to the AttachmentListComponentSetting<MODEL, PARAMS>
 * passed to the factory. params is nullable, so a component can exist before any parameters are
 * applied.
 */
interface AttachmentListComponent<MODEL, PARAMS : AttachmentListParams> :
    AttachmentClickHandler,
    UploadFileClickHandler,
    CurrentFolderViewModel,
    AttachmentControlButtonsHandler,
    AttachmentCheckCounterStateProvider,
    AttachmentSwipeItemClickHandler,
    ResetStateEvent,
    AttachmentPullToRefreshHandler,
    AttachmentStateProvider,
    AttachmentSignsClickHandler {

    /** Параметры текущего экрана */
    var params: PARAMS?

    /** Активирует режим работы списка */
    fun activateMode(modeConfig: AttachmentListModeConfig)

    /** Начинает процесс добавления новых файлов */
    fun startAttachProcess()

    /** Начинает процесс создания новой папки */
    fun startCreateFolderProcess()

    /** Есть ли у пользователя доступ к папке. */
    val isAccessible: StateFlow<Boolean>

    /** Можно ли добавлять файлы в папку. */
    val isCanAttach: StateFlow<Boolean>

    /** Реакция на нажатие системной кнопки назад. */
    fun onBackPressed(): Boolean
}
