/*
 * Shows the full card of one task and connects its presenter to the screen. Arguments supply the
 * task identifiers, location, header and flags, and these are passed to the presenter. The view is
 * attached to the presenter only when the enter animation ends, or at once when state is restored.
 * Child fragments go into two containers: the description document, added by showDescription, and
 * a nested container for phase details, phone confirmation and approval, which the navigator
 * fills. Back presses, keyboard measurements and swipe-back depend on which children are present.
 * onAttach must find the host component before injection runs, because injectDependencies reads
 * tasksComponent.
 */
package ru.gardetra.sbis.tasks.ui.taskdetail

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.preventViewFromDoubleClickWithDelay
import ru.gardetra.sbis.design_dialogs.DefaultPopupMenu
import ru.gardetra.sbis.edo_decl.document.DocumentInterface
import ru.gardetra.sbis.edo_decl.document.FragmentLocation
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.person_decl.profile.model.SbisPersonViewData
import ru.gardetra.sbis.task_common.data.Face
import ru.gardetra.sbis.task_common.di.HostComponent
import ru.gardetra.sbis.task_common.di.HostComponentHolder
import ru.gardetra.sbis.tasks.R
import ru.gardetra.sbis.tasks.databinding.TasksFragmentDetailsBinding
import ru.gardetra.sbis.tasks.di.TasksComponent
import ru.gardetra.sbis.tasks.di.TasksComponentProvider
import ru.gardetra.sbis.tasks.ui.InternalHostComponentVM
import ru.gardetra.sbis.tasks.ui.extensions.findFragmentByClass
import ru.gardetra.sbis.tasks.ui.navigation.FragmentNavigator
import ru.gardetra.sbis.tasks.ui.taskdetail.menu.TaskMenuAdapter
import ru.gardetra.sbis.tasks.ui.taskdetail.menu.TaskMenuBuilder
import ru.gardetra.sbis.tasks.ui.taskdetail.menu.TaskMenuItem
import ru.gardetra.sbis.tasks.ui.taskreassign.ReassignContainerBottomSheet
import ru.gardetra.sbis.tasks.util.TaskUtils

/**
 * Фрагмент, определяющий полную форму задачи.
 */
@SuppressWarnings("TooManyFunctions")
class TaskDetailsFragment : BasePresenterFragment<TaskDetailFragmentContract.View, TaskDetailFragmentContract.TaskDetailPresenter>(),
    TaskDetailFragmentContract.View, PopupConfirmation.DialogYesNoWithTextListener, DocumentInterface.FinishInterface,
    DocumentInterface.OnOpenPhaseDetailsFragmentInterface, DocumentInterface.OnOpenPhoneConfirmationFragmentInterface,
    AdjustResizeHelper.KeyboardEventListener, HostComponentHolder {

    /**
     * Set in onCreateView and cleared in onDestroyView, so view-updating methods use safe calls to
     * skip work while no view exists.
     */
    private var binding: TasksFragmentDetailsBinding? = null
    private var menu: DefaultPopupMenu? = null
    private var taskMenuAdapter: TaskMenuAdapter? = null
    /**
     * The toolbar's rightPanel2, used both as the menu click target and as the popup anchor in
     * openMenu.
     */
    private var mMenuButton: View? = null
    /**
     * Holds the flags that decide which menu items exist; updateMenu rebuilds the adapter's list
     * from it after each flag change.
     */
    private val taskMenuBuilder = TaskMenuBuilder()
    /**
     * Request code given to the delete confirmation dialog, and checked again in onYes to tell its
     * answer apart.
     */
    private val deleteDocumentDialogCode = R.id.tasks_delete_document_dialog_code
    @IdRes
    private var crudContainerId = 0
    private var hostComponentVm: InternalHostComponentVM? = null
    private var hostComponent: HostComponent? = null

    override fun getPresenterView(): TaskDetailsFragment = this

    /**
     * Looks in the description fragment's own child manager, not in this fragment's, so it is null
     * whenever no description is shown.
     */
    private val reassignFragment: Fragment?
        get() {
            val descriptionFragment = descriptionFragment
            return descriptionFragment?.childFragmentManager
                ?.findFragmentByClass(ReassignContainerBottomSheet::class.java)
        }

    private val descriptionFragment: Fragment?
        get() = childFragmentManager.findFragmentById(R.id.tasks_description_fragment_container)

    private val nestedFragment: Fragment?
        get() = childFragmentManager.findFragmentById(R.id.tasks_task_nested_container)

    /**
     * Used only when the keyboard opens, to decide whether the toolbar may be hidden to gain
     * space.
     */
    private val isPhoneLandscape: Boolean
        get() = !isTablet && isLandscape

    private val isTabletInLandscape: Boolean
        get() = isTablet && isLandscape

    private val isLandscape: Boolean
        get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /** Индикатор того, что фрагмент выведен на таблете.*/
    private val isTablet: Boolean
        get() = isTablet()

    private lateinit var tasksComponent: TasksComponent
    private lateinit var navigator: FragmentNavigator
    private lateinit var documentInterface: DocumentInterface

    /**
     * Yields null when the argument is absent or of another type, so comparisons with ACTIVITY
     * just fail instead of throwing.
     */
    private val fragmentLocation: FragmentLocation?
        get() {
            val serializable = arguments?.getSerializable(TaskDetailActivity.EXTRA_LOCATION)
            return if (serializable is FragmentLocation) serializable else null
        }

    /**
     * Restored from saved state in onCreate and used once in onStart to reopen a popup that was
     * visible before recreation.
     */
    private var menuIsShowing: Boolean = false

    /**
     * Clears the window flags that stop the activity from taking touches and focus. It runs after
     * the enter animation and again in onPause, so the window accepts input again in both cases.
     */
    private fun enableTouchAndFocus() {
        requireActivity().window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }

    /**
     * On a tablet in landscape the swipe-back gesture is turned off.
     */
    override fun swipeBackEnabled(): Boolean = !isTabletInLandscape

    @Inject
    internal fun injectDependencies(
        documentInterface: DocumentInterface
    ) {
        this.documentInterface = documentInterface
        // Depends on tasksComponent already being assigned, which onAttach does before calling
        // tasksComponent.inject(this).
        this.navigator = tasksComponent.hostComponent.getFragmentNavigatorFactory().create(requireActivity()) as FragmentNavigator
    }

    override fun getComponent(context: Context): HostComponent {
        // The holder lookup runs only while both references are null. A found component is cached;
        // otherwise the ViewModel route below is taken.
        if (hostComponent == null && hostComponentVm == null) {
            hostComponent = HostComponentHolder.findOrNull(this, true)?.getComponent(context)
        }
        return hostComponent ?: run {
            if (hostComponentVm == null) {
                // The ViewModel is built by a factory keyed with crudContainerId. That field must
                // be read first, which is why onAttach sets it before calling getComponent.
                hostComponentVm = ViewModelProvider(
                    this,
                    InternalHostComponentVM.ProviderFactory(crudContainerId)
                ).get(InternalHostComponentVM::class.java)
            }
            hostComponentVm!!.hostComponent!!
        }
    }

    /**
     * Left empty because injection happens in onAttach through tasksComponent.inject(this).
     */
    public override fun inject() = Unit

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Falls back to 0 when there are no arguments or no such key.
        crudContainerId = arguments?.getInt(TaskDetailActivity.EXTRA_CRUD_CONTAINER_ID, 0) ?: 0
        tasksComponent = TasksComponentProvider.getTasksComponent(getComponent(context))
        tasksComponent.inject(this)
    }

    @SuppressWarnings("CyclomaticComplexMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each value is forwarded only if its key is present, so the presenter keeps its own
        // defaults for missing ones. A present location key is cast without a check.
        arguments?.run {
            if (containsKey(TaskDetailActivity.EXTRA_TASK_IDS))
                presenter.setTaskIdentifiers(getParcelable(TaskDetailActivity.EXTRA_TASK_IDS)!!)
            if (containsKey("task_is_crypto"))
                presenter.setAvailableCryptoOperation(getBoolean("task_is_crypto"))
            if (containsKey(TaskDetailActivity.EXTRA_PARENT_TASK_ID))
                presenter.setParentTaskId(getLong(TaskDetailActivity.EXTRA_PARENT_TASK_ID))
            if (containsKey(TaskDetailActivity.EXTRA_LOCATION))
                presenter.setLocation(getSerializable(TaskDetailActivity.EXTRA_LOCATION) as FragmentLocation)
            if (containsKey(TaskDetailActivity.EXTRA_PRINTING_FORM_PATH))
                // A null stored path is passed as an empty string.
                presenter.setPrintingFormPath(getString(TaskDetailActivity.EXTRA_PRINTING_FORM_PATH) ?: "")
        }

        menuIsShowing = savedInstanceState?.getBoolean("MENU_WAS_SHOWN") ?: false
        // Toggles swipe-back whenever the nested back stack changes; the listener is removed again
        // in onDestroy.
        childFragmentManager.addOnBackStackChangedListener(onBackStackChangedListener)
    }

    /**
     * With a nonzero animation resource, the animation is loaded with the design duration, and the
     * presenter attaches when it finishes. With no animation, the attach happens at once.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return when {
            enter -> if (nextAnim != 0) {
                AnimationUtils.loadAnimation(context, nextAnim).apply {
                    duration = (resources
                        .getInteger(ru.gardetra.sbis.design.R.integer.animation_activity_horizontal_translate_duration).toLong())
                    TaskUtils.runAfterAnimationFinished(this) { onEnterAnimationFinished() }
                }
            } else {
                onEnterAnimationFinished()
                super.onCreateAnimation(transit, enter, nextAnim)
            }
            else -> super.onCreateAnimation(transit, enter, nextAnim)
        }
    }

    private fun onEnterAnimationFinished() {
        // The animation may end after the fragment was removed, so attaching the presenter is
        // skipped then.
        if (isAdded) {
            enableTouchAndFocus()
            presenter.attachView(this)
            swipeBackLayout?.isEnabled = true
        }
    }

    override fun onDestroy() {
        // Dropping both references makes the next onAttach look up the host component afresh.
        hostComponentVm = null
        hostComponent = null
        childFragmentManager.removeOnBackStackChangedListener(onBackStackChangedListener)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dismiss listener is removed before hiding, so hiding here fires no dismiss callback.
        menu?.setOnDismissListener(null)
        menu?.hideMenu()
        menu = null
        removeViewListeners()
        binding = null
        mMenuButton = null
        // On a tablet in landscape the exit animation is suppressed through preventExitAnimation.
        if (isTabletInLandscape) {
            preventExitAnimation()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun removeViewListeners() {
        binding?.run {
            tasksTaskTitleView.setOnClickListener(null)
        }
    }

    private fun preventExitAnimation() {
        try {
            // Clears the private mAnimationInfo field of Fragment by reflection. Any failure is
            // ignored, and the default animation then remains.
            val animationInfo = Fragment::class.java.getDeclaredField("mAnimationInfo")
            animationInfo.isAccessible = true
            animationInfo.set(this, null)
        } catch (ignored: Exception) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Removes views still animating out of the container, so they are not drawn under the new
        // layout.
        container?.clearDisappearingChildren()
        binding = TasksFragmentDetailsBinding.inflate(inflater, container, false)
        val root = addToSwipeBackLayout(requireNotNull(binding).root)
        // Outside an activity, swipe-back starts disabled and is enabled by
        // onEnterAnimationFinished.
        if (fragmentLocation != FragmentLocation.ACTIVITY) {
            swipeBackLayout?.isEnabled = false
        }
        initToolbar()
        initPopupMenu()
        // Header data from arguments lets the title be drawn before the presenter loads anything.
        // Each header subtype picks its own renderer.
        arguments?.getParcelable<TaskDetailHeader>(TaskDetailActivity.EXTRA_HEADER_ARGS)?.run {
            when (this) {
                is PersonTaskDetailHeader -> showSinglePerson(sbisPersonViewData, title, subtitle)
                is ContractorTaskDetailHeader -> showContractor(sbisPersonViewData, title, url)
                is GroupTaskDetailHeader -> showPersonsGroup(sbisPersonViewData, names)
                is CadresTaskDetailHeader -> showOnlyCadresTitle(title)
            }
        }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base onViewCreated is called only when the card is hosted by an activity.
        if (fragmentLocation == FragmentLocation.ACTIVITY) {
            super.onViewCreated(view, savedInstanceState)
        }
        // After recreation the presenter is attached here rather than waiting for
        // onEnterAnimationFinished.
        savedInstanceState?.run {
            presenter.attachView(this@TaskDetailsFragment)
        }
    }

    private fun initToolbar() {
        binding!!.tasksTaskDetailToolbar.run {
            mMenuButton = rightPanel2
            leftPanel.setOnClickListener { presenter.onNavigationClick() }
            mMenuButton?.setOnClickListener { presenter.onMenuClick() }
        }
    }

    private fun initPopupMenu() {
        // The upload-database item is switched off before the first item list is built.
        taskMenuBuilder.withUploadDb = false
        taskMenuAdapter = TaskMenuAdapter(taskMenuBuilder.buildItems(), object : TaskMenuAdapter.OnItemClickListener {
            override fun onItemClick(item: TaskMenuItem) {
                presenter.onMenuItemClick(item)
            }
        })
        menu = DefaultPopupMenu(requireContext()).apply {
            setAdapter(taskMenuAdapter!!)
        }
    }

    private fun updateMenu() {
        taskMenuAdapter?.setItems(taskMenuBuilder.buildItems())
    }

    override fun onStart() {
        super.onStart()
        // Reopens the menu once and resets the flag, so later starts do not reopen it.
        if (menu != null && menuIsShowing) {
            menuIsShowing = false
            openMenu()
        }
    }

    override fun onResume() {
        super.onResume()
        navigator.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Touch and focus are restored whenever the fragment pauses.
        enableTouchAndFocus()
        navigator.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Records whether the popup is visible at this moment, for onCreate and onStart to
        // restore.
        menu?.also { menu ->
            outState.putBoolean("MENU_WAS_SHOWN", menu.isShowing)
        }
    }

    override fun startIntent(intent: Intent) {
        requireContext().startActivity(intent)
    }

    override fun createPresenter(): TaskDetailFragmentContract.TaskDetailPresenter =
        tasksComponent.taskDetailPresenter

    override fun finishView(isTitleRequired: Boolean) {
        // When a title is required the whole activity finishes; otherwise a normal back press is
        // dispatched.
        if (isTitleRequired) {
            activity?.finish()
        } else {
            (activity as? ComponentActivity)?.onBackPressed()
        }
    }

    override fun openTaskInBrowser(link: String, title: String) {
        CommonUtils.showUnsupportedDocumentInBrowser(requireContext(), link)
    }

    override fun showProfiles(faces: List<Face>, identifiers: TaskIdentifiers?) {
        navigator.showProfiles(faces, identifiers)
    }

    override fun openMenu() {
        // Horizontal offset for the popup, taken from the toolbar dimension for gone right
        // buttons.
        val offset =
            resources.getDimension(ru.gardetra.sbis.design.toolbar.R.dimen.toolbar_right_buttons_gone_margin).toInt()
        mMenuButton?.let { menuButton ->
            menuButton.post {
                closeMenu()
                requireActivity().currentFocus?.let {
                    KeyboardUtils.hideKeyboard(it)
                }
                menu?.showMenu(menuButton, offset)
            }
        }
    }

    override fun closeMenu() {
        menu?.hideMenu()
    }

    /**
     * Order matters: nested card fragments are popped first, then a CRUD-hosted card pops itself
     * from the parent, and otherwise the description decides. The result is false when that
     * fragment is not a BaseFragment.
     */
    override fun onBackPressed(): Boolean {
        return when {
            navigator.hasTaskCardNestedFragments(childFragmentManager) -> {
                childFragmentManager.popBackStack()
                true
            }
            crudContainerId != 0 -> {
                parentFragmentManager.popBackStack()
                true
            }
            else -> {
                (descriptionFragment as? BaseFragment)?.onBackPressed() ?: false
            }
        }
    }

    override fun navigateBack() {
        (activity as? ComponentActivity)?.onBackPressed()
    }

    override fun showContractor(persons: ArrayList<SbisPersonViewData>, title: String, url: String?) {
        binding?.tasksTaskTitleView?.let {
            it.setTitleAndSubtitleInOneLine(persons, title, "", ru.gardetra.sbis.design.toolbar.R.style.ToolbarSubtitle)
            it.setOnClickListener { presenter.onTitleClick(url) }
            it.setHasActivityStatus()
        }
    }

    override fun showSinglePerson(persons: ArrayList<SbisPersonViewData>, title: String, subtitle: String) {
        binding?.tasksTaskTitleView?.let {
            it.setTitleAndSubtitleInOneLine(persons, title, subtitle, ru.gardetra.sbis.design.toolbar.R.style.ToolbarSubtitle)
            // Title clicks within 1000 ms of one another are dropped, so the presenter reacts only
            // once.
            it.setOnClickListener(preventViewFromDoubleClickWithDelay(1000L) { presenter.onTitleClick() })
            it.setHasActivityStatus()
        }
    }

    override fun showPersonsGroup(persons: ArrayList<SbisPersonViewData>, names: List<String>) {
        binding?.tasksTaskTitleView?.let {
            // Counts the persons without a listed name. For example, 5 persons and 3 names give 2,
            // while 2 persons and 3 names give 0 instead of a negative count.
            val count = if (persons.size > names.size) persons.size - names.size else 0
            it.setGroupDialogTitle(persons, names, count)
            it.setOnClickListener { presenter.onTitleClick() }
            it.setHasActivityStatus()
        }
    }

    override fun setOptionalMenuItems(
        showDelete: Boolean,
        showImportance: Boolean,
        showToPassed: Boolean,
        showAttachFiles: Boolean
    ) {
        // All four optional items are set together, then the list is rebuilt once.
        taskMenuBuilder.apply {
            withDelete = showDelete
            withImportance = showImportance
            withApprove = showToPassed
            withAttachFiles = showAttachFiles
        }
        updateMenu()
    }

    override fun setMakeImportanceMenuItemInverted(isInverted: Boolean) {
        taskMenuBuilder.makeImportantInverted = isInverted
        updateMenu()
    }

    override fun showDeleteConfirmationDialog() {
        // The dialog's tag is the class's canonical name, or an empty string when none exists.
        PopupConfirmation.newSimpleInstance(deleteDocumentDialogCode)
            .requestPositiveButton(getString(R.string.tasks_delete_document_dialog_positive), true)
            .requestNegativeButton(getString(R.string.tasks_delete_document_dialog_negative))
            .requestTitle(getString(R.string.tasks_delete_document_dialog_title))
            .setEventProcessingRequired(true)
            .show(childFragmentManager, PopupConfirmation::class.java.canonicalName ?: "")
    }

    override fun onYes(requestCode: Int, tag: String?) {
        // Answers from other dialogs are ignored; only the delete dialog's code leads to deletion.
        if (requestCode == deleteDocumentDialogCode) {
            presenter.onDocumentDeletionAccepted()
        }
    }

    override fun showDescription(
        identifiers: TaskIdentifiers,
        parentTaskId: Long,
        arguments: FragmentLocation,
        shouldShowAsLink: Boolean,
        linkTitle: String
    ) {
        // The tag joins the identifiers' hash, the parent id and the location name, for example
        // "<hash>&42&ACTIVITY". If the shown description already carries this tag, nothing is
        // added, so repeated calls do not stack copies.
        val tag = "${identifiers.hashCode()}&$parentTaskId&${arguments.name}"
        descriptionFragment?.let { if (it.tag == tag) return }
        // commitAllowingStateLoss lets the add happen even after state was saved, at the cost of
        // the transaction being missing after a restore.
        childFragmentManager
            .beginTransaction()
            .add(
                R.id.tasks_description_fragment_container,
                documentInterface.newDocumentFragment(
                    identifiers,
                    parentTaskId,
                    arguments,
                    shouldShowAsLink = shouldShowAsLink,
                    linkTitle = linkTitle
                ),
                tag
            )
            .commitAllowingStateLoss()
    }

    override fun onOpenPhaseDetailsFragment(fragment: Fragment) {
        navigator.showPhaseDetailsFragment(childFragmentManager, fragment, R.id.tasks_task_nested_container)
    }

    override fun onOpenPhoneConfirmationFragment(fragment: Fragment) {
        navigator.showPhoneConfirmationFragment(childFragmentManager, fragment, R.id.tasks_task_nested_container)
    }

    override fun openApprovalFragment(identifiers: TaskIdentifiers, location: FragmentLocation) {
        navigator.showApprovalFragment(childFragmentManager, identifiers, R.id.tasks_task_nested_container, location)
    }

    /**
     * Cadres cards show only a title, with a fixed text size and the back-arrow glyph as the
     * toolbar's left icon text.
     */
    private fun showOnlyCadresTitle(title: String) {
        binding?.tasksTaskTitleView?.run {
            showEllipsizedTitleAndSubtitle(title, "", ru.gardetra.sbis.design.toolbar.R.style.ToolbarSubtitle)
            setTitleTextSizeRes(ru.gardetra.sbis.design.R.dimen.size_title2_scaleOff)
            this@TaskDetailsFragment.context?.run {
                binding?.tasksTaskDetailToolbar?.leftIcon?.text = getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_arrow_back)
            }
        }
    }

    override fun showOnlyTitle(title: String, isCadres: Boolean) {
        binding?.tasksTaskTitleView?.run {
            if (isCadres) {
                showOnlyCadresTitle(title)
            } else {
                showOnlyString(title)
            }
        }
    }

    override fun onAttachMenuItemClicked() {
        (descriptionFragment as? DocumentInterface.AttachMenuItemInterface)?.onAttachMenuItemClicked()
    }

    override fun onKeyboardOpenMeasure(shift: Int): Boolean {
        // On a phone in landscape the toolbar is hidden to free space, unless a reassign sheet is
        // open.
        binding?.tasksTaskDetailToolbar?.visibility = if (isPhoneLandscape && reassignFragment == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Delegates to the first child that is a keyboard listener, in this order: reassign sheet,
        // nested fragment, description. A child that is not a listener yields null and passes the
        // call on. A listener's false result still ends the chain, and false is returned when no
        // child handles it.
        return reassignFragment?.run {
            when (this) {
                is AdjustResizeHelper.KeyboardEventListener -> {
                    onKeyboardOpenMeasure(shift)
                }
                else -> {
                    null
                }
            }
        }
            ?: nestedFragment?.run {
                when (this) {
                    is AdjustResizeHelper.KeyboardEventListener -> {
                        onKeyboardOpenMeasure(shift)
                    }
                    else -> {
                        null
                    }
                }
            }
                ?: descriptionFragment?.run {
                    when (this) {
                        is AdjustResizeHelper.KeyboardEventListener -> {
                            onKeyboardOpenMeasure(shift)
                        }
                        else -> {
                            null
                        }
                    }
                } ?: false
    }

    override fun onKeyboardCloseMeasure(shift: Int): Boolean {
        // Closing the keyboard always shows the toolbar again, undoing the hide in
        // onKeyboardOpenMeasure, and then uses the same delegation order.
        binding?.tasksTaskDetailToolbar?.visibility = View.VISIBLE
        return reassignFragment?.run {
            when (this) {
                is AdjustResizeHelper.KeyboardEventListener -> {
                    onKeyboardCloseMeasure(shift)
                }
                else -> {
                    null
                }
            }
        }
            ?: nestedFragment?.run {
                when (this) {
                    is AdjustResizeHelper.KeyboardEventListener -> {
                        onKeyboardCloseMeasure(shift)
                    }
                    else -> {
                        null
                    }
                }
            }
                ?: descriptionFragment?.run {
                    when (this) {
                        is AdjustResizeHelper.KeyboardEventListener -> {
                            onKeyboardCloseMeasure(shift)
                        }
                        else -> {
                            null
                        }
                    }
                } ?: false
    }

    override fun verifyStoragePermissionsOrUploadTasksDb() {
        // Only the write permission is checked, but both read and write are requested. When it is
        // already granted, the upload starts at once.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE
            )
        } else {
            presenter.uploadTasksDb()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the first grant result is examined. Denial, an empty result or another code goes to
        // the base implementation.
        if (requestCode == REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            presenter.uploadTasksDb()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun showToast(@StringRes resId: Int) {
        showToast(resId, Toast.LENGTH_LONG)
    }

    override fun showToast(text: String) {
        showToast(text, Toast.LENGTH_LONG)
    }

    companion object {
        /**
         * Request code that links the permission request to onRequestPermissionsResult.
         */
        private const val REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE = 7

        /**
         * Запрашивает создание экземпляра фрагмента для отображения на экране через Activity.
         */
        @JvmStatic
        fun newInstanceForActivity(args: Bundle?): Fragment =
            TaskDetailsFragment().apply {
                // A null bundle is replaced with a new one, and the location is always set to
                // ACTIVITY. If "task_uuid" is present, it and "task_event_uuid" are packed into
                // TaskIdentifiers under the ids key that onCreate reads.
                arguments = (args ?: Bundle()).apply {
                    putSerializable(TaskDetailActivity.EXTRA_LOCATION, FragmentLocation.ACTIVITY)
                    if (containsKey("task_uuid")) {
                        val taskIdentifiers = TaskIdentifiers().apply {
                            uuid = getString("task_uuid")
                            eventUuid = getString("task_event_uuid")
                        }
                        putParcelable(TaskDetailActivity.EXTRA_TASK_IDS, taskIdentifiers)
                    }
                }
                allowEnterTransitionOverlap = true
                allowReturnTransitionOverlap = true
            }

        /**
         * Запрашивает создание экземпляра фрагмента для отображения на экране через CRUD.
         */
        fun newInstanceForRegistry(
            identifiers: TaskIdentifiers,
            parentTaskId: Long,
            location: FragmentLocation,
            header: TaskDetailHeader? = null,
            isCrypto: Boolean = false,
            printingFormPath: String = "",
            @IdRes crudContainerId: Int = 0
        ): TaskDetailsFragment {
            // Every value is written, with a header only if given, so onCreate finds each key. The
            // default crudContainerId of 0 means no CRUD container.
            val args = Bundle().apply {
                putParcelable(TaskDetailActivity.EXTRA_TASK_IDS, identifiers)
                putLong(TaskDetailActivity.EXTRA_PARENT_TASK_ID, parentTaskId)
                putSerializable(TaskDetailActivity.EXTRA_LOCATION, location)
                putInt(TaskDetailActivity.EXTRA_CRUD_CONTAINER_ID, crudContainerId)
                header?.let {
                    putParcelable(TaskDetailActivity.EXTRA_HEADER_ARGS, it)
                }
                putBoolean("task_is_crypto", isCrypto)
                putString(TaskDetailActivity.EXTRA_PRINTING_FORM_PATH, printingFormPath)
            }
            return TaskDetailsFragment().apply { arguments = args }
        }

    }

    /**
     * Swipe-back stays off while nested card fragments are on the child back stack, so that
     * gesture cannot close the whole card.
     */
    private val onBackStackChangedListener = FragmentManager.OnBackStackChangedListener {
        swipeBackLayout?.isEnabled = !navigator.hasTaskCardNestedFragments(childFragmentManager)
    }
}
