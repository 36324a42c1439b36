/*
 * Binds a document card's list view to the card's screen state, and handles keyboard and scroll
 * behaviour around it. bindToListView first configures the list, its bottom fill decoration and
 * the keyboard detector. It then collects the state flow and switches the progress, stub and
 * content containers for each state. A content state starts child collectors for list data, bottom
 * fill colour, scroll events and pull-to-refresh. Every collector runs in one child scope whose
 * children are cancelled on each new state, so only the latest state drives the view. The scroll
 * listener and the keyboard delegate share lastKeyboardOpenTime.
 */
@file:JvmName("DocCardListViewKt")

package ru.gardetra.sbis.edo.doc.card.view.list

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.base_components.keyboard.keyboardDetector
import ru.gardetra.sbis.base_components.keyboard.manageBy
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.design.message_panel.view.layout.MessagePanelEditText
import ru.gardetra.sbis.design.progress.SbisPullToRefresh
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.extentions.show
import ru.gardetra.sbis.edo.common.coroutine.newChildScope
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.setAccumulatedScrollListener
import ru.gardetra.sbis.edo.common.ui_host.viewCoroutineScope
import ru.gardetra.sbis.edo.doc.card.DocCardScreenState
import ru.gardetra.sbis.edo.doc.card.DocCardStateOwner
import ru.gardetra.sbis.edo.doc.card.extension.list.ScrollEvent
import ru.gardetra.sbis.edo.doc.card.extension.message_panel.DocCardMessagePanelState
import ru.gardetra.sbis.edo.doc.card.logDocCard
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.list.view.utils.Sections
import timber.log.Timber

/**
 * Time in milliseconds after a keyboard opening during which list scrolling does not hide the
 * keyboard.
 */
private const val KEYBOARD_HIDE_DELAY = 200

/**
 * Функция связывания списка документа в карточке с общим стейтом документа.
 */
internal fun <Doc : Any> DocCardStateOwner<Doc>.bindToListView(
    uiHost: UIHost,
    listView: DocCardListView,
    forcedBackgroundColor: ForceBackgroundColor,
    expandLastSection: Boolean,
    isTransparentBackground: Boolean
) {
    val coroutineScope = uiHost.viewCoroutineScope

    // Written by the keyboard delegate when the keyboard opens and read by the scroll listener, so
    // both callbacks share this one captured variable.
    var lastKeyboardOpenTime = 0L

    // Any list scroll closes the message panel of a content state and, outside the keyboard grace
    // window, hides the keyboard and clears focus.
    listView.list.setAccumulatedScrollListener {
        val contentState = (state.value as? DocCardScreenState.Content)
        //при скролле необходимо закрыть МП
        contentState?.let {
            contentState.messagePanelConfigFlow?.value?.state?.value = DocCardMessagePanelState.CLOSED
        }

        // A scroll caused by the keyboard opening, such as the scrollBy in setViewBottomPadding,
        // would otherwise close the keyboard that just opened. Example: with the keyboard opened
        // at t=1000, a scroll at t=1150 keeps it open, and a scroll at t=1250 hides it.
        if (System.currentTimeMillis() - lastKeyboardOpenTime > KEYBOARD_HIDE_DELAY) {
            KeyboardUtils.hideKeyboard(listView.list)
            uiHost.activity.currentFocus?.run {
                //при скролле необходимо убрать фокус, чтобы клавиатура не открывалась
                clearFocus()
            }
        }
    }
    listView.list.layoutManager = LinearLayoutManager(listView.list.context)
    listView.list.itemAnimator = null
    // The keyboard height is applied as bottom padding, so content must still draw inside the
    // padded area.
    listView.list.clipToPadding = false
    val bottomFillDecoration = DocCardBottomFillDecoration()
    listView.list.addItemDecoration(bottomFillDecoration)

    listView.progressBar.apply {
        visibility = GONE
        isDelayedShowing = true
    }
    // The initial state is treated as "no content" until the first state arrives.
    listView.contentContainer.visibility = listView.noContentStateVisibility
    listView.progressContainer.visibility = GONE
    listView.stubContainer.visibility = GONE

    // The detector reports a bottom padding height when the keyboard opens and zero when it
    // closes. Both cases go through setViewBottomPadding.
    val keyboardDetector = uiHost.fragment.keyboardDetector(
        listView.list.rootView,
        object : KeyboardDetector.Delegate {
            override fun onKeyboardOpenMeasure(contentViewHeight: Int): Boolean {
                lastKeyboardOpenTime = System.currentTimeMillis()
                setViewBottomPadding(listView, uiHost, contentViewHeight)
                return true
            }

            override fun onKeyboardCloseMeasure(contentViewHeight: Int): Boolean {
                setViewBottomPadding(listView, uiHost, 0)
                // Turning focusable off makes the focused view give up focus. Focusability is then
                // restored so the view can take focus again later.
                listView.list.findFocus()?.apply {
                    isFocusable = false
                    isFocusable = true
                    isFocusableInTouchMode = true
                }
                return true
            }
        }
    )
    // Ties the detector to the fragment's view lifecycle rather than the fragment's own lifecycle.
    keyboardDetector.manageBy(uiHost.viewLifecycleOwner.lifecycle)

    coroutineScope.launch {
        // Holds every collector started for the current state. It is a child scope, so cancelling
        // its children leaves the outer state collection running.
        val applyStateScope = newChildScope()
        state.collect { newState ->
            logDocCard { "binding $newState" }

            // Stops the previous state's collectors before the view is rebuilt. Otherwise an old
            // state's flows could still overwrite the list, colour or refresh indicator.
            applyStateScope.coroutineContext.cancelChildren()
            // Only the stub and content branches set these. A loading or null state leaves them
            // null, which disables pull-to-refresh below.
            var contentRefresherFlow: StateFlow<(() -> Unit)?>? = null
            var contentIsRefreshingFlow: Flow<Boolean>? = null
            when (newState) {
                is DocCardScreenState.Loading, null -> {
                    setBottomFillColorAttr(bottomFillDecoration, listView, null)
                    listView.list.setListData(Plain())
                    listView.progressBar.visibility = VISIBLE
                    listView.progressContainer.visibility = VISIBLE
                    listView.contentContainer.visibility = listView.noContentStateVisibility
                    listView.stubContainer.visibility = GONE

                    listView.pullToRefresh?.apply {
                        setOnRefreshListener(null)
                        isEnabled = false
                    }
                }

                is DocCardScreenState.Stub -> {
                    setBottomFillColorAttr(bottomFillDecoration, listView, null)
                    listView.list.setListData(Plain())
                    listView.progressBar.visibility = GONE
                    listView.progressContainer.visibility = GONE
                    listView.contentContainer.visibility = listView.noContentStateVisibility
                    listView.stubContainer.visibility = VISIBLE
                    listView.contentStub.content = newState.stubContentFactory(listView.contentStub.context)

                    contentRefresherFlow = newState.refresherFlow
                    contentIsRefreshingFlow = newState.isLoadingFlow
                }

                is DocCardScreenState.Content -> {
                    // The last data shown for this content state. The scroll collector reads it,
                    // so scroll events that arrive before any list data are ignored.
                    var sectionsData: ListData? = null
                    applyStateScope.launch(Dispatchers.Main) {
                        newState.listDataFlow.collect { sections ->
                            logDocCard { "new list data ${sections?.size}" }
                            val docSections = sections.orEmpty()
                            // An empty list on a non-transparent background is forced to white.
                            // Otherwise the caller's forced colour is used.
                            val backgroundColor = if (
                                docSections.isEmpty() && !isTransparentBackground
                            ) ForceBackgroundColor.WHITE else forcedBackgroundColor
                            val bottomSectionPadding = if (isTransparentBackground) 0 else null
                            val isBottomSectionStretched = !isTransparentBackground && expandLastSection
                            val listData = Sections(
                                // The list's SectionsHolder takes no stretch or padding of the bottom
                                // section, so isBottomSectionStretched and bottomSectionPadding are not applied.
                                SectionsHolder(docSections, forceBackgroundColor = backgroundColor)
                            )
                            sectionsData = listData
                            listView.list.setListData(listData)
                        }
                    }

                    applyStateScope.launch(Dispatchers.Main) {
                        newState.bottomFillColorAttrFlow.collect { colorAttr ->
                            setBottomFillColorAttr(
                                decoration = bottomFillDecoration,
                                view = listView,
                                colorAttr = if (isTransparentBackground || !expandLastSection) {
                                    null
                                } else {
                                    colorAttr
                                }
                            )
                        }
                    }

                    applyStateScope.launch {
                        newState.scrollToFlow.collect { scrollEvent ->
                            sectionsData?.items?.let { items ->
                                when (scrollEvent) {
                                    is ScrollEvent.ToItem ->
                                        items.indexOfFirst { it === scrollEvent.value }.takeIf {
                                            needScroll(scrollEvent, listView, it)
                                        }?.run {
                                            // ToItem events pass their snapPreference on, while
                                            // ToPosition events use the default.
                                            scrollToPosition(listView.list, this, scrollEvent.snapPreference)
                                        }

                                    is ScrollEvent.ToPosition ->
                                        scrollEvent.value.takeIf { needScroll(scrollEvent, listView, it) }?.run {
                                            scrollToPosition(listView.list, this)
                                        }
                                }
                            }
                        }
                    }

                    // Item clicks are throttled to 200 ms only while content is shown.
                    listView.list.setItemClicksThrottleInterval(200)
                    listView.progressBar.visibility = GONE
                    listView.progressContainer.visibility = GONE
                    listView.contentContainer.show()
                    listView.stubContainer.visibility = GONE
                    contentRefresherFlow = newState.refresherFlow
                    contentIsRefreshingFlow = newState.isLoadingFlow
                }
            }
            listView.pullToRefresh?.run {
                if (contentRefresherFlow != null) {
                    applyStateScope.launch {
                        // A null refresher disables pull-to-refresh. A non-null refresher enables
                        // it and becomes the refresh action.
                        contentRefresherFlow.collect { refresher ->
                            refresher?.run {
                                isEnabled = true
                                setOnRefreshListener { refresher() }
                            } ?: run { disablePullToRefresh() }
                        }
                    }
                } else {
                    disablePullToRefresh()
                }
                if (contentIsRefreshingFlow != null) {
                    applyStateScope.launch {
                        var delayedIsRefreshing: Job? = null
                        // Each new value cancels a pending "show" job. A true value shows the
                        // indicator only after one second, so loads shorter than that never show
                        // it. A false value hides it at once.
                        contentIsRefreshingFlow.collect { isRefreshing ->
                            delayedIsRefreshing?.cancel()

                            if (isRefreshing) {
                                delayedIsRefreshing = launch {
                                    delay(1000)
                                    setRefreshing(true)
                                }
                            } else {
                                setRefreshing(false)
                            }

                        }
                    }
                }
            }
        }
    }
}

/**
 * Disables the gesture, hides the indicator and drops the listener, so a stale refresher cannot be
 * called.
 */
private fun SbisPullToRefresh.disablePullToRefresh() {
    isEnabled = false
    isRefreshing = false
    setOnRefreshListener(null)
}

private fun setBottomFillColorAttr(
    decoration: DocCardBottomFillDecoration,
    view: DocCardListView,
    colorAttr: Int?
) {
    // Skips the redraw when the colour has not changed. Otherwise it stores the new colour and
    // invalidates the list so the decoration draws again.
    if (decoration.colorAttr == colorAttr) return

    decoration.colorAttr = colorAttr
    view.list.invalidate()
}

private fun setViewBottomPadding(view: DocCardListView, uiHost: UIHost, contentViewHeight: Int) {
    // Applies the keyboard height as list bottom padding, then keeps either the last item or the
    // focused view visible.
    if (view.list.paddingBottom == contentViewHeight) return

    // Without a focused view in the activity, the padding can only be reset to 0.
    val focusedChild: View? = uiHost.activity.currentFocus
    // With a keyboard height but no focused view, nothing changes. With a message panel edit text
    // focused, the padding is left as it is, because the panel handles the keyboard itself.
    if (focusedChild == null && contentViewHeight != 0) return
    if (focusedChild is MessagePanelEditText && contentViewHeight != 0) return

    view.list.setPadding(0, 0, 0, contentViewHeight)

    val layoutManager: LinearLayoutManager? = view.list.layoutManager as? LinearLayoutManager
    val lastVisiblePosition: Int = layoutManager?.findLastCompletelyVisibleItemPosition() ?: -1
    val deviceKeyboardIsClosedNow: Boolean = contentViewHeight == 0

    // Если последний элемент был виден полностью, при закрытии клавиатуры остаёмся на нём
    if (lastVisiblePosition != RecyclerView.NO_POSITION
        && view.list.adapter != null
        && lastVisiblePosition == view.list.adapter!!.getItemCount() - 1
        && deviceKeyboardIsClosedNow
    ) {
        view.list.scrollToPosition(lastVisiblePosition)
        return
    }

    // scrollLimit is the lowest screen Y that the focused view's bottom may reach. Example: screen
    // 2000, keyboard height 800, Offset.S 16 gives a limit of 1184. A view with top 1100 and
    // height 200 ends at 1300, so the list scrolls by 116. A view already above the limit gives a
    // result of 0 after coerceAtLeast.
    if (contentViewHeight > 0 && focusedChild != null) {
        // Прокручиваем список так, чтобы элемент в фокусе оказался над клавиатурой с отступом Offset.S
        val scrollLimit = DeviceUtils.getScreenHeightInPx(focusedChild.context) - (contentViewHeight + Offset.S.getDimenPx(view.list.context))
        val contentViewLocationOnScreen = IntArray(2)
        focusedChild.getLocationOnScreen(contentViewLocationOnScreen)
        val focusTop = contentViewLocationOnScreen[1]
        val list = view.list
        // The scroll is posted so that it runs after the new padding has been laid out.
        list.post { list.scrollBy(0, (focusTop + focusedChild.height - scrollLimit).coerceAtLeast(0)) }
    }
}

/**
 * Counts partially visible items as visible. It returns false for any layout manager other than
 * LinearLayoutManager.
 */
private fun isItemVisible(list: SbisList, position: Int): Boolean {
    val layoutManager = list.layoutManager as? LinearLayoutManager ?: return false
    val firstVisibleItemIndex = layoutManager.findFirstVisibleItemPosition()
    val lastVisibleItemIndex = layoutManager.findLastVisibleItemPosition()
    return position in firstVisibleItemIndex..lastVisibleItemIndex
}

/**
 * Scrolls always, unless the event asks for onlyIfNotVisible and the target is already visible.
 */
private fun needScroll(
    scrollEvent: ScrollEvent,
    listView: DocCardListView,
    indexToScroll: Int
) = !scrollEvent.onlyIfNotVisible || !isItemVisible(listView.list, indexToScroll)

/**
 * The default NO_POSITION equals LinearSmoothScroller's snap-to-start value, so plain position
 * scrolls align the item to the top.
 */
private fun scrollToPosition(list: SbisList, position: Int, snapPreference: Int = RecyclerView.NO_POSITION) {
    if (position == RecyclerView.NO_POSITION) {
        Timber.e("No position to scroll")
        return
    }

    // An empty adapter does nothing. A layout manager other than LinearLayoutManager falls back to
    // an instant scrollToPosition.
    if ((list.adapter?.itemCount ?: 0) > 0) {
        (list.layoutManager as? LinearLayoutManager)
            ?.let { layoutManager ->
                val smoothScroller = object : LinearSmoothScroller(list.context) {
                    override fun calculateDtToFit(
                        viewStart: Int,
                        viewEnd: Int,
                        boxStart: Int,
                        boxEnd: Int,
                        snapPreference: Int
                    ) = if (snapPreference == -2) {
                        // Центр элемента выравнивается на 2/3 высоты списка
                        ((boxStart + boxEnd) / 3 * 2 - (viewStart + viewEnd) / 2)
                    } else {
                        super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference)
                    }

                    override fun getVerticalSnapPreference(): Int {
                        // Returns the caller's snapPreference, and that value arrives as the
                        // parameter of calculateDtToFit above.
                        return snapPreference
                    }
                }.apply { targetPosition = position }
                layoutManager.startSmoothScroll(smoothScroller)
            }
            ?: run { list.scrollToPosition(position) }
    }
}
