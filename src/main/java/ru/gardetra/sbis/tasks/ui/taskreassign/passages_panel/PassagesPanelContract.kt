package ru.gardetra.sbis.tasks.ui.taskreassign.passages_panel

import androidx.annotation.StringRes
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.task_common.data.OperationButtonResultAction
import ru.gardetra.sbis.task_common.data.OperationButtonType
import ru.gardetra.sbis.tasks.ui.message_fragment.MessageSaveKeys
import ru.gardetra.sbis.tasks.ui.taskreassign.ReassignItemViewModel

/** Контракт интерфейса панели с действиями по маршруту. */
interface PassagesPanelContract {

    /** @SelfDocumented */
    interface View: SelectionWindowContract.View {

        /** @SelfDocumented */
        fun showData(items: List<ReassignItemViewModel>)

        /** @SelfDocumented */
        fun hideLoadingProgress()

        /** @SelfDocumented */
        fun hideKeyboard()

        /** @SelfDocumented */
        fun showExecutingProgress()

        /** @SelfDocumented */
        fun hideExecutingProgress()

        /** @SelfDocumented */
        fun handleActionResult(action:OperationButtonResultAction)

        /** @SelfDocumented */
        fun showError(message: String)

        /** @SelfDocumented */
        fun showError(@StringRes messageRes: Int)

        /** @SelfDocumented */
        fun showLoadingProgress()

        /** @SelfDocumented */
        fun showNeedComment()

        /** @SelfDocumented */
        fun notifyLoadingError(message: String)

        /** @SelfDocumented */
        fun getComment(): String

        /** @SelfDocumented */
        fun getAttachments(): List<FileInfo>
    }

    /** @SelfDocumented */
    interface Presenter: SelectionWindowContract.Presenter<View> {

        /** @SelfDocumented */
        fun setOperationButtonType(operationButtonType: OperationButtonType)

        /** @SelfDocumented */
        fun setDocumentUuid(documentUuid:String)

        /** @SelfDocumented */
        fun getDraftSaveKey(): MessageSaveKeys?

        /** @SelfDocumented */
        fun getMessagePanelAttachVisibility(): Boolean

    }
}
