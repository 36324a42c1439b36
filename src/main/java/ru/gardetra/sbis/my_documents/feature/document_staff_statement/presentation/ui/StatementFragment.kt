/*
 * Hosts the screen that creates or edits a statement: it builds its Dagger component from the
 * fragment arguments, injects the view model and binds the layout to it. Events from the view
 * model become selections, bottom panels, date pickers, popups, scrolling and navigation. Toolbar
 * clicks go to the view model, and its LiveData drive the apply button and the context menu. For
 * ViewType.View a message panel is created, and its visibility toggles the operation button.
 * Closing asks for confirmation when the view model requires it, and date picker results come back
 * through onContentAction to the callback of the last requested pick model.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.date_picker.DatePickerDialogFragment
import ru.gardetra.sbis.date_picker.DatePickerParams
import ru.gardetra.sbis.date_picker.MIN_DATE
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.PickerType
import ru.gardetra.sbis.design.profile_decl.titleview.Default
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.mvvm.BundleExtractorDelegate
import ru.gardetra.sbis.my_documents.MyDocumentsPlugin
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsFragmentBinding
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.menu.PopupMenuFactory
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.di.DaggerStatementFragmentComponent
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.di.StatementFragmentComponent
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.StatementViewModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.UiEvent
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewMode
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputDeliveryTypeFragment
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputFullNameFragment
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputPassportFragment
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputTaxChildNameFragment
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.message_panel.StatementMessagePanel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.model.DatePickModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection.SelectionFragment
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection.SelectionModel
import ru.gardetra.sbis.my_documents.utils.pushPopupNotification
import javax.inject.Inject

/**
 * Экран создания/редактирования заявления.
 */
class StatementFragment : BaseFragment(), ContentActionHandler, PopupConfirmation.DialogYesNoWithTextListener {

    /**
     * Keys and codes shared between the factory, the confirmation dialog and its onYes callback.
     */
    companion object {
        /** Код диалога подтверждения сброса несохраненного черновика заявления. */
        private const val CODE_CONFIRM_BACK = 20230815

        /** Тег диалога подтверждения сброса несохраненного черновика заявления. */
        private const val TAG_CONFIRM_BACK = "BACK_CONFIRM_UPDATE"

        /**
         * Создать экземпляр экрана.
         *
         * @param viewType            тип представления заявления.
         * @param openFromMyDocuments флаг, открыт ли экран из МоихДокументов.
         */
        fun createFragment(
            viewType: ViewType,
            openFromMyDocuments: Boolean
        ) = StatementFragment().apply {
            // These argument keys must match the ones read by the viewTypeModel and openFromMyDocs
            // delegates below; a mismatch shows up only as a cast failure on first access.
            arguments = Bundle().apply {
                putParcelable("VIEW_TYPE_MODEL", viewType)
                putBoolean("OPEN_FROM_MY_DOCS", openFromMyDocuments)
            }
        }
    }

    /**
     * Read from the arguments through the delegate. A value of another type throws
     * ClassCastException, and a missing value fails at the final cast because ViewType is
     * non-null.
     */
    private val viewTypeModel: ViewType by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get("VIEW_TYPE_MODEL")
        if (value != null && value !is ViewType) {
            throw ClassCastException("Property VIEW_TYPE_MODEL has different class type")
        }
        value as ViewType
    }

    /**
     * Same pattern as viewTypeModel; a missing flag makes the `as Boolean` cast throw.
     */
    private val openFromMyDocs: Boolean by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get("OPEN_FROM_MY_DOCS")
        if (value != null && value !is Boolean) {
            throw ClassCastException("Property OPEN_FROM_MY_DOCS has different class type")
        }
        value as Boolean
    }

    /**
     * Filled by component.inject in onCreate, so it must not be used before then.
     */
    @Inject
    lateinit var viewModel: StatementViewModel

    @Inject
    lateinit var popupMenuFactory: PopupMenuFactory

    @Inject
    lateinit var passageComponent: PassageComponent

    /**
     * Built on first access, which happens in onCreate. It reads both argument delegates, so the
     * fragment has to be created through createFragment.
     */
    private val component: StatementFragmentComponent by lazy {
        DaggerStatementFragmentComponent.factory().create(
            this,
            MyDocumentsPlugin.myDocsModuleComponent,
            viewTypeModel,
            openFromMyDocs
        )
    }

    /**
     * The dimension resource is converted to pixels and truncated to Int; it is the right offset
     * passed to showMenu for the context menu.
     */
    private val menuRightOffset: Int by lazy {
        requireContext().resources
            .getDimension(ru.gardetra.sbis.design.toolbar.R.dimen.toolbar_right_buttons_gone_margin).toInt()
    }

    /**
     * Holds the model of the latest date picker request until a result with a start date arrives
     * in onContentAction. It is cleared once its callback has run.
     */
    private var lastDatePickModel: DatePickModel? = null
    private var _binding: MyDocumentsStatementsFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws
     * NullPointerException.
     */
    private val binding: MyDocumentsStatementsFragmentBinding
        get() = _binding!!

    /**
     * Window soft input mode captured in onStart and restored in onStop.
     */
    private var defaultSoftInputMode: Int? = null
    /**
     * Created only for ViewType.View in onViewCreated and dropped in onDestroyView. While it is
     * null, the permission and state callbacks do nothing.
     */
    private var messagePanel: StatementMessagePanel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the view model and other dependencies are ready
        // for anything the superclass triggers, including restoring child fragments.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MyDocumentsStatementsFragmentBinding.inflate(inflater, container, false).apply {
            // Gives data binding the view lifecycle, so LiveData bound in the layout update and
            // stop with the view.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@StatementFragment.viewModel
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Hides the keyboard while the view still exists, before super tears it down.
        KeyboardUtils.hideKeyboard(requireView())
        super.onDestroyView()
        messagePanel = null
        _binding = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Maps grant results back to permission names by index and passes only the granted ones.
        // For example, permissions [A, B] with results [GRANTED, DENIED] yield [A].
        messagePanel?.onPermissionsGranted(grantResults.mapIndexedNotNull { index, grantResult ->
            if (grantResult == PackageManager.PERMISSION_GRANTED) permissions[index]
            else null
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        messagePanel?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Remembers the current mode so onStop can put it back after this screen changes it.
        defaultSoftInputMode = activity?.window?.attributes?.softInputMode
        // On phones the window resizes for the keyboard so the inputs stay visible; on tablets the
        // mode is left unchanged.
        if (!isTablet()) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onStop() {
        super.onStop()
        defaultSoftInputMode?.let {
            activity?.window?.setSoftInputMode(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initListeners()

        // Item animations are turned off for the statement list.
        binding.myDocumentsStatementsFragmentSbisList.itemAnimator = null

        // Binds the view model's attachments viewer to this fragment.
        viewModel.attachmentsViewer.run { attachToAndroidComponent(this@StatementFragment) }

        (viewTypeModel as? ViewType.View)?.let { viewModel ->
            messagePanel = StatementMessagePanel(
                this,
                binding.myDocumentsStatementsFragmentMessagePanel,
                viewModel.uuid,
                binding.myDocumentsStatementsFragmentSbisList
            ) { panelVisible ->
                this.viewModel.changeMessagePanelVisibility(panelVisible)
                // The operation button is shown only while the message panel is hidden. Hiding the
                // panel also hides the keyboard.
                this.viewModel.changeOperationButtonVisibility(!panelVisible)
                if (!panelVisible) {
                    KeyboardUtils.hideKeyboard(requireView())
                }
            }
        }
    }

    private fun initListeners() {
        // Collection is tied to the view lifecycle and suspends while the view is below
        // STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each event from the view model is dispatched in processUiEvent.
            viewModel.uiEvent.collect {
                processUiEvent(it)
            }
        }

        // Mirrors the view model's button state onto the toolbar apply button.
        viewModel.getButtonState().observe(viewLifecycleOwner) {
            binding.myDocumentsStatementsToolbarContainer.myDocumentsToolbarApply.state = it
        }

        // GONE rather than INVISIBLE, so a hidden apply button takes no space in the toolbar.
        viewModel.isApplyButtonVisible().observe(viewLifecycleOwner) {
            binding.myDocumentsStatementsToolbarContainer.myDocumentsToolbarApply.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        viewModel.isContextMenuVisible().observe(viewLifecycleOwner) {
            binding.myDocumentsStatementsToolbarContainer.myDocumentsToolbar.rightPanel2.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun initToolbar() {
        val toolbarContainer = binding.myDocumentsStatementsToolbarContainer
        toolbarContainer.myDocumentsToolbarTitle.setSingleLineTitle(true)
        toolbarContainer.myDocumentsToolbarTitle.setContent(
            Default(
                requireContext().getString(R.string.my_documents_create_application)
            )
        )
        toolbarContainer.myDocumentsToolbar.leftIcon.setOnClickListener { close() }
        toolbarContainer.myDocumentsToolbarApply.setOnClickListener {
            viewModel.onApplyButtonClick()
        }
        // Hides the keyboard, then builds the menu from the view model's current items on every
        // click and shows it shifted by menuRightOffset.
        toolbarContainer.myDocumentsToolbar.rightPanel2.setOnClickListener { v ->
            KeyboardUtils.hideKeyboard(v)
            popupMenuFactory.create(
                requireContext(),
                viewModel.menuItems,
                viewModel.menuBuilder
            ).showMenu(v, menuRightOffset)
        }
    }

    private fun processUiEvent(event: UiEvent) {
        when (event) {
            is UiEvent.CloseKeyboard -> KeyboardUtils.hideKeyboard(requireView())
            is UiEvent.ShowSelection -> showSelection(event.selectionModel)
            is UiEvent.ShowBottomPanel -> showBottomPanel(event.model)
            is UiEvent.ShowDatePicker -> showDatePicker(event.datePickModel)
            is UiEvent.ShowResourcePopup -> pushPopup(resources.getString(event.text), event.style)
            is UiEvent.ShowTextPopup -> pushPopup(event.text, event.style)
            is UiEvent.OpenPassage -> passageComponent.start(childFragmentManager, event.config)
            is UiEvent.OpenLinkInBrowser -> requireContext().openInBrowserApp(event.url)
            is UiEvent.ScrollToPosition -> {
                scrollToPosition(event.position)
            }

            is UiEvent.ScrollToBottom -> {
                // Targets the last item. With no adapter the handler returns; an empty adapter
                // gives -1, which scrollToPosition rejects.
                scrollToPosition((binding.myDocumentsStatementsFragmentSbisList.adapter?.itemCount ?: return) - 1)
            }

            is UiEvent.Close -> close()
            is UiEvent.FinishCreate -> requireActivity().finish()
        }
    }

    private fun pushPopup(text: String, style: SbisPopupNotificationStyle) {
        requireContext().pushPopupNotification(text, style)
    }

    private fun scrollToPosition(position: Int) {
        val adapter = binding.myDocumentsStatementsFragmentSbisList.adapter ?: return
        // Rejects out-of-range positions; with itemCount 5, only 0 through 4 are scrolled to.
        if (adapter.itemCount < 1 || position < 0 || position >= adapter.itemCount) return

        binding.myDocumentsStatementsFragmentSbisList.smoothScrollToPosition(position)
    }

    private fun showBottomPanel(model: Parcelable) {
        // Model types other than the four input panels give null, and nothing is shown.
        val fragment = getBottomPanelFragment(model) ?: return
        // The same tag is used for add and addToBackStack, so a back press pops this panel.
        val tag = ContainerMovableFragment::class.java.canonicalName
        childFragmentManager
            .beginTransaction()
            .add(
                R.id.my_documents_statements_fragment_movable_panel_container,
                fragment,
                tag
            )
            .addToBackStack(tag)
            .commit()
    }

    private fun getBottomPanelFragment(model: Parcelable): ContainerMovableFragment? {
        return when (model) {
            is InputFullNameFragment.Model -> InputFullNameFragment.newInstance(model)
            is InputTaxChildNameFragment.Model -> InputTaxChildNameFragment.newInstance(model)
            is InputDeliveryTypeFragment.Model -> InputDeliveryTypeFragment.newInstance(model)
            is InputPassportFragment.Model -> InputPassportFragment.newInstance(model)
            else -> null
        }
    }

    private fun showDatePicker(datePickModel: DatePickModel) {
        // Stored so the dialog's result can be delivered to this model's updateDate callback.
        lastDatePickModel = datePickModel
        // Falls back to MIN_DATE when the model has no minimum; the value is used only as the
        // picker's lower bound.
        val currentDate = datePickModel.minDate ?: MIN_DATE

        val params = DatePickerParams(
            selectionMode = PickerType.DATE,
            minDate = currentDate
        )

        // The dialog comes from the module dependency and is shown in the child fragment manager;
        // onContentAction handles its DATE_PICKER_RESULT action.
        MyDocumentsPlugin
            .myDocsModuleComponent
            .dependency
            .createDatePickerDialogFragment(params)
            .show(childFragmentManager, DatePickerDialogFragment::class.java.canonicalName)
    }

    private fun showSelection(selectionModel: SelectionModel<*>) {
        val tag = SelectionFragment::class.java.canonicalName

        // Focus is cleared before the check, so a repeated request still clears focus even though
        // the tag check ignores it while a selection sheet is open.
        requireView().clearFocus()

        if (childFragmentManager.findFragmentByTag(tag) != null) return

        // The bottom sheet uses SOFT_INPUT_ADJUST_NOTHING so the keyboard does not resize it, and
        // its content is built from the selection model.
        ContainerBottomSheet()
            .instant(true)
            .softInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            .progressMode(-1)
            .setContentCreator(SelectionFragment.getContentCreator(selectionModel))
            .show(childFragmentManager, tag)
    }

    private fun showEditedStatementCloseConfirmation() {
        val fragmentManager = childFragmentManager
        // A dialog already present under this tag is not shown a second time.
        if (fragmentManager.findFragmentByTag(TAG_CONFIRM_BACK) != null) return

        // The positive button reports CODE_CONFIRM_BACK to onYes, which continues the back
        // navigation.
        PopupConfirmation.newMessageInstance(
            CODE_CONFIRM_BACK,
            getString(R.string.my_documents_statements_back_confirmation_message)
        ).requestPositiveButton(
            getString(ru.gardetra.sbis.common.R.string.dialog_button_ok),
            false
        ).requestNegativeButton(
            getString(ru.gardetra.sbis.design.R.string.design_undo)
        ).setEventProcessingRequired(true).show(fragmentManager, TAG_CONFIRM_BACK)
    }

    private fun close() {
        // When the view model requires confirmation, the dialog is shown instead of leaving;
        // otherwise back is dispatched to the activity directly.
        if (viewModel.confirmationRequired()) showEditedStatementCloseConfirmation()
        else activity?.onBackPressed()
    }

    override fun onBackPressed(): Boolean {
        // Returning false lets back navigation continue. In CREATE mode the draft is deleted
        // first, so leaving discards the unsaved statement.
        if (viewModel.getViewMode() == ViewMode.CREATE) viewModel.deleteDraft()
        return false
    }

    override fun onContentAction(action: String, data: Bundle?) {
        // Actions are ignored unless a date pick is pending.
        if (lastDatePickModel == null) return
        when (action) {
            "DATE_PICKER_RESULT" -> {
                if (data == null) return
                // A missing or wrong-typed payload returns without clearing lastDatePickModel, so
                // a later result can still be applied.
                val period = (data.getSerializable("DATE_PICKER_RESULT") as? Period)
                    ?: return

                // Only the period start is used; if it is null, the pending model stays set.
                period.from?.let {
                    lastDatePickModel?.updateDate?.invoke(it)
                    lastDatePickModel = null
                }
            }
        }
    }

    override fun onYes(requestCode: Int, text: String?) {
        when (requestCode) {
            // Confirming takes the same activity back path that close() uses when no confirmation
            // is needed.
            CODE_CONFIRM_BACK -> activity?.onBackPressed()
        }
    }
}
