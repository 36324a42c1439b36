/*
 * Shows the user's status list and sends every action on it to a StatusListViewModel. The fragment
 * is the StatusListAdapter's click, create and opened-item listener, so item events come back here
 * and are passed on to the view model. LiveData streams from the view model then drive the
 * adapter, error popups, the break-rules dialog, the info block and closing the screen. injectDi
 * must run before listViewModel is first read, because the lazy getter needs vmFactory. The opened
 * item id is written to the saved state and restored in onViewCreated.
 */
package ru.gardetra.sbis.status.presentation.modules.userstatus.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.iconics.typeface.IIcon
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.doIfNavigationDisabled
import ru.gardetra.sbis.common.util.isNavigationEnabled
import ru.gardetra.sbis.design.buttons.base.models.style.getDangerButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.person_decl.status.model.Status
import ru.gardetra.sbis.status.R
import ru.gardetra.sbis.status.application.StatusSingletonComponent
import ru.gardetra.sbis.status.databinding.StatusFragmentStatusListBinding
import ru.gardetra.sbis.status.presentation.modules.userstatus.contract.StatusListViewModel
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.adapter.StatusListAdapter
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.delegate.OnStatusClickListener
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.delegate.OnStatusCreateListener
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.delegate.StatusItemStateObservable
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.dialog.EditStatusDialogFragment
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.dialog.StatusBreakRulesDialogContent
import ru.gardetra.sbis.status.presentation.modules.userstatus.viewmodel.StatusListViewModelImpl
import ru.gardetra.sbis.design.R as UiR
import ru.gardetra.sbis.design.design_confirmation.R as DesignConfirmationR

/**
 * Fragment responsible for status selection screen.
 *
 * @see [StatusListViewModel]
 */
class StatusFragment : Fragment(), OnStatusClickListener, OnStatusCreateListener, StatusItemStateObservable,
    EditStatusDialogFragment.EditStatusListener, Content {

    /**
     * Assigned in onCreateView and only read after that, so it is valid only while the view
     * exists.
     */
    private lateinit var binding: StatusFragmentStatusListBinding

    /**
     * Set by injectDi in onCreate; reading listViewModel earlier fails because this lateinit field
     * is not yet initialized.
     */
    private lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * The provider is scoped to this fragment, so the same view model instance is returned across
     * recreation. NONE skips locking because it is only touched from the fragment's callbacks.
     */
    private val listViewModel: StatusListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, vmFactory)[StatusListViewModelImpl::class.java]
    }

    /**
     * newInstance passes the new fragment and the navigation flag, true by default, to
     * addNavigationArg.
     */
    companion object {

        /**
         * Function is intended for the creation of a new instance of StatusFragment.
         * @param withNavigation whether view should use navigation.
         */
        fun newInstance(
            withNavigation: Boolean = true
        ): Fragment = addNavigationArg(StatusFragment(), withNavigation)
    }

    /** Инфлейтер с темой статусов. */
    private fun applyTheme(inflater: LayoutInflater): LayoutInflater =
        inflater.cloneInContext(
            ThemeContextBuilder(
                requireContext(),
                R.attr.changeStatusTheme,
                ru.gardetra.sbis.base_components.R.style.SelectionWindowContentTheme
            ).build()
        )

    /** Return to the previous screen. */
    private fun close() {
        // When navigation is disabled, close does nothing; the back button is also hidden in that
        // case in onCreateView.
        if (isNavigationEnabled()) {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Initialization of dependencies.
     */
    private fun injectDi() {
        // Resolves the factory from the component found through the context, so it needs an
        // attached fragment.
        vmFactory = StatusSingletonComponent.fromContext(requireContext())
            .getPresentationComponents()
            .viewModelFactory
    }

    /**
     * Confirms taking a break: NO, plus YES in the danger style; the dialog can be cancelled, and
     * the chosen button is handled by PauseConfirmationButtonCallbackImpl. Showing it in
     * childFragmentManager ties it to this fragment.
     */
    private fun showBreakRulesDialog() {
        ConfirmationDialog(
            BaseContentProvider(
                getString(R.string.status_take_break_dialog_title),
                null,
                StatusBreakRulesDialogContent()
            ),
            buttons = {
                listOf(
                    ButtonModel(
                        ConfirmationButtonId.NO,
                        DesignConfirmationR.string.design_confirmation_dialog_button_no,
                        testSelector = DesignConfirmationR.id.confirmation_dialog_button_no
                    ),
                    ButtonModel(
                        ConfirmationButtonId.YES,
                        DesignConfirmationR.string.design_confirmation_dialog_button_yes,
                        getDangerButtonStyle(),
                        testSelector = DesignConfirmationR.id.confirmation_dialog_button_yes
                    )
                )
            },
            style = ConfirmationDialogStyle.WARNING,
            isCancelable = true,
            buttonCallback = PauseConfirmationButtonCallbackImpl()
        ).show(childFragmentManager)
    }

    /**
     * The message is formatted with status.title; YES deletes in the danger style and CANCEL
     * undoes. The result goes to DeleteConfirmationButtonCallbackImpl, after selectForAction has
     * already marked the status.
     */
    private fun showDeleteDialog(status: Status) {
        ConfirmationDialog(
            getString(R.string.status_delete_dialog_message, status.title),
            null,
            {
                listOf(
                    ButtonModel(
                        ConfirmationButtonId.YES,
                        R.string.status_delete_button,
                        getDangerButtonStyle(),
                        testSelector = R.string.status_delete_button
                    ),
                    ButtonModel(
                        ConfirmationButtonId.CANCEL,
                        UiR.string.design_undo,
                        testSelector = UiR.string.design_undo
                    )
                )
            },
            buttonCallback = DeleteConfirmationButtonCallbackImpl()
        ).show(childFragmentManager)
    }

    /**
     * Items subscribe here to the opened id; binding to viewLifecycleOwner stops their updates
     * once the view is destroyed.
     */
    override fun observeState(item: Observer<Long>) {
        listViewModel.getOpenedStatusId().observe(viewLifecycleOwner) { item.onChanged(it) }
    }

    override fun onCloseContent() = super.onCloseContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so vmFactory is set before any later callback
        // reads listViewModel.
        injectDi()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateStatusClick(isWorking: Boolean) {
        // Resets the opened item before the create dialog is shown, with isWorking passed on to
        // it.
        listViewModel.clearOpenedStatusId()
        EditStatusDialogFragment
            .newInstance(isWorking)
            .show(childFragmentManager, EditStatusDialogFragment.TAG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cloned inflater carries the status theme, so the layout resolves its attributes
        // against that theme.
        binding = StatusFragmentStatusListBinding.inflate(applyTheme(inflater))
        binding.apply {
            viewModel = listViewModel
            // Data binding needs a lifecycle owner to update from LiveData bound through
            // viewModel.
            lifecycleOwner = viewLifecycleOwner
            statusSbisToolbar.apply {
                content = SbisTopNavigationContent.SmallTitle(
                    title = PlatformSbisString.Res(R.string.status_screen_title)
                )
                showBackButton = true
                backBtn?.setOnClickListener {
                    close()
                }
            }
            // Overrides showBackButton = true above when navigation is disabled.
            doIfNavigationDisabled(this@StatusFragment) {
                statusSbisToolbar.showBackButton = false
            }
            statusRefreshLayout.apply {
                setColorSchemeResources(UiR.color.color_accent)
                // Pull to refresh simply asks the view model to reload.
                setOnRefreshListener { listViewModel.refresh() }
            }
            val adapter = StatusListAdapter(
                clickListener = this@StatusFragment,
                createListener = this@StatusFragment,
                stateObservable = this@StatusFragment
            )
            statusList.apply {
                this.adapter = adapter
                setHasFixedSize(true)
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Any vertical scroll clears the opened item; horizontal movement (dx) is
                        // ignored.
                        if (dy != 0) listViewModel.clearOpenedStatusId()
                    }
                })
            }
            listViewModel
                .getErrorMessage()
                .observe(viewLifecycleOwner) {
                    // Null values are skipped; the pair is split into the message and the icon for
                    // an error popup.
                    it?.let { (message, icon) ->
                        SbisPopupNotification.push(
                            requireContext(),
                            SbisPopupNotificationStyle.ERROR,
                            message,
                            icon
                        )
                    }
                }
            listViewModel
                .getBreakRulesDialog()
                .observe(viewLifecycleOwner) {
                    // The emitted value is ignored; every emission shows the dialog again.
                    showBreakRulesDialog()
                }
            listViewModel
                .getData()
                .observe(viewLifecycleOwner) { adapter.setData(it) }
            listViewModel
                .getSelectedStatus()
                .observe(viewLifecycleOwner) {
                    // Any emitted status closes the screen, which does nothing when navigation is
                    // disabled.
                    close()
                }
            listViewModel
                .getInformation()
                .observe(viewLifecycleOwner) {
                    // Only the middle argument of fillData is filled, with the information value.
                    statusListInformation.fillData(null, it, null)
                }
        }
        return binding.root
    }

    override fun onEditAccept(statusId: Long, icon: IIcon, title: String, isWorking: Boolean) {
        // -1L means there is no existing id, so a new status is added; any other id edits that
        // status with the new icon, title and working flag.
        if (statusId == -1L) {
            listViewModel.add(icon, title, isWorking)
        } else {
            listViewModel.edit(statusId, icon, title, isWorking)
        }
    }

    override fun onEditStatusClick(status: Status) {
        listViewModel.clearOpenedStatusId()
        // The status is selected for action before the dialog is shown, so the view model knows
        // which status the edit refers to.
        EditStatusDialogFragment.newInstance(status).also {
            listViewModel.selectForAction(status)
            it.show(childFragmentManager, EditStatusDialogFragment.TAG)
        }
    }

    override fun onRemoveStatusClick(status: Status) {
        listViewModel.run {
            // The opened item is cleared and the status selected before the delete confirmation
            // appears.
            clearOpenedStatusId()
            selectForAction(status)
        }
        showDeleteDialog(status)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written only when an item is open; a null id saves nothing.
        listViewModel.getOpenedStatusId().value?.apply {
            outState.putLong("KEY_ACTION_STATUS_ID", this)
        }
    }

    override fun onSelectStatusClick(status: Status) {
        listViewModel.trySelectStatus(status)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // If nothing was saved under the key, -1L is passed on. For example, with no open item
            // at save time, setOpenedStatusId(-1L) runs on restore.
            it.getLong("KEY_ACTION_STATUS_ID", -1L)
                .let(listViewModel::setOpenedStatusId)
        }
    }

    override fun openItem(itemId: Long) {
        // Called by the adapter when an item is opened; its observers get the new id through
        // observeState.
        listViewModel.setOpenedStatusId(itemId)
    }

    override fun onBackPressed(): Boolean {
        // Returning false leaves the back press unhandled by this content.
        return false
    }
}
