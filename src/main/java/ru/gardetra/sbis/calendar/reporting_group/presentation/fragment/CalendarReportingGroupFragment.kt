/*
 * Shows a searchable, paginated list of reporting event states for one report and lets the user
 * send a comment through a bottom input panel. The Dagger component is built lazily from the
 * arguments that newInstance packs; it supplies the presenter, the injection and the scroll helper
 * used by the layout manager. The adapter is created in onCreate and bound to the list in
 * initViews, and a text-change subscription enables the send button only between onResume and
 * onPause. Every list notification refreshes the adapter's sticky header cache first, and the
 * keyboard callbacks move the comment panel and the list padding by the keyboard height.
 */
package ru.gardetra.sbis.calendar.reporting_group.presentation.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.disposables.CompositeDisposable

import java.util.Date

import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.reporting_group.R
import ru.gardetra.sbis.calendar.reporting_group.contract.internal.CalendarReportingGroupContract
import ru.gardetra.sbis.calendar.reporting_group.databinding.CalendarReportingGroupFragmentLayoutBinding
import ru.gardetra.sbis.calendar.reporting_group.di.DaggerCalendarReportingGroupComponent
import ru.gardetra.sbis.calendar.reporting_group.presentation.adapter.CalendarReportingGroupAdapter
import ru.gardetra.sbis.calendar.reporting_group.presentation.view.BottomBackgroundDecoration
import ru.gardetra.sbis.calendar.reporting_group.presentation.view.ReportingGroupListView
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.findFirstVisibleItemPosition
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.R as DesignR
import ru.gardetra.sbis.design.toolbar.R as ToolbarR
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager
import ru.gardetra.sbis.mvp.search.BaseSearchableView
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportingCalendarEventState

/**
 * View части mvp для списка детализации отчёта.
 */
internal class CalendarReportingGroupFragment : BaseSearchableView<ReportingCalendarEventState,
        CalendarReportingGroupAdapter, CalendarReportingGroupContract.View, CalendarReportingGroupContract.Presenter>(),
        CalendarReportingGroupContract.View, AppBarLayout.OnOffsetChangedListener {

    private var defaultRecyclerViewPadding: Int = 0
    /**
     * Holds the comment-input subscription made in onResume; it is emptied in onPause, so at most
     * one subscription is active per resume.
     */
    private val disposable = CompositeDisposable()

    /**
     * Last vertical offset reported by the app bar. Only a change from it triggers the decoration
     * refresh, so with the start value of 0 a first callback at offset 0 does nothing.
     */
    private var lastOffset = 0
    private var _binding: CalendarReportingGroupFragmentLayoutBinding? = null
    /**
     * Valid only from initViews until onDestroyView; reading it outside that window throws through
     * the non-null assertion.
     */
    private val binding get() = _binding!!
    /**
     * Forces the list's item decorations to redraw so they follow the app bar's new offset.
     */
    private var onScrollDirectionChanged: () -> Unit = {
        binding.calendarReportingGroupEventStateList.recyclerView.invalidateItemDecorations()
    }

    /**
     * Lazy, so arguments and context are read only on first use (createPresenter, inject or
     * initViews), once the fragment is attached. A missing year or code reads as 0 from the
     * Bundle, and a missing date makes the Date cast throw.
     */
    private val component by lazy {
        val bundle = requireArguments()
        DaggerCalendarReportingGroupComponent.factory().create(
                commonComponent = CalendarCommonComponent.getInstance(requireContext()),
                reportingDocumentType = bundle.getString(REPORTING_DOC_TYPE),
                reportingDocumentSubtype = bundle.getString(REPORTING_DOC_SUBTYPE),
                reportingPeriodYear = bundle.getShort(REPORTING_PERIOD_YEAR),
                reportingPeriodCode = bundle.getShort(REPORTING_PERIOD_CODE),
                reportingEventDate = (bundle.getSerializable(REPORTING_EVENT_DATE) as Date)
        )
    }

    /**
     * Sends a tapped group item to the presenter; the adapter and the list view both get this same
     * callback.
     */
    private val onGroupComplectClick: (reportingCalendarEventState: ReportingCalendarEventState) -> Unit = {
        presenter.onGroupItemClick(it)
    }

    /**
     * Collapses the app bar first when needed, then posts the scroll so it runs after the collapse
     * has been laid out. The target is the position after the header: header at 5 gives a smooth
     * scroll to 6.
     */
    private val onHeaderClick: (position: Int) -> Unit = { position ->
        scrollToListHeader(position)
        binding.calendarReportingGroupAppBarLayout.post {
            binding.calendarReportingGroupEventStateList.smoothScrollToPosition(position + 1)
        }
    }

    companion object {

        /**
         * Wait between hiding the keyboard and finishing the activity in the toolbar back handler.
         */
        private const val CLOSE_ACTIVITY_DELAY_MS = 150L

        /**
         * Argument keys: the caption is read in initViews, the other five by the component
         * factory.
         */
        internal const val REPORTING_CAPTION = "reporting_caption"
        internal const val REPORTING_DOC_TYPE = "reporting_doc_type"
        internal const val REPORTING_DOC_SUBTYPE = "reporting_doc_subtype"
        internal const val REPORTING_PERIOD_YEAR = "reporting_period_year"
        internal const val REPORTING_PERIOD_CODE = "reporting_period_code"
        internal const val REPORTING_EVENT_DATE = "reporting_event_date"

        /**
         * Создаёт новый фрагмент экрана.
         *
         * @param reportName Текст заголовка.
         *
         * @return Фрагмент.
         */
        fun newInstance(
                reportName: String?,
                docType: String?,
                docSubtype: String?,
                year: Short,
                code: Short,
                date: Date
        ): CalendarReportingGroupFragment {
            val fragment = CalendarReportingGroupFragment()
            val arguments = Bundle().apply {
                putString(REPORTING_CAPTION, reportName)
                putString(REPORTING_DOC_TYPE, docType)
                putString(REPORTING_DOC_SUBTYPE, docSubtype)
                putShort(REPORTING_PERIOD_YEAR, year)
                putShort(REPORTING_PERIOD_CODE, code)
                // The date goes in as Serializable, because the component reads it back with
                // getSerializable and a cast to Date.
                putSerializable(REPORTING_EVENT_DATE, date)
            }
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun getPresenterView(): CalendarReportingGroupContract.View = this

    @LayoutRes
    override fun getLayoutRes() = R.layout.calendar_reporting_group_fragment_layout

    override fun isAnimatedSearchPanel() = false

    override fun createPresenter(): CalendarReportingGroupContract.Presenter {
        // First use here builds the lazy component from the arguments.
        return component.presenter
    }

    override fun inject() {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // presenter::onSwipeMenuItemClick is a bound reference, so presenter is read at this point
        // and must already be available after super.onCreate.
        mAdapter = CalendarReportingGroupAdapter(requireContext(), onGroupComplectClick, onHeaderClick,
                presenter::onSwipeMenuItemClick)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        // Binds to the view already inflated from getLayoutRes instead of inflating a new one.
        _binding = CalendarReportingGroupFragmentLayoutBinding.bind(view)
        mSbisListView = binding.calendarReportingGroupEventStateList.apply {
            // The pagination layout manager is fed the component's scroll helper; mSbisListView is
            // set here so the base class works with this list.
            layoutManager = PaginationLayoutManager(requireContext(), component.scrollHelper)
            adapter = mAdapter
            addItemDecoration(BottomBackgroundDecoration(context))
            initStickyDecoration()
        }
        // A missing caption shows as empty text rather than the string "null".
        binding.calendarReportingGroupToolbar.leftText.text =
                arguments?.getString(REPORTING_CAPTION).orEmpty()
        binding.calendarReportingGroupToolbar.leftText.maxLines = 2

        // Safe cast: if the caption's layout params carry no margins, the end margin is left as it
        // is.
        val params = binding.calendarReportingGroupToolbar.leftText.layoutParams as? ViewGroup.MarginLayoutParams
        params?.marginEnd = binding.root.resources.getDimensionPixelSize(
                ToolbarR.dimen.toolbar_left_padding)

        // The send button starts activated, and the text watcher in onResume updates its state
        // from then on.
        with(binding.calendarReportingGroupSendButton) {
            isActivated = true
            // Hides the keyboard and drops focus before handing the typed text to the presenter,
            // then hides the panel with INVISIBLE, so it keeps its layout space.
            setOnClickListener {
                KeyboardUtils.hideKeyboard(binding.calendarReportingGroupCommentInput)
                binding.calendarReportingGroupCommentInput.clearFocus()
                presenter.confirmAction(
                        binding.calendarReportingGroupCommentInput.text.toString())
                binding.calendarReportingGroupCommentLayout.visibility = View.INVISIBLE
            }
        }
        // The list view gets the same item and header callbacks as the adapter.
        binding.calendarReportingGroupEventStateList.setOnGroupComplectClick(onGroupComplectClick)
        binding.calendarReportingGroupEventStateList.setOnHeaderClick(onHeaderClick)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        defaultRecyclerViewPadding =
                binding.calendarReportingGroupEventStateList.recyclerViewBottomPadding
        initToolbar(view)
        binding.calendarReportingGroupEventStateList.recyclerView.isVerticalScrollBarEnabled = false
    }

    private fun initToolbar(view: View) {
        with(binding.calendarReportingGroupToolbar) {
            leftPanel.setOnClickListener {
                KeyboardUtils.hideKeyboard(binding.calendarReportingGroupCommentInput)
                view.postDelayed({
                    activity?.finish()
                }, CLOSE_ACTIVITY_DELAY_MS)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // RxTextView.textChanges emits the current text on subscribe, so the button state matches
        // the input as soon as the fragment resumes. Empty text maps to false and turns the button
        // off for clicks, focus and the activated look; any character turns it back on.
        disposable += with(binding.calendarReportingGroupCommentInput) {
            RxTextView.textChanges(this)
                    .map { length -> length.isNotEmpty() }
                    .subscribe { sendButtonEnable ->
                        with(binding.calendarReportingGroupSendButton) {
                            isEnabled = sendButtonEnable
                            isActivated = sendButtonEnable
                            isClickable = sendButtonEnable
                            isFocusable = sendButtonEnable
                        }
                    }
        }
    }

    override fun onPause() {
        // clear() rather than dispose() keeps the container usable, so onResume can add a new
        // subscription; onPause always comes before onDestroyView, so nothing is left there.
        disposable.clear()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view hierarchy. Posted or delayed lambdas that read binding
        // must not run after this.
        _binding = null
    }

    /**
     * Обработчик появления клавиатуры.
     *
     * @param keyboardHeight Высота клавиатуры.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Pads the list bottom and lifts the comment panel by the same amount. A 700 px keyboard
        // gives bottom padding 700 and translationY -700. setPadding also zeroes the other three
        // sides.
        mSbisListView?.setPadding(0, 0, 0, keyboardHeight)
        binding.calendarReportingGroupCommentLayout.translationY = -keyboardHeight.toFloat()
        return super.onKeyboardOpenMeasure(keyboardHeight)
    }

    /**
     * Обработчик закрытия клавиатуры.
     *
     * @param keyboardHeight Высота клавиатуры.
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Both the padding and the panel offset go back to zero whatever height is passed.
        mSbisListView?.setPadding(0, 0, 0, 0)
        binding.calendarReportingGroupCommentLayout.translationY = 0f
        return super.onKeyboardCloseMeasure(keyboardHeight)
    }

    override fun notifyDataSetChanged() {
        // The sticky header cache is refreshed before the base notification, so headers are
        // recalculated from the new data before the list redraws; the four overloads below follow
        // the same order.
        mAdapter.updateStickyHeadersCache()
        super.notifyDataSetChanged()
    }

    override fun notifyItemsChanged(positionStart: Int, itemCount: Int) {
        mAdapter.updateStickyHeadersCache()
        super.notifyItemsChanged(positionStart, itemCount)
    }

    override fun notifyItemsChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        mAdapter.updateStickyHeadersCache()
        super.notifyItemsChanged(positionStart, itemCount, payload)
    }

    override fun notifyItemsInserted(positionStart: Int, itemCount: Int) {
        mAdapter.updateStickyHeadersCache()
        super.notifyItemsInserted(positionStart, itemCount)
    }

    override fun notifyItemsRemoved(positionStart: Int, itemCount: Int) {
        mAdapter.updateStickyHeadersCache()
        super.notifyItemsRemoved(positionStart, itemCount)
    }

    /**
     * Sets the hint, and clears earlier text only when isHintVisible is true; otherwise the typed
     * text stays. The panel is then shown and the keyboard opened on the input.
     */
    override fun showCommentInput(hint: String?, isHintVisible: Boolean) {
        binding.calendarReportingGroupCommentInput.hint = hint
        if (isHintVisible) binding.calendarReportingGroupCommentInput.setText(null)
        binding.calendarReportingGroupCommentLayout.visibility = View.VISIBLE
        KeyboardUtils.showKeyboard(binding.calendarReportingGroupCommentInput)
    }

    override fun hideAllSwipePanels() {
        // Closes every open swipe menu through the adapter.
        mAdapter.closeAllSwipePanels()
    }

    override fun forceHideKeyboard() {
        binding.calendarReportingGroupCommentLayout.visibility = View.INVISIBLE
        KeyboardUtils.hideKeyboard(binding.calendarReportingGroupCommentInput)
        // Calls the close handler directly with 0, so padding and panel offset are reset at once
        // rather than waiting for a keyboard callback.
        onKeyboardCloseMeasure(0)
    }

    private fun scrollToListHeader(position: Int) {
        // With no list or recycler view this falls back to 0, so any header past the top counts as
        // below it.
        val firstVisibleItemPosition =
                mSbisListView?.recyclerView?.findFirstVisibleItemPosition()
                        ?: 0
        // Collapses the app bar without animation only when the header is below the first visible
        // item: header 4 with first visible 1 collapses, header 1 with first visible 3 does not.
        if (position > firstVisibleItemPosition) {
            binding.calendarReportingGroupAppBarLayout.setExpanded(false, false)
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Fires on every offset change, not only when the direction reverses.
        if (verticalOffset != lastOffset) {
            lastOffset = verticalOffset
            onScrollDirectionChanged()
        }
    }

    /**
     * Shows the controls, scrolls the list back to the first position and hides the information
     * view.
     */
    override fun resetUiState() {
        showControls()
        mSbisListView?.smoothScrollToPosition(0)
        hideInformationView()
    }

    override fun showMessageInEmptyView(@StringRes messageRes: Int) {
        // Matches the message against the messageRes of the three known stub cases, and each of
        // those shows an attribute-based stub built from that case. Any other message gets the
        // empty-list drawable with a fixed details string. If the list is not a
        // ReportingGroupListView, nothing is shown.
        when (messageRes) {
            StubViewCase.NO_CONNECTION.messageRes -> {
                val noConnectionStubArgsHolder = StubViewCase.NO_CONNECTION.toTriple()
                (mSbisListView as? ReportingGroupListView)?.setStubByAttrResId(
                        noConnectionStubArgsHolder.first,
                        noConnectionStubArgsHolder.second,
                        noConnectionStubArgsHolder.third
                )
            }
            StubViewCase.NO_SEARCH_RESULTS.messageRes -> {
                val searchResultStubArgsHolder = StubViewCase.NO_SEARCH_RESULTS.toTriple()
                (mSbisListView as? ReportingGroupListView)?.setStubByAttrResId(
                        searchResultStubArgsHolder.first,
                        searchResultStubArgsHolder.second,
                        searchResultStubArgsHolder.third
                )
            }
            StubViewCase.NO_FILTER_RESULTS.messageRes -> {
                val filterResultStubArgsHolder = StubViewCase.NO_FILTER_RESULTS.toTriple()
                (mSbisListView as? ReportingGroupListView)?.setStubByAttrResId(
                        filterResultStubArgsHolder.first,
                        filterResultStubArgsHolder.second,
                        filterResultStubArgsHolder.third
                )
            }
            else -> {
                (mSbisListView as? ReportingGroupListView)?.setStubById(DesignR.drawable.stub_view_empty_list,
                        messageRes, DesignR.string.design_stub_view_no_salary_data_details)
            }
        }
    }

    /**
     * Same matching as the one-argument version, but in the fallback branch a detailRes of 0 is
     * replaced by the fixed details string; for the three known cases detailRes is ignored and
     * each case's own details are used.
     */
    override fun showMessageInEmptyView(@StringRes messageRes: Int, @StringRes detailRes: Int) {
        when (messageRes) {
            StubViewCase.NO_CONNECTION.messageRes -> {
                val noConnectionStubArgsHolder = StubViewCase.NO_CONNECTION.toTriple()
                (mSbisListView as? ReportingGroupListView)?.setStubByAttrResId(
                        noConnectionStubArgsHolder.first,
                        noConnectionStubArgsHolder.second,
                        noConnectionStubArgsHolder.third
                )
            }
            StubViewCase.NO_SEARCH_RESULTS.messageRes -> {
                val searchResultStubArgsHolder = StubViewCase.NO_SEARCH_RESULTS.toTriple()
                (mSbisListView as? ReportingGroupListView)?.setStubByAttrResId(
                        searchResultStubArgsHolder.first,
                        searchResultStubArgsHolder.second,
                        searchResultStubArgsHolder.third
                )
            }
            StubViewCase.NO_FILTER_RESULTS.messageRes -> {
                val filterResultStubArgsHolder = StubViewCase.NO_FILTER_RESULTS.toTriple()
                (mSbisListView as? ReportingGroupListView)?.setStubByAttrResId(
                        filterResultStubArgsHolder.first,
                        filterResultStubArgsHolder.second,
                        filterResultStubArgsHolder.third
                )
            }
            else -> {
                (mSbisListView as? ReportingGroupListView)?.setStubById(DesignR.drawable.stub_view_empty_list,
                        messageRes, if (detailRes == 0) DesignR.string.design_stub_view_no_salary_data_details
                        else detailRes)
            }
        }
    }

    /**
     * Конвертер в кортеж необходимых аргументов
     */
    private fun StubViewCase.toTriple(): Triple<Int, Int, Int> =
            Triple(iconAttr, messageRes, detailsRes)
}
