/*
 * Exposes the attachment list component API as a ViewModel that forwards every state query and
 * user action unchanged to AttachmentListViewModel. On construction it makes sure the owner's
 * fragment manager holds an AttachmentListSupportFragment tagged with the component key, and it
 * adds one only when none is found under that tag. The router is kept next to the view model and
 * is exposed internally. The key links this component to its fragment.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.attachments.attachment_list.v2.base.router.AttachmentListRouterImpl
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponent
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListModeConfig
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentFileModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState
import ru.gardetra.sbis.attachments.ui.v2.handler.ControlButtonEnabledState
import ru.gardetra.sbis.attachments.ui.v2.state.counter.CheckCounterState
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeItemType
import ru.gardetra.sbis.common.util.getFragmentManager
import ru.gardetra.sbis.crud3.CollectionViewModel
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView
import javax.inject.Inject

internal class AttachmentListComponentImpl<PARAMS : AttachmentListParams> @Inject constructor(
    owner: ViewModelStoreOwner,
    private val key: String,
    internal val router: AttachmentListRouterImpl,
    private val viewModel: AttachmentListViewModel<PARAMS>
) : ViewModel(), AttachmentListComponent<PARAMS> {

    /**
     * Runs once per construction. Because the lookup goes by tag, building a second component with
     * the same key does not add a duplicate fragment.
     */
    init {
        initSupportFragment(owner.getFragmentManager())
    }

    private fun initSupportFragment(manager: FragmentManager) {
        // A fragment found under this tag that is not an AttachmentListSupportFragment makes this
        // cast throw, not return null.
        val existingFragment = manager.findFragmentByTag(key) as AttachmentListSupportFragment?
        if (existingFragment != null) return

        // commit() schedules the transaction instead of running it at once. The fragment is
        // attached only when the transaction executes, so findFragmentByTag may not see it right
        // after this returns.
        manager.beginTransaction().add(AttachmentListSupportFragment.newInstance(key), key).commit()
    }

    /**
     * Only forwards the config. This class keeps no record of the active mode, so mode queries
     * must go to the view model.
     */
    override fun activateMode(config: AttachmentListModeConfig) {
        viewModel.activateMode(config)
    }

    override fun getAttachmentCheckState(model: AttachmentModel): StateFlow<AttachmentCheckState> {
        return viewModel.getAttachmentCheckState(model)
    }

    override fun getCheckCounterState(): StateFlow<CheckCounterState> {
        return viewModel.getCheckCounterState()
    }

    override fun getCollectionVM(): CollectionViewModel<*, AttachmentModel> {
        return viewModel.getCollectionVM()
    }

    override fun getControlButtonEnabledState(): Flow<ControlButtonEnabledState> {
        return viewModel.getControlButtonEnabledState()
    }

    override fun getControlButtons(): StateFlow<List<SbisBottomButtonsView.BottomButtonParams>> {
        return viewModel.getControlButtons()
    }

    override fun getCurrentFolderTitle(): StateFlow<String> {
        return viewModel.getCurrentFolderTitle()
    }

    /**
     * May return null before setParams has supplied params, or after null was passed in, since
     * null is forwarded as is.
     */
    override fun getParams(): PARAMS? {
        return viewModel.getParams()
    }

    override fun isAttachmentClickable(model: AttachmentModel): StateFlow<Boolean> {
        return viewModel.isAttachmentClickable(model)
    }

    override fun isAttachmentEnabled(model: AttachmentModel): StateFlow<Boolean> {
        return viewModel.isAttachmentEnabled(model)
    }

    override fun isAttachmentLongClickable(model: AttachmentModel): StateFlow<Boolean> {
        return viewModel.isAttachmentLongClickable(model)
    }

    override fun isAttachmentSwipeable(model: AttachmentModel): StateFlow<Boolean> {
        return viewModel.isAttachmentSwipeable(model)
    }

    override fun isCanAttach(): Flow<Boolean> {
        return viewModel.isCanAttach()
    }

    override fun isControlButtonsVisible(): StateFlow<Boolean> {
        return viewModel.isControlButtonsVisible()
    }

    override fun onAttachmentClick(model: AttachmentModel) {
        viewModel.onAttachmentClick(model)
    }

    override fun onAttachmentLongClick(model: AttachmentModel): Boolean {
        return viewModel.onAttachmentLongClick(model)
    }

    override fun onBackPressed(): Boolean {
        return viewModel.onBackPressed()
    }

    override fun onControlButtonClick(buttonId: Int) {
        viewModel.onControlButtonClick(buttonId)
    }

    override fun onCurrentFolderClicked() {
        viewModel.onCurrentFolderClicked()
    }

    override fun onSwipeItemClick(model: AttachmentModel, itemType: AttachmentSwipeItemType) {
        viewModel.onSwipeItemClick(model, itemType)
    }

    override fun onUploadFileCloseBtnClick(model: AttachmentFileModel) {
        viewModel.onUploadFileCloseBtnClick(model)
    }

    override fun onUploadFileRestartBtnClick(model: AttachmentFileModel) {
        viewModel.onUploadFileRestartBtnClick(model)
    }

    override fun refresh() {
        viewModel.refresh()
    }

    override fun setParams(params: PARAMS?) {
        viewModel.setParams(params)
    }

    override fun startAttachProcess() {
        viewModel.startAttachProcess()
    }
}
