/*
 * Shows a task or document card: a RecyclerView of description items, buttons for the operation,
 * subtasks and messages, and a message panel for the document conversation. The presenter drives
 * the screen through DocumentContract.View calls such as showData, the progress and error methods,
 * and the navigation methods. The fragment sends back to the presenter the list scrolls, flings on
 * a list that cannot scroll, button clicks, keyboard height changes, and activity or permission
 * results. The calls must come in order: inject provides the component, navigator, interpolators
 * and slider factory; onCreate copies the arguments into the presenter; onCreateView builds the
 * binding, the list and the panel delegate; initMessagePanel creates the panel controller once.
 * The stored keyboardHeight lifts the message panel and grows the list's trailing spacer by the
 * same amount, and onDestroyView releases every view reference.
 */
package ru.gardetra.sbis.document

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.base_components.ItemsDecorationData
import ru.gardetra.sbis.base_components.adapter.ItemTypeSpecificDecoration
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.base_components.fragment.ShowHideControlsScrollListener
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.design.buttons.base.models.counter.SbisButtonCounter
import ru.gardetra.sbis.design.counters.sbiscounter.InfoSbisCounterStyle
import ru.gardetra.sbis.design.list_utils.util.enforceSingleScrollDirection
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments
import ru.gardetra.sbis.document.adapter.TaskDescriptionAdapter
import ru.gardetra.sbis.document.adapter.data.DividerItem
import ru.gardetra.sbis.document.databinding.DocumentFragmentBinding
import ru.gardetra.sbis.document.di.DocumentComponent
import ru.gardetra.sbis.document.timeline.phasedetails.PhaseDetailsFragment
import ru.gardetra.sbis.document.view.DocumentLinearLayoutManager
import ru.gardetra.sbis.edo_decl.PhaseData
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocPrintFormId
import ru.gardetra.sbis.edo_decl.document.DocumentInterface
import ru.gardetra.sbis.edo_decl.document.FragmentLocation
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.delegate.MessagePanelInitializerDelegate
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.message_panel.view.MessagePanel
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.task_common.data.Face
import ru.gardetra.sbis.task_common.data.FaceType
import ru.gardetra.sbis.task_common.data.OperationButtonResultAction
import ru.gardetra.sbis.task_common.data.OperationButtonType
import ru.gardetra.sbis.task_common.data.TaskError
import ru.gardetra.sbis.task_common.di.HostComponentHolder
import ru.gardetra.sbis.task_common.profiling.TasksTimeMeasurerKey
import ru.gardetra.sbis.task_common.profiling.TimeMeasurer
import ru.gardetra.sbis.task_common.task_list.TaskListItem
import ru.gardetra.sbis.task_common.ui.RefreshableContentFragment
import ru.gardetra.sbis.task_common.ui.navigation.IFragmentNavigator
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

import timber.log.Timber

/**
 * Delay in milliseconds, used with Handler.postDelayed, between a pre-IME Back press and the
 * keyboard-close handling, because the keyboard is still on screen when the key event arrives.
 */
private const val BACK_KEY_EVENT_PRE_IME_PROCESSING_DELAY: Long = 150

/** Идентификатор диалога для прикрепления телефона.  */
private const val DIALOG_ATTACH_PHONE = 0

/**
 * Экран карточки с описанием полей и содержимым документа.
 */
@Deprecated("Переход на CRUD-овый модуль задач")
class DocumentFragment :
    BasePresenterFragment<DocumentContract.View, DocumentContract.Presenter>(),
    DocumentContract.View,
    ShowHideControlsScrollListener.OnShowHideListener,
    AdjustResizeHelper.KeyboardEventListener, ContentActionHandler, DocumentInterface.AttachMenuItemInterface, RefreshableContentFragment {

    /** Обработчик смахивания списка. */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // dy is non-zero for real scrolls, which report their direction (dy > 0 means the content
        // moves toward its end), whether the bottom has been reached and whether the panel is
        // visible. RecyclerView also calls this with dy == 0 after a layout change, and then only
        // the titles are recalculated.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The cast throws if the list's layout manager is not a LinearLayoutManager.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val startPosition = layoutManager.findFirstVisibleItemPosition()
            // This is the first completely visible item, not the last visible one. For example, if
            // item 3 is cut off at the top and item 4 is fully shown, the presenter receives 3 and
            // 4.
            val endPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (dy != 0) {
                presenter.onScrolled(
                    startPosition,
                    endPosition,
                    dy > 0,
                    !recyclerView.canScrollVertically(1),
                    isMessagePanelVisible
                )
            } else {
                // Used for layout-driven callbacks, so the section titles stay in step without the
                // presenter treating the change as a user scroll.
                presenter.updateTitlesOnly(
                    startPosition,
                    endPosition,
                    !recyclerView.canScrollVertically(1)
                )
            }
        }
    }

    /**
     * Слушать пальцативую активность для контроля событий, вызванных ей.
     *
     * @see currentGestureDetector
     */
    private val gestureListener: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        // Turns flings into swipe events only when the layout manager reports that the content
        // fits and cannot scroll. A negative velocityY means the finger moved up, and a velocity
        // of exactly 0 sends no event.
        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            val llm = layoutManager
            // The non-null assertion holds because removeViewListeners detaches the gesture
            // detector in onDestroyView before layoutManager is set to null.
            if (!llm!!.isScrollable()) {
                if (velocityY < 0)
                    presenter.onNonScrollableListSwipeUp()
                else if (velocityY > 0)
                    presenter.onNonScrollableListSwipeDown()
            }

            // Returns the base listener's result, so the fling is only observed here. The touch
            // listener ignores the result anyway.
            return super.onFling(e1, e2, velocityX, velocityY)
        }
    }

    /**
     * Assigned in injectDependencies. Any navigation or onPause call before injection throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navigator: IFragmentNavigator

    /**
     * Set in inject and read later by createPresenter and showUnattachedPhoneNumberDialog, so
     * inject must run before either of them.
     */
    private lateinit var documentComponent: DocumentComponent

    /**
     * Method injection, run from documentComponent.inject. The fragment must be attached because
     * requireContext and requireActivity throw otherwise.
     */
    @Inject
    internal fun injectDependencies(
        showControlsInterpolator: DecelerateInterpolator,
        hideControlsInterpolator: AccelerateInterpolator,
        sliderIntentFactory: ViewerSliderIntentFactory
    ) {
        // Finds the host component that owns the navigator factory, searching from this fragment.
        // The navigator it builds is tied to the current activity.
        val controller = HostComponentHolder
            .find(this, true)
            .getComponent(requireContext())

        navigator = controller.fragmentNavigatorFactory.create(requireActivity())
        this.showControlsInterpolator = showControlsInterpolator
        this.hideControlsInterpolator = hideControlsInterpolator
        this.sliderIntentFactory = sliderIntentFactory
    }

    override
    val presenterView: DocumentFragment
        get() = this

    override
    /**
     * Gets the activity-scoped DocumentComponent and injects this fragment, which fills the
     * lateinit fields through injectDependencies.
     */
    fun inject() {
        documentComponent = DocumentComponent.get(requireActivity())
        documentComponent.inject(this)
    }

    private lateinit var showControlsInterpolator: DecelerateInterpolator

    private lateinit var hideControlsInterpolator: AccelerateInterpolator

    /**
     * A getter, so each read builds a new decoration object. Reading it twice and adding both
     * would draw the divider twice, which is why initRecyclerView reads it only once. Thin
     * dividers are drawn only for TaskListItem rows.
     */
    private val itemDecoration: ItemTypeSpecificDecoration
        get() {
            val decorationList = ArrayList<ItemsDecorationData>()
            val drawable: Drawable? = ResourcesCompat.getDrawable(
                resources,
                ru.gardetra.sbis.task_common.R.drawable.task_common_divider_thin_item,
                null
            )
            decorationList.add(
                ItemsDecorationData(
                    listOf(TaskListItem::class.java),
                    drawable,
                    null
                )
            )
            return ItemTypeSpecificDecoration(decorationList)
        }

    /**
     * Биндинг разметки фрагмента
     */
    private var binding: DocumentFragmentBinding? = null

    /**
     * Has the same lifetime as binding. The list update callback set on it is removed in
     * onDestroyView.
     */
    private var adapter: TaskDescriptionAdapter? = null

    /**
     * Менеджер раскладки списка, сообщающий, можно ли еще скроллить список технически.
     */
    private var layoutManager: DocumentLinearLayoutManager? = null

    /**
     * Плавный скролл к нужному элементу RV. Полезно при отображении клавиатуры, чтобы она не
     * перекрывала вновь добавленные элементы.
     */
    private lateinit var smoothScroller: RecyclerView.SmoothScroller

    /**
     * Re-evaluated on every read, so it follows configuration changes.
     */
    private val isTablet: Boolean get() = isTablet(this@DocumentFragment)

    private val isLandscape: Boolean
        get() = (this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)

    /** Флаг доступности аудиосообщений. */
    private val isAudioMessageAvailable: Boolean
        get() = requireArguments().getBoolean(IS_AUDIO_MESSAGE_AVAILABLE)

    /**
     * The last measured keyboard height in pixels, or 0 while the keyboard is closed. The delayed
     * Back handler and the post-insertion scroll both reuse it.
     */
    private var keyboardHeight: Int = 0

    /**
     * Created in onCreateView and cleared in onDestroyView. It forwards attachment,
     * activity-result and keyboard events to the panel.
     */
    private var messagePanelInitializerDelegate: MessagePanelInitializerDelegate<MessageResult, SendMessageResult, CommunicatorDraftMessage>? = null

    /**
     * Created lazily by initMessagePanel and nulled in onDestroyView, so a new view gets a new
     * controller. While it is null, the permission and recipient calls do nothing.
     */
    private var messagePanelController: MessagePanelController<MessageResult, SendMessageResult, CommunicatorDraftMessage>? = null

    /** Отступ панели ввода сообщений в карточке от верхней границы экрана на планшете в портретной ориентации. **/
    private var messagePanelTopOffsetOnTabletPortrait: Int = 0

    /**
     * Stays TASKS unless the LOCATION argument says otherwise in onCreate.
     */
    private var fragmentLocation: FragmentLocation = FragmentLocation.TASKS

    /**
     * Does nothing when no view exists, because the delegate is null then.
     */
    override fun onAttachmentMenuItemClick(id: Int) {
        messagePanelInitializerDelegate?.onAttachmentMenuItemClick(id)
    }

    /**
     * Применить расчитанный оффсет смещения к нижней панели.
     *
     * @param newOffset новый оффсет
     */
    private fun applyBottomPanelOffset(newOffset: Int) {
        // Moves the panel up by the offset and gives the list's last DividerItem the same extra
        // height, so the last rows can scroll above the raised panel. For example, 600 lifts the
        // panel by 600 px with translationY -600 and makes the spacer 600 taller. The spacer
        // height is clamped at 0, so -20 gives it 0 while the panel moves down by 20.
        binding?.apply {
            val newDecorationHeight = if (newOffset > 0) newOffset else 0
            adapter?.let {
                // Only a trailing DividerItem receives the height. If the last item is of another
                // type, only the panel moves, but that item is still rebound.
                val lastItemIndex = it.itemCount - 1
                (it.tryGetItemAt(lastItemIndex) as? DividerItem)?.applyDiffHeight(newDecorationHeight)
                // Without this rebind, the new spacer height would not be laid out until the next
                // change.
                it.notifyItemChanged(lastItemIndex)
            }

            documentMessagePanel.translationY = newOffset.toFloat() * (-1)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResumed()
    }

    /**
     * The navigator is paused along with the presenter.
     */
    override fun onPause() {
        super.onPause()
        navigator.onPause()
        presenter.onPaused()
    }

    /**
     * Метод инициализации RecyclerView.
     */
    private fun initRecyclerView() {
        // Sets up the swipe-refresh colour, the layout manager, the divider decoration, the
        // adapter with its insertion callback, and turns off item animations.
        binding?.apply {
            documentDescRefresh.setColorSchemeResources(ru.gardetra.sbis.design.R.color.text_color_accent_3)
            // The callback passes the scrollability result to the presenter as soon as the layout
            // manager determines it.
            layoutManager = DocumentLinearLayoutManager(requireContext()) {
                presenter.onListScrollingCapabilityDetermined(it)
            }
                .also { documentDescDetail.layoutManager = it }
            documentDescDetail.addItemDecoration(itemDecoration)

            documentDescDetail.enforceSingleScrollDirection()

            adapter = TaskDescriptionAdapter()
                .apply {
                    setListUpdateCallback(object : ViewModelAdapter.ListUpdateCallback {
                        // A scrollToMessageIndex of -1 means nothing is pending. When it is set
                        // and the insertion did not happen at the adapter's last position, the
                        // list smooth-scrolls to that index once and resets it. For example, with
                        // index 5 and 10 rows inserted at 0, the list scrolls to 5. Otherwise, an
                        // insertion at 0 jumps to the top.
                        override fun onItemsInsertedOnTop(position: Int, count: Int) {
                            if (presenter.timelineIds.messageSent.scrollToMessageIndex >= 0 && position != this@apply.itemCount - 1) {
                                scrollToItem(presenter.timelineIds.messageSent.scrollToMessageIndex)
                                presenter.timelineIds.messageSent.scrollToMessageIndex = -1
                                // Applies the current keyboard height again after the list change,
                                // so the trailing spacer and the panel still match an open
                                // keyboard.
                                if (keyboardHeight != 0) {
                                    applyBottomPanelOffset(keyboardHeight)
                                }
                            } else if (position == 0) {
                                // scrollToPosition вызываем только в том случае, если в списке появился 0 айтем.
                                binding?.documentDescDetail?.scrollToPosition(0)
                            }
                        }
                    })
                }
                .also {
                    documentDescDetail.adapter = it
                }
            // Отключаем анимации изменения элементов списка
            (documentDescDetail.itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
                moveDuration = 0
                changeDuration = 0
                removeDuration = 0
            }
        }
    }

    /**
     * Проинициализировать обработчики событий view.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initViewListeners() {
        // Only click and refresh listeners are set here. showData adds the scroll and touch
        // listeners later, and only when buttons are shown.
        binding?.apply {
            // On Android, even a null click listener marks the header as clickable, so taps on it
            // are consumed and do not reach the list underneath.
            documentSectionHeaderLayout.root.setOnClickListener(null)
            documentDescRefresh.setOnRefreshListener { presenter.refreshData() }
            documentPhaseButton.setOnClickListener { presenter.onOperationButtonClick() }
            documentSubTaskButton.setOnClickListener { presenter.onSubtasksButtonClick() }
            documentMessageButton.setOnClickListener { presenter.onMessageButtonClick() }
        }
    }

    /**
     * Проинициализировать UI-элементы.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        // RecyclerView.

        initRecyclerView()

        // Stub view.
        binding?.apply {
            // Default stub content until showErrorMessage supplies an error-specific case.
            documentDescError.setContent(StubViewCase.SBIS_ERROR.content)
        }
    }

    /**
     * Проверить, что изменение клавиатуры сейчас обрабатывать не нужно: view уже нет,
     * либо панель сообщений не готова и поле ввода не в фокусе.
     */
    private fun isInIllegalState(isPanelReady: Boolean): Boolean {
        // Returns true when there is no view. Otherwise it returns true only when the panel is not
        // ready and no view inside it has focus. For example, with no controller and an unfocused
        // input, keyboard events are ignored. Once the controller exists, they are processed.
        binding?.run {
            val messageInputWasClicked = isPanelReady || documentMessagePanel?.findFocus() != null
            if (!messageInputWasClicked) {
                return true
            }
            return false
        }
        return true
    }

    /**
     * Удалить обработчики событий view.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun removeViewListeners() {
        // Detaches everything showData and initMessagePanel attached, and must run while binding
        // is still set, since it goes through binding?..
        binding?.apply {
            documentDescRefresh.setOnRefreshListener(null)
            documentPhaseButton.setOnClickListener(null)
            documentSubTaskButton.setOnClickListener(null)
            documentMessageButton.setOnClickListener(null)


            // This removes every scroll listener, including the one showData added.
            documentDescDetail.clearOnScrollListeners()
            // Resetting both guard fields lets showData attach its listeners again on the next
            // view, because it only adds them when these fields are null.
            currentScrollListener = null

            documentDescDetail.setOnTouchListener(null)
            currentGestureDetector = null

            documentMessagePanel.setOnKeyPreImeListener(null)
        }
    }

    /**
     * Открыть диалог переназначения исполнителя
     *
     * @param taskIdentifiers - роль и идентификатор задачи
     */
    private fun showReassignBottomPaneForTask(taskIdentifiers: TaskIdentifiers) {
        // Opens the pane in the child fragment manager. A successful reassignment comes back
        // through onContentAction as REASSIGN_SUCCESS_ACTION_ID.
        navigator.showReassignBottomPaneForTask(childFragmentManager, taskIdentifiers, isTablet)
    }

    /**
     * текущий [GestureDetector] из [showData]; используется для обработки fling.
     */
    private var currentGestureDetector: GestureDetector? = null
    /**
     * текущий [RecyclerView.OnScrollListener] из [showData]; используется для предотвращения дублирования OnScrollListener'ов в RV.
     */
    private var currentScrollListener: RecyclerView.OnScrollListener? = null

    override fun disableRefreshBySwipe() {
        // Besides disabling the gesture, this also stops any spinner that is already running.
        binding?.documentDescRefresh?.apply {
            isEnabled = false
            isRefreshing = false
        }
    }

    override fun enableRefreshBySwipe() {
        binding?.documentDescRefresh?.isEnabled = true
    }

    override fun hideKeyboard() {
        binding?.documentMessagePanel?.hideKeyboard()
    }

    override fun hideOperationButton() {
        // Hides the whole operation container, not only the phase button inside it.
        binding?.documentButtonOperation?.visibility = View.GONE
    }

    override fun showOperationButton() {
        binding?.documentButtonOperation?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        // Also re-enables swipe refresh, even if disableRefreshBySwipe turned it off earlier.
        binding?.apply {
            documentDescRefresh.isRefreshing = false
            documentDescRefresh.isEnabled = true
            documentInitialLoadingProgress.visibility = View.GONE
        }
    }

    override fun hideSectionTitle() {
        binding?.documentSectionHeaderLayout?.root?.hide()
    }

    override fun showSectionTitle(titleText: String) {
        binding?.apply {
            documentSectionHeaderLayout.documentSectionTitle.text = titleText
            documentSectionHeaderLayout.root.appear()
        }
    }

    override fun hideMessagePanel() {
        // The flag changes at once, so the scroll and keyboard callbacks see the new state before
        // the posted animation runs after the current layout pass.
        isMessagePanelVisible = false
        binding?.apply {
            documentMessagePanel.post { documentMessagePanel.hide(300L) }
        }
    }

    override fun showMessagePanel() {
        // Mirrors hideMessagePanel: the flag is set first and the appear animation is posted.
        isMessagePanelVisible = true
        binding?.apply {
            documentMessagePanel.post { documentMessagePanel.appear(300L) }
        }
    }

    override fun showPanelKeyboard() {
        binding?.documentMessagePanel?.showKeyboard()
    }

    override fun showProfile(
        url: String,
        imageUrlOrUuid: String?,
        type: FaceType,
        taskIdentifiers: TaskIdentifiers?
    ) {
        navigator.showProfile(url, imageUrlOrUuid, type, taskIdentifiers)
    }

    override fun showProfiles(faces: List<Face>, taskIdentifiers: TaskIdentifiers?) {
        navigator.showProfiles(faces, taskIdentifiers)
    }

    override fun showReassignDialog(identifiers: TaskIdentifiers) {
        showReassignBottomPaneForTask(identifiers)
    }

    override fun showMessageCount(count: Int) {
        binding?.run {
            // Copies the button model and replaces only its counter, keeping the rest of the
            // model.
            documentMessageButton?.let { documentMessageButton ->
                documentMessageButton.model = documentMessageButton.model.copy(
                    counter = SbisButtonCounter(
                        count,
                        InfoSbisCounterStyle
                    )
                )
            }
        }
    }

    override fun openBaseDocsList(
        taskIdentifiers: TaskIdentifiers,
        location: FragmentLocation
    ) {
        navigator.showBaseDocsList(taskIdentifiers, location)
    }

    override fun showPassagesPanel(type: OperationButtonType, taskIdentifiers: TaskIdentifiers) {
        // The panel opens in the child fragment manager. Its result comes back through
        // onContentAction as PASSAGES_SUCCESS_ACTION_ID.
        navigator.showPassagesPanel(childFragmentManager, taskIdentifiers, type, isTablet)
    }

    override fun openTask(
        identifiers: TaskIdentifiers,
        parentTaskUuid: String,
        parentBaseDocumentUrl: String,
        parentTaskId: Long,
        location: FragmentLocation,
        printFormId: DocPrintFormId?
    ) {
        navigator.showDocument(
            identifiers,
            parentTaskUuid,
            parentBaseDocumentUrl,
            parentTaskId,
            location,
            printFormId
        )
    }

    override fun refresh() {
        // Shows the spinner immediately instead of waiting for the presenter to call
        // showRefreshProgress.
        binding?.documentDescRefresh?.isRefreshing = true
        presenter.refreshData()
    }

    override fun finishView(withResultToCaller: Boolean) {
        // Finishing is left to the parent. If the parent does not implement FinishInterface,
        // nothing happens.
        val fi: DocumentInterface.FinishInterface? = parentFragment as? DocumentInterface.FinishInterface
        fi?.finishView(withResultToCaller)
    }

    /**
     * Written by showMessagePanel and hideMessagePanel. It is read by the scroll listener and
     * decides whether keyboard changes reach the presenter.
     */
    override var isMessagePanelVisible: Boolean = false

    override fun startViewerSlider(viewerSliderArgs: ViewerSliderArgs) {
        // Builds the intent with the injected factory and starts it from the fragment's context.
        startIntent(sliderIntentFactory.createViewerSliderIntent(requireContext(), viewerSliderArgs))
    }

    /**
     * Injected through injectDependencies. startViewerSlider throws if it is called before
     * injection.
     */
    private lateinit var sliderIntentFactory: ViewerSliderIntentFactory


    /**
     * Applies one presenter snapshot. It sizes the list, attaches or removes the gesture and
     * scroll tracking depending on the buttons, sets up the buttons, the background and the list
     * content, then logs the card-opening time.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun showData(
        taskDescriptionItems: List<Any>,
        phaseName: String,
        needOperationButton: Boolean,
        needMessageButton: Boolean,
        subtaskCount: Int,
        @ColorInt backgroundColor: Int,
        isDescEmpty: Boolean
    ) {
        binding?.apply {
            documentDescDetail.apply {
                layoutParams = layoutParams.apply {
                    // An empty description fills the screen. Otherwise the list wraps its content.
                    height =
                        if (isDescEmpty) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                }
                // Scroll and fling tracking is only needed when a button is shown. The guard
                // fields make sure each listener is attached at most once, however many times
                // showData runs.
                if (needMessageButton || needOperationButton) {
                    if (currentGestureDetector == null) {
                        GestureDetector(context, gestureListener)
                            .also { currentGestureDetector = it }
                            .also { detector ->
                                setOnTouchListener { _, event ->
                                    detector.onTouchEvent(event)
                                    // Returning false passes the touch on, so the RecyclerView
                                    // still scrolls. The detector only watches for flings.
                                    false
                                }
                            }
                    }
                    if (currentScrollListener == null) {
                        currentScrollListener = scrollListener
                            .also { addOnScrollListener(it) }
                    }
                } else {
                    currentGestureDetector = null
                    setOnTouchListener(null)
                    currentScrollListener = null
                    // Removing by reference drops only this scroll listener.
                    removeOnScrollListener(scrollListener)
                }
                visibility = View.VISIBLE
            }
            documentDescError.visibility = View.GONE
            documentPhaseButton.run {
                setTitle(phaseName)
                visibility =
                    if (needOperationButton) View.VISIBLE else View.GONE
            }
            documentMessageButton.visibility =
                if (needMessageButton) View.VISIBLE else View.GONE
            documentSubTaskButton.run {
                // Copies the model with a new subtask counter, so a count of 0 is applied the same
                // way as any other count.
                model = this.model.copy(
                    counter = SbisButtonCounter(
                        subtaskCount,
                        InfoSbisCounterStyle
                    )
                )
            }

            // This only hides the container. Showing it again is left to showOperationButton.
            if (!needMessageButton && !needOperationButton) {
                documentButtonOperation.visibility = View.GONE
            }
            documentDetailRoot.setBackgroundColor(backgroundColor)
        }
        // Reloads after the views are configured. The reload can trigger onItemsInsertedOnTop,
        // which reads keyboardHeight and the presenter's scroll hint.
        adapter?.reload(taskDescriptionItems)
        // Logs the time elapsed for the TASK_CARD_OPENING measurement once the content is shown.
        Timber.d(TimeMeasurer.formatElapsedTime(TasksTimeMeasurerKey.TASK_CARD_OPENING))
    }

    override fun scrollToItem(itemPosition: Int) {
        // SNAP_TO_START places the target item at the top of the list. The same scroller is reused
        // for every call and given a new target each time.
        smoothScroller.targetPosition = itemPosition
        layoutManager?.startSmoothScroll(smoothScroller)
    }

    override fun showErrorMessage(error: TaskError) {
        // Only swaps the stub content. showErrorView controls its visibility.
        binding?.documentDescError?.setContent(error.toStubViewCase())
    }

    override fun showErrorView() {
        // Hides the list and the operation container, and clears the background that showData set.
        binding?.apply {
            documentDescDetail.visibility = View.GONE
            documentDescError.visibility = View.VISIBLE
            documentButtonOperation.visibility = View.GONE
            documentDetailRoot.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun showInitialProgress() {
        binding?.apply {
            documentInitialLoadingProgress.visibility = View.VISIBLE
            // Swipe refresh stays disabled during the first load, so only one indicator is shown.
            // hideProgress turns it back on.
            documentDescRefresh.isEnabled = false
        }
    }

    override fun showRefreshProgress() {
        binding?.documentDescRefresh?.isRefreshing = true
    }

    override fun showToast(@StringRes stringResId: Int) {
        showToast(stringResId, Toast.LENGTH_LONG)
    }

    override fun showToast(text: String) {
        showToast(text, Toast.LENGTH_LONG)
    }

    override fun startIntent(intent: Intent) {
        requireContext().startActivity(intent)
    }

    /**
     * Needs documentComponent, which is set by inject.
     */
    override fun createPresenter(): DocumentPresenter = documentComponent.documentPresenter

    override fun startIntent(intent: Intent, requestCode: Int) {
        // The result returns through onActivityResult.
        startActivityForResult(intent, requestCode)
    }

    /**
     * The producer builds the intent from the attached context, then startIntent(Intent) starts
     * it.
     */
    override fun startIntent(intentProducer: (Context) -> Intent) {
        startIntent(intentProducer(requireContext()))
    }

    override fun forceMessagePanelToSetRecipients(recipients: List<UUID>) {
        // replace = true replaces the panel's recipients instead of adding to them.
        messagePanelController?.setRecipients(recipients = recipients, replace = true)
    }

    override fun forceMessagePanelToChangeRecipients() {
        messagePanelController?.requestRecipientsSelection()
    }

    /**
     * Runs only once per view, because a second call returns while the controller exists. It needs
     * binding and the delegate, so it must run between onCreateView and onDestroyView, and the
     * assertions throw otherwise. UUID.fromString throws IllegalArgumentException for a malformed
     * conversationUuid.
     */
    override fun initMessagePanel(conversationUuid: String) {
        if (messagePanelController != null) return // уже инициализировано
        messagePanelController = messagePanelInitializerDelegate!!.initMessagePanel(
            panel = binding!!.documentMessagePanel,
            info = CoreConversationInfo(
                ConversationType.DOCUMENT_CONVERSATION,
                null, false, false, null, null, null, null, null, null, null, null,
                false, false, false, true, true, true, 0, false, null, null,
                UUID.fromString(conversationUuid),
                null, false, false, false, false, false, false, false
            )
        )
        messagePanelController!!.apply {
            // Recipient changes made in the panel go to the presenter, and onDestroyView removes
            // this link.
            setOnRecipientsChanged(presenter::onMessagePanelRecipientsChanged)
            setOnMessageSending {
                binding?.documentMessagePanel?.hideKeyboard()
            }
            // Stores the sent message's UUID and its dialog's UUID in the presenter's timeline
            // hint, and marks the message as expected. The list can then scroll to it and expand
            // its dialog when the server sends it back.
            setOnMessageSent {
                // добавить указатели на сообщение, чтобы скроллить к нему, когда придет с сервера
                presenter.timelineIds.messageSent.also { messageSentHint ->
                    messageSentHint.scrollToMessageUuid = it.messageUuid.toString()
                    messageSentHint.expandDialogUuid = it.dialogUuid.toString()
                }
                presenter.messagesWrapper.expectedMessageUuid = it.messageUuid
            }
        }

        // на планшетах в портретной ориентации панель ввода сообщения нуждается в отступе от верхней границы экрана
        if (fragmentLocation == FragmentLocation.TASKS && isTablet && !isLandscape) {
            // Applies the pixel offset loaded in onCreate.
            binding!!.documentMessagePanel.setTopOffset(messagePanelTopOffsetOnTabletPortrait)
        }

        binding!!.documentMessagePanel.setOnKeyPreImeListener(object : MessagePanel.OnKeyPreImeListener {
            /**
             * Processing of KeyEvent.KEYCODE_BACK. This listener postpones calling of onKeyboardCloseMeasure
             * because of delay between handling of this button tap and closing the keyboard.
             *
             * @param event KeyEvent, coming from dispatchKeyEventPreIme.
             */
            override fun onKeyPreImeEvent(event: KeyEvent) {
                if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    // Handler() uses the current thread's looper, and the main thread is in use
                    // here. After 150 ms, the close is handled with the stored keyboard height.
                    Handler().postDelayed(
                        { onKeyboardCloseMeasure(keyboardHeight) },
                        BACK_KEY_EVENT_PRE_IME_PROCESSING_DELAY
                    )
                }
            }
        })
    }

    /**
     * lifecycle events CALLBACKS
     */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is created first, because initViews and initViewListeners reach it through
        // binding?. and would otherwise do nothing.
        binding = DocumentFragmentBinding.inflate(inflater, container, false)

        // The delegate must exist before the presenter calls initMessagePanel.
        messagePanelInitializerDelegate = MessagePanelInitializerDelegate
            .createCommunicatorMessagePanelInitializer(requireActivity(), this, isAudioMessageAvailable)

        initViews()
        initViewListeners()

        smoothScroller = object : LinearSmoothScroller(context) {
            // Makes scrollToItem align the target item with the top edge.
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listeners are removed while binding is still set, because removeViewListeners reads it.
        // Only after that are the references cleared.
        removeViewListeners()
        adapter?.setListUpdateCallback(null)
        adapter = null
        // Detaching the adapter from the RecyclerView drops the list's reference to it before the
        // binding is released.
        binding?.documentDescDetail?.adapter = null
        binding = null
        layoutManager = null
        messagePanelInitializerDelegate = null
        messagePanelController?.setOnRecipientsChanged(null)
        // A new view gets a new controller, because initMessagePanel checks this field.
        messagePanelController = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the message panel delegate save its own state next to the fragment's.
        messagePanelInitializerDelegate?.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each argument is copied to the presenter only when its key is present. Instances made
        // with newInstance always have all of them.
        arguments?.let {
            if (it.containsKey(IS_FOR_CRYPTO_OPERATION)) {
                presenter.setIsForCryptoOperation(it.getBoolean(IS_FOR_CRYPTO_OPERATION))
            }
            if (it.containsKey(DOC_IDS)) {
                // The assertion throws if the key is present but its value is null.
                presenter.taskIdentifiers =
                    it.getParcelable<TaskIdentifiers>(DOC_IDS)!!
            }
            if (it.containsKey(PARENT_DOC_ID)) {
                presenter.parentTaskId = it.getLong(PARENT_DOC_ID)
            }
            if (it.containsKey(LOCATION)) {
                // The location is kept here as well, because initMessagePanel uses it for the
                // tablet top offset.
                fragmentLocation = it.getSerializable(LOCATION) as FragmentLocation
                presenter.setLocation(fragmentLocation)
            }
            if (it.containsKey(IS_FORCE_SHOW_RESPONSIBLE)) {
                presenter.setForceShowResponsible(it.getBoolean(IS_FORCE_SHOW_RESPONSIBLE))
            }
            if (it.containsKey(IS_POSSIBLE_OPEN_DIALOG)) {
                presenter.setIsPossibleOpenDialog(it.getBoolean(IS_POSSIBLE_OPEN_DIALOG))
            }
            if (it.containsKey(PRINTING_FORM_PATH)) {
                presenter.setPrintingFormPath(it.getString(PRINTING_FORM_PATH, ""))
            }
        }

        // The dimension is converted to whole pixels for setTopOffset.
        messagePanelTopOffsetOnTabletPortrait = resources
            .getDimensionPixelSize(R.dimen.document_details_message_panel_tablet_portrait_offset)
    }

    override fun onHideControls() {
        binding?.apply {
            // Slides the operation container down by its height plus its bottom margin, so it
            // moves fully off the edge. For example, a height of 56 px and a margin of 16 px give
            // translationY 72.
            val messagePanelAnimator = documentButtonOperation.animate()
            val marginParams = documentButtonOperation.layoutParams as ViewGroup.MarginLayoutParams
            messagePanelAnimator
                .translationY((documentButtonOperation.height + marginParams.bottomMargin).toFloat())
                .setInterpolator(hideControlsInterpolator)
                .start()
        }
    }

    override fun onShowControls() {
        binding?.apply {
            val messagePanelAnimator = documentButtonOperation.animate()
            // Animates back to the container's laid-out position.
            messagePanelAnimator
                .translationY(0f)
                .setInterpolator(showControlsInterpolator)
                .start()
        }
    }

    /**
     * Обработчик кнопки назад
     *
     * @return true - если кнопку обработал,
     * false - если её не обрабатывать, а пробросить в родительский диалог
     */
    override fun onBackPressed(): Boolean {
        // Returns the presenter's decision unchanged: true consumes Back, false passes it to the
        // parent dialog.
        return presenter.onBackPressed()
    }


    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Обработчики результатов открытия
    ///////////////////////////////////////////////////////////////////////////////////////////////

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Keeps only the permissions that were granted, matched by index. For example, permissions
        // [A, B] with results [GRANTED, DENIED] give [A]. The list goes to the panel controller,
        // and nothing happens if the panel is not initialized.
        val grantedPermissions = ArrayList<String>(permissions.size)
        grantResults.forEachIndexed { index, permissionResult ->
            if (permissionResult == PackageManager.PERMISSION_GRANTED) {
                grantedPermissions.add(permissions[index])
            }
        }

        messagePanelController?.onPermissionsGranted(grantedPermissions)
    }

    override fun onAttachMenuItemClicked() {
        // Only the presenter handles this menu click. The attachment selections that follow go to
        // the panel delegate.
        presenter.onAttachMenuItemClicked()
    }

    override fun onDocumentsInAttachmentMenuSelected(diskItems: SelectedDiskDocuments) {
        messagePanelInitializerDelegate?.onDocumentsInAttachmentMenuSelected(diskItems)
    }

    override fun onFilesInAttachmentMenuSelected(uris: List<String>) {
        messagePanelInitializerDelegate?.onFilesInAttachmentMenuSelected(uris)
    }

    override fun showUnattachedPhoneNumberDialog() {
        // The verification fragment is created only when the parent can show it. Otherwise the
        // call does nothing.
        val confirmationFragmentProvider =
            parentFragment as? DocumentInterface.OnOpenPhoneConfirmationFragmentInterface
        if (confirmationFragmentProvider != null) {
            val verificationFragment = documentComponent
                .documentDependency
                .createVerificationWithAlertFragment(null, true)

            confirmationFragmentProvider.onOpenPhoneConfirmationFragment(verificationFragment)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The delegate sees the result before the presenter, and both receive every result.
        messagePanelInitializerDelegate?.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun showTimelinePhaseDetails(phaseData: PhaseData) {
        (parentFragment as? DocumentInterface.OnOpenPhaseDetailsFragmentInterface)
            ?.onOpenPhaseDetailsFragment(PhaseDetailsFragment.newInstance(phaseData))
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // The panel counts as ready once its controller exists. Before that, the event is handled
        // only if a view inside the panel has focus.
        if (isInIllegalState(messagePanelController != null)) {
            return true
        }

        this.keyboardHeight = keyboardHeight
        // Lifts the panel and grows the spacer by the new keyboard height.
        applyBottomPanelOffset(this.keyboardHeight)

        messagePanelInitializerDelegate?.onKeyboardOpenMeasure(keyboardHeight)
        if (isMessagePanelVisible) {
            // The presenter hears about the keyboard only while the message panel is shown.
            presenter.onKeyboardShown()
        }

        // Returns true in every case, including ignored events.
        return true
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Passing true makes this return early only when there is no view.
        if (isInIllegalState(true)) {
            return true
        }

        // The stored height is reset to 0, but the delegate below still receives the height passed
        // in. When the Back handler calls this, that is the height stored before the reset.
        this.keyboardHeight = 0
        applyBottomPanelOffset(this.keyboardHeight)

        messagePanelInitializerDelegate?.onKeyboardCloseMeasure(keyboardHeight)
        if (isMessagePanelVisible) {
            presenter.onKeyboardHidden()
        }

        return true
    }

    /**
     * Callback обработчиков приватных диалогов, созданных во фрагменте.
     */
    override fun onContentAction(eventType: String, result: Bundle?) {
        // Results from the child panels are told apart by their string ids. Reassignment needs no
        // data.
        if (eventType == "REASSIGN_SUCCESS_ACTION_ID") {
            presenter.onReassign()
        }
        if (eventType == "PASSAGES_SUCCESS_ACTION_ID") {
            // Expects the result bundle to hold a non-null OperationButtonResultAction under this
            // key. The plain cast fails otherwise.
            presenter.onPassagesPanelResponse(
                result?.getSerializable(
                    "PASSAGES_PANEL_ACTION_RESULT"
                ) as OperationButtonResultAction
            )
        }
    }

    companion object {

        /**
         * Argument keys start with the class's canonical name, so they cannot clash with other
         * entries in the same bundle.
         */
        private val DOC_IDS = DocumentFragment::class.java.canonicalName + ".doc_ids"
        private val PARENT_DOC_ID = DocumentFragment::class.java.canonicalName + ".parent_doc_id"
        private val LOCATION = DocumentFragment::class.java.canonicalName!! + ".location"
        private val IS_FORCE_SHOW_RESPONSIBLE = DocumentFragment::class.java.canonicalName!! + ".isForceShowResponsible"
        private val IS_POSSIBLE_OPEN_DIALOG = DocumentFragment::class.java.canonicalName!! + ".isPossibleOpenDialog"
        private val IS_AUDIO_MESSAGE_AVAILABLE = DocumentFragment::class.java.canonicalName!! + ".isAudioMessageAvailable"
        private val IS_FOR_CRYPTO_OPERATION = DocumentFragment::class.java.canonicalName!! + ".isForCryptoOperation"
        private val PRINTING_FORM_PATH = DocumentFragment::class.java.canonicalName!! + ".printingFormPath"

        /**
         * Строит фрагмент карточки задачи/документа.
         *
         * @param identifiers         идентификаторы задачи
         * @param parentTaskId        id родительской задачи, если есть
         * @param location            местоположение фрагмента
         * @param isForceShowResponsible устанавливает признак принудительного отображения блока ответственного
         * @param isPossibleOpenDialog - true, если из карточки возможно открытие диалога
         * @param isAudioMessageAvailable доступность аудиосообщений
         * @param isForCryptoOperation признак открытия карточки для криптооперации
         * @param printingFormPath путь к печатной форме
         * @return фрагмент карточки
         */
        fun newInstance(
            identifiers: TaskIdentifiers,
            parentTaskId: Long,
            location: FragmentLocation,
            isForceShowResponsible: Boolean,
            isPossibleOpenDialog: Boolean,
            isAudioMessageAvailable: Boolean,
            isForCryptoOperation: Boolean,
            printingFormPath: String
        ): DocumentFragment {
            // Puts every argument into the bundle, so each containsKey check in onCreate passes
            // for fragments built here.
            val fragment = DocumentFragment()
            Bundle()
                .apply {
                    putParcelable(DOC_IDS, identifiers)
                    putLong(PARENT_DOC_ID, parentTaskId)
                    putSerializable(LOCATION, location)
                    putBoolean(IS_FORCE_SHOW_RESPONSIBLE, isForceShowResponsible)
                    putBoolean(IS_POSSIBLE_OPEN_DIALOG, isPossibleOpenDialog)
                    putBoolean(IS_AUDIO_MESSAGE_AVAILABLE, isAudioMessageAvailable)
                    putBoolean(IS_FOR_CRYPTO_OPERATION, isForCryptoOperation)
                    putString(PRINTING_FORM_PATH, printingFormPath)
                }
                .also { fragment.arguments = it }
            return fragment
        }
    }

}
