/*
 * Shows a reassignment panel inside a dialog container: a list with one comment cell and passage
 * rows, supplied by a presenter that receives the task uuid and operation button type from the
 * fragment arguments in onCreate. The comment cell hosts a child MessageFragment, which is
 * attached when that cell's view holder is created; the presenter later reads the comment text and
 * attachments back through this view. Outcomes (loading finished, empty list, error, success,
 * cancel) go to the container through didAction with string action ids and bundles. Creator
 * rebuilds the fragment from a Parcel, and the companion wraps it in either a bottom sheet or an
 * anchored tablet dialog.
 */
package ru.gardetra.sbis.tasks.ui.taskreassign.passages_panel

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewHolder
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.common.util.AdjustResizeHelper.KeyboardEventListener
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.design_dialogs.dialogs.content.BaseContentCreator
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.didAction
import ru.gardetra.sbis.edo_decl.ReassignBottomPaneAdditionalContent
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.task_common.data.OperationButtonResultAction
import ru.gardetra.sbis.task_common.data.OperationButtonType
import ru.gardetra.sbis.task_common.di.HostComponentHolder
import ru.gardetra.sbis.tasks.R
import ru.gardetra.sbis.tasks.databinding.TasksFragmentReassignContentBinding
import ru.gardetra.sbis.tasks.di.TasksComponentProvider
import ru.gardetra.sbis.tasks.ui.faces.PhaseExecutorsListDependencies
import ru.gardetra.sbis.tasks.ui.message_fragment.MessageFragment
import ru.gardetra.sbis.tasks.ui.taskreassign.MessagePanelItemViewModel
import ru.gardetra.sbis.tasks.ui.taskreassign.PassageItemViewModel
import ru.gardetra.sbis.tasks.ui.taskreassign.ReassignContainerBottomSheet
import ru.gardetra.sbis.tasks.ui.taskreassign.ReassignFragmentAnchor
import ru.gardetra.sbis.tasks.ui.taskreassign.ReassignItemViewModel
import ru.gardetra.sbis.tasks.ui.taskreassign.ReassignTabletContainerDialogFragment
import ru.gardetra.sbis.tasks.util.getScreenHeight

internal class PassagesPanelFragment : SelectionWindowContent<PassagesPanelContract.View,
    PassagesPanelContract.Presenter>(), PassagesPanelContract.View, MessageFragment.MessageFragmentActionsHandler,
    KeyboardEventListener {

    /**
     * Created in onCreate, attached to the list in inflateContentView and emptied then released in
     * onDestroy.
     */
    private var adapter: ViewModelAdapter? = null
    /**
     * Set in inflateContentView and cleared in onDestroyView, so every use goes through a
     * null-safe call.
     */
    private var contentBinding: TasksFragmentReassignContentBinding? = null
    /**
     * Factory found in createPresenter; kept only until onDestroy.
     */
    private var additionalContentFactory: ReassignBottomPaneAdditionalContent.Factory? = null

    override fun getContentViewId() = R.id.tasks_passage_list

    override val shadowVisibilityDispatcher: ShadowVisibilityDispatcher
        get() = RecyclerViewVisibilityDispatcher()

    /**
     * Looks for a factory holder in a fixed order: grandparent fragment, then activity, then
     * application, and the first match wins. With no holder, a null additional-content presenter
     * goes to the component. Injection into this fragment happens here, before the presenter is
     * returned.
     */
    override fun createPresenter(): PassagesPanelPresenter {
        val hostComponent = HostComponentHolder.find(this).getComponent(requireContext())
        val parent = parentFragment
        val nested = parent?.parentFragment
        val activity = activity
        val application = activity?.application
        val contentFactoryHolder = when {
            nested is ReassignBottomPaneAdditionalContent.Factory.Holder -> nested
            activity is ReassignBottomPaneAdditionalContent.Factory.Holder -> activity
            application is ReassignBottomPaneAdditionalContent.Factory.Holder -> application
            else -> null
        }
        // The factory is stored before it creates the additional-content presenter for this view.
        val contentPresenter = contentFactoryHolder?.reassignBottomPaneAdditionalContentFactory
            ?.also { additionalContentFactory = it }
            ?.createReassignBottomPaneAdditionalContentPresenter(this)
        val tasksComponent = TasksComponentProvider.getTasksComponent(hostComponent, contentPresenter)
        tasksComponent.inject(this)
        return tasksComponent.passagesPanelPresenter
    }

    /**
     * Injection is done in createPresenter, so nothing is left to do here.
     */
    override fun inject() { /* do-nothing */ }

    override fun hasHeader() = false

    override fun hasHeaderDivider() = false

    /**
     * Returns an empty string while no MessageFragment is attached, for example before the comment
     * cell has been created.
     */
    override fun getComment(): String {
        val fragment = messageFragment
        return fragment?.message ?: ""
    }

    override fun getAttachments(): List<FileInfo> {
        val fragment = messageFragment
        return fragment?.attachmentsViaFileInfo ?: emptyList()
    }

    /**
     * Вернет сам себя как представление.
     */
    override fun getPresenterView() = this

    /**
     * Resolves the resource to text and goes through the String overload, so both overloads end in
     * a toast.
     */
    override fun showError(errorResId: Int) {
        showError(requireContext().getString(errorResId))
    }

    override fun showError(error: String) {
        showToast(error)
    }

    override fun showNeedComment() {
        showToast(R.string.tasks_reassign_need_comment)
    }

    /**
     * Loading progress belongs to the container and is changed only when the container implements
     * HasProgress; otherwise the call does nothing.
     */
    override fun hideLoadingProgress() {
        ContentFragmentUtils.containerAs(this, Container.HasProgress::class.java)?.hideProgress()
    }

    override fun showLoadingProgress() {
        ContentFragmentUtils.containerAs(this, Container.HasProgress::class.java)?.showProgress()
    }

    /**
     * Execution progress uses this fragment's own progress bar, apart from the container's loading
     * progress.
     */
    override fun hideExecutingProgress() {
        contentBinding?.tasksProgressBar?.visibility = View.GONE
    }

    override fun showExecutingProgress() {
        contentBinding?.tasksProgressBar?.visibility = View.VISIBLE
    }

    /**
     * An empty list only reports the empty state: the adapter keeps its old items and the list
     * visibility is left as it is. A non-empty list first reports success, then reloads the
     * adapter, shows the list and asks the container to show content.
     */
    override fun showData(data: List<ReassignItemViewModel>) {
        if (data.isEmpty()) {
            notifyNoData()
        } else {
            notifyDataLoaded()
            adapter?.reload(data)
            contentBinding?.tasksPassageList?.visibility = View.VISIBLE
            ContentFragmentUtils.containerAs(this, Container.Showable::class.java)?.showContent()
        }
    }

    /**
     * Shares one action id with notifyDataLoaded and notifyNoData; the bundle tells them apart:
     * null means loaded, an empty flag means no data, and an error string means failure.
     */
    override fun notifyLoadingError(error: String) {
        didAction("REASSIGN_LOADING_FINISHED_ACTION_ID", Bundle().apply {
            putString("REASSIGN_DATA_LOADING_ERROR", error)
        })
    }

    override fun handleActionResult(result: OperationButtonResultAction) {
        didAction("PASSAGES_SUCCESS_ACTION_ID", Bundle().apply {
            putSerializable("PASSAGES_PANEL_ACTION_RESULT", result)
        })
    }

    /**
     * The keyboard is hidden before the cancel action is reported.
     */
    override fun onCloseContent() {
        messageFragment?.setKeyboardVisibility(false)
        didAction("REASSIGN_CANCELLED_ACTION_ID", null)
    }

    override fun hideKeyboard() {
        messageFragment?.setKeyboardVisibility(false)
    }

    /**
     * A child in the additional content container gets the back press first; only if it does not
     * consume it does the default handling run.
     */
    override fun onBackPressed(): Boolean {
        (childFragmentManager.findFragmentById(R.id.tasks_reassign_additional_content) as? FragmentBackPress)
            ?.also { backHandler ->
                if (backHandler.onBackPressed()) {
                    return true
                }
            }
        return super.onBackPressed()
    }

    override fun onRestored() {
        ContentFragmentUtils.containerAs(this, Container.Showable::class.java)?.showContent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = object : ViewModelAdapter() {
            init {
                kotlin.run {
                    // Registration fails with IllegalStateException when the adapter mode is
                    // VIEW_MODEL_MERGE; the same check guards both cells.
                    check(mode != ViewModelAdapter.Mode.VIEW_MODEL_MERGE) { "Can't create cell for $mode" }
                    cellMap[MessagePanelItemViewModel::class.java] = CellInfo(
                        layout = R.layout.tasks_item_reassign_comment,
                        viewModelId = BR.viewModel,
                        itemChecker = object : ItemChecker.ForDiffUtils() {
                            // Any two comment items count as the same item, so a reload can only
                            // change the comment cell's contents, decided by equals.
                            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                                return true
                            }

                            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                                return oldItem == newItem
                            }
                        }
                    )
                    check(mode != ViewModelAdapter.Mode.VIEW_MODEL_MERGE) { "Can't create cell for $mode" }
                    cellMap[PassageItemViewModel::class.java] = CellInfo(
                        layout = R.layout.tasks_item_reassign_passage,
                        viewModelId = BR.viewModel,
                        itemChecker = object : ItemChecker.ForDiffUtils() {
                            // Passages are matched by itemId; both casts assume this checker is
                            // called only for PassageItemViewModel items.
                            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                                return (oldItem as PassageItemViewModel).itemId ==
                                        (newItem as PassageItemViewModel).itemId
                            }

                            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                                return oldItem == newItem
                            }
                        }
                    )
                }
            }

            // View types are compared with layout ids. The comment cell skips the default
            // creation: it attaches a new MessageFragment into the message container and inflates
            // the layout directly. Since the attach uses replace with one tag, a recreated comment
            // holder swaps the fragment rather than adding a second one.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                return if (viewType == R.layout.tasks_item_reassign_comment) {
                    attachMessageFragment()
                    val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                    ViewHolder(view.getRootView())
                } else {
                    super.onCreateViewHolder(parent, viewType)
                }
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val viewModel = getViewModel(position)
                if (viewModel is MessagePanelItemViewModel) {
                    // After the default binding, the comment view model is also notified so it can
                    // react to being bound.
                    viewModel.onBindApproveComment()
                }
            }
        }

        // Copies the task uuid from the arguments into the presenter; with no arguments or no such
        // key, the presenter value is left untouched.
        EXTRA_TASK_UUID.also { key ->
            arguments?.also { args ->
                args.getString(key)?.also {
                    presenter.documentUuid = it
                }
            }
        }

        EXTRA_OPERATION_BUTTON_TYPE.also { key ->
            arguments?.also { args ->
                args.getSerializable(key)?.also {
                    // The cast throws ClassCastException if the stored Serializable is not an
                    // OperationButtonType.
                    presenter.operationButtonType = it as OperationButtonType
                }
            }
        }
    }

    override fun inflateContentView(inflater: LayoutInflater, parent: ViewGroup) {
        // The binding is attached to the container-supplied parent straight away.
        val binding = TasksFragmentReassignContentBinding.inflate(inflater, parent, true)
        binding.tasksPassageList.run {
            // Pixel size of the top gap added above a leading passage row.
            val divider = this@PassagesPanelFragment.resources
                .getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.fixed_input_text_padding)
            adapter = this@PassagesPanelFragment.adapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val itemPosition = parent.getChildAdapterPosition(view)
                    // Views with no adapter position, such as ones being removed, get no offsets.
                    if (itemPosition == RecyclerView.NO_POSITION) return

                    val type = parent.adapter!!.getItemViewType(itemPosition)
                    // Only the top offset can be non-zero: position 0 with the passage layout gets
                    // divider, position 0 with the comment layout gets 0, and position 3 gets 0
                    // whatever its type.
                    outRect[0, if (itemPosition == 0 && type == R.layout.tasks_item_reassign_passage) divider else 0, 0] = 0
                }
            })
        }
        contentBinding = binding
        // The parent takes focus only when no descendant, such as the comment input, wants it.
        parent.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so views are not referenced after the view hierarchy is destroyed.
        contentBinding = null
    }

    override fun onDestroy() {
        // The adapter is emptied before it and the factory are released.
        adapter?.reload(emptyList())
        additionalContentFactory = null
        super.onDestroy()
        adapter = null
        contentBinding?.tasksPassageList?.adapter = null
    }

    /**
     * Looked up by the same simple-name tag that attachMessageFragment uses; null until the
     * comment cell has been created.
     */
    private val messageFragment: MessageFragment?
        get() {
            val manager = childFragmentManager
            val tag = MessageFragment::class.java.simpleName
            return manager.findFragmentByTag(tag) as? MessageFragment
        }

    /**
     * Builds the comment input with the presenter's attachment visibility and draft key, an inner
     * padding rect using the fixed padding on left, top and bottom and a separate right padding,
     * and a last argument of half the screen height, for example 2000 px gives 1000.
     */
    private fun attachMessageFragment() {
        val manager = childFragmentManager
        val cid = R.id.tasks_message_container
        val fragment = MessageFragment.newInstance(
            false,
            presenter.messagePanelAttachVisibility,
            R.string.tasks_task_reassign_comment_hint,
            false,
            kotlin.run {
                val padding = resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.fixed_input_text_padding)
                Rect(
                    padding,
                    padding,
                    resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.input_text_field_right_padding),
                    padding
                )
            },
            presenter.draftSaveKey,
            (requireContext().getScreenHeight() * .5).toInt()
        )
        // Committed allowing state loss because it runs during view holder creation, which can
        // happen after state is saved; such a transaction can be lost on restore.
        manager.beginTransaction()
            .replace(cid, fragment, MessageFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    private fun notifyDataLoaded() {
        didAction("REASSIGN_LOADING_FINISHED_ACTION_ID", null)
    }

    /**
     * Reported under the same loading-finished action, with the empty flag set to true.
     */
    private fun notifyNoData() {
        didAction("REASSIGN_LOADING_FINISHED_ACTION_ID", Bundle().apply {
            putBoolean("REASSIGN_EMPTY_LIST", true)
        })
    }

    /**
     * Колбэк для получения состояния клавиатуры.
     */
    override fun onKeyboardOpenMeasure(viewHeight: Int): Boolean {
        // Forwards the measurement to the child tagged with PhaseExecutorsListDependencies'
        // canonical name when it is a KeyboardEventListener; with no such child, the event is
        // reported as not handled.
        val listener = tryGetExecutorsSelectionDialogAsKeyboardEventListener()
        return if (listener != null) listener.onKeyboardOpenMeasure(viewHeight) else false
    }

    /**
     * Колбэк для получения состояния клавиатуры.
     */
    override fun onKeyboardCloseMeasure(viewHeight: Int): Boolean {
        val listener = tryGetExecutorsSelectionDialogAsKeyboardEventListener()
        return if (listener != null) listener.onKeyboardCloseMeasure(viewHeight) else false
    }

    private fun tryGetExecutorsSelectionDialogAsKeyboardEventListener(): KeyboardEventListener? {
        return childFragmentManager.findFragmentByTag(PhaseExecutorsListDependencies::class.java.canonicalName)
                as? KeyboardEventListener
    }

    /**
     * Carries the arguments for the panel across parcelling so the container can rebuild the
     * fragment.
     */
    class Creator : ContentCreatorParcelable {

        private val documentUuid: String?
        private val operationButtonType: OperationButtonType

        constructor(documentUuid: String?, operationButtonType: OperationButtonType) {
            this.documentUuid = documentUuid
            this.operationButtonType = operationButtonType
        }

        /**
         * Reads in the order writeToParcel writes: uuid first, then the serialized button type.
         */
        constructor(source: Parcel) : this(
            source.readString(),
            source.readSerializable() as OperationButtonType
        )

        /**
         * A null uuid is rejected here with IllegalArgumentException, when the fragment is made,
         * not when the Creator is constructed.
         */
        override fun createFragment(): Fragment {
            return PassagesPanelFragment().apply {
                Bundle().apply {
                    putString(EXTRA_TASK_UUID, documentUuid
                        ?: throw IllegalArgumentException("\u041d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d \u043f\u043e\u0434\u0445\u043e\u0434\u044f\u0449\u0438\u0439 \u0438\u0434\u0435\u043d\u0442\u0438\u0444\u0438\u043a\u0430\u0442\u043e\u0440".toString()))
                    putSerializable(EXTRA_OPERATION_BUTTON_TYPE, operationButtonType)
                }.also { arguments = it }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(documentUuid)
            dest.writeSerializable(operationButtonType)
        }

        /**
         * The companion is named CREATOR, the static field name Parcelable looks up.
         */
        companion object CREATOR : Parcelable.Creator<Creator> {
            override fun createFromParcel(source: Parcel) = Creator(source)
            override fun newArray(size: Int) = Array<Creator?>(size) { null }
        }
    }

    companion object {

        /**
         * Argument keys shared by Creator.createFragment, which writes them, and onCreate, which
         * reads them.
         */
        const val EXTRA_TASK_UUID = "EXTRA_TASK_UUID"
        const val EXTRA_OPERATION_BUTTON_TYPE = "EXTRA_OPERATION_BUTTON_TYPE"

        /**
         * JvmOverloads also gives Java callers an overload without the anchor, which defaults to
         * NONE.
         */
        @JvmOverloads
        @JvmStatic
        fun createInContainer(
            identifiers: TaskIdentifiers,
            type: OperationButtonType,
            anchor: ReassignFragmentAnchor = ReassignFragmentAnchor.NONE
        ): DialogFragment {
            val creator = Creator(documentUuid = identifiers.uuid, operationButtonType = type)
            // The when covers both anchors: OPERATION_BUTTON gives the anchored tablet dialog, and
            // NONE gives a non-instant bottom sheet.
            return when(anchor) {
                ReassignFragmentAnchor.OPERATION_BUTTON -> createWithOperationButtonAnchor(creator)
                ReassignFragmentAnchor.NONE -> createDefault(creator, false)
            }
        }

        /**
         * The bottom sheet uses adjust-resize so its content shrinks when the keyboard opens, and
         * leaves the keyboard state unchanged.
         */
        private fun createDefault(creator: BaseContentCreator, instant: Boolean): BaseContainerDialogFragment {
            return ReassignContainerBottomSheet()
                .instant(instant)
                .softInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .progressMode(0)
                .setContentCreator(creator)
        }

        /**
         * The tablet dialog sits below the action bar, with its bottom anchored at the end of the
         * operation button container. It has fixed width, keeps tracking the anchor's layout, and
         * does not resize for the keyboard.
         */
        private fun createWithOperationButtonAnchor(creator: Creator): BaseContainerDialogFragment {
            val visualParams = VisualParamsBuilder()
                .belowActionBar()
                .horizontalMargin()
                .bottomAnchor(ru.gardetra.sbis.task_common.R.id.task_common_button_operation_container, AnchorGravity.END)
                .fixedWidth()
                .listenAnchorLayoutAlways(true)
                .softInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .build()
            return ReassignTabletContainerDialogFragment()
                .setVisualParams(visualParams)
                .setInstant(false)
                .setContentCreator(creator)
        }
    }
}
