/*
 * Shared base for the add-report list screens: onCreate builds the adapter through the subclass,
 * and initViews finds the list, search panel and app bar by subclass-supplied IDs. It then fits
 * the list with a pagination layout manager, a divider decoration, the adapter and two listeners:
 * one changes the search panel's elevation on scroll, and one hides the keyboard as the app bar
 * collapses. Keyboard callbacks pad the list's information view so it stays clear of the keyboard
 * and the app bar. onDestroyView detaches both listeners and drops the app bar reference.
 */
package ru.gardetra.sbis.calendar.add_report.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import ru.gardetra.sbis.base_components.adapter.BaseDelegateAdapter
import ru.gardetra.sbis.calendar.add_report.contract.internal.AddReportContractBase
import ru.gardetra.sbis.calendar.util.extensions.getColorByRes
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.list_utils.util.ListHeaderElevationHelper
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager
import ru.gardetra.sbis.mvp.search.BaseSearchableView
import ru.gardetra.sbis.mvp.search.SearchablePresenter
import ru.gardetra.sbis.mvp.search.SearchableView
import ru.gardetra.sbis.reporting.ReportBaseItem

/**
 * Базовый класс для экрана добавления отчета.
 */
internal abstract class AddReportFragmentBase<ADAPTER : BaseDelegateAdapter<BaseItem<ReportBaseItem>>, VIEW : SearchableView<BaseItem<ReportBaseItem>>, PRESENTER : SearchablePresenter<VIEW>> :
    BaseSearchableView<BaseItem<ReportBaseItem>, ADAPTER, VIEW, PRESENTER>(), AddReportContractBase.View {

    /**
     * Kept so onDestroyView can remove this exact listener from the list.
     */
    private var headerElevationHelper: RecyclerView.OnScrollListener? = null
    private var hideKeyboardAppBarLayoutOffsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null
    /**
     * Set only in initListView; its height is read when the keyboard opens, and onDestroyView uses
     * it to detach the offset listener.
     */
    private var appBarLayout: AppBarLayout? = null

    /**
     * Each ID is looked up in the inflated view by initListView, so it must exist in the subclass
     * layout.
     */
    abstract fun getListViewId(): Int
    abstract fun getSearchViewId(): Int
    abstract fun getAppBarLayoutId(): Int
    /**
     * Called once from onCreate, before any view exists, so it must not touch views.
     */
    abstract fun createAdapter(): ADAPTER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before initViews runs, so initListView can hand it to the list.
        mAdapter = createAdapter()
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        initListView(view)
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Removes the bottom padding that onKeyboardOpenMeasure added.
        mSbisListView?.informationViewPaddingBottom = 0
        return super.onKeyboardCloseMeasure(keyboardHeight)
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Example: an 800 px keyboard and a 150 px app bar give 950 px of padding; if the app bar
        // was never found, it counts as 0.
        mSbisListView?.informationViewPaddingBottom = keyboardHeight + (appBarLayout?.height ?: 0)
        return super.onKeyboardOpenMeasure(keyboardHeight)
    }

    private fun initListView(view: View) {
        // If the ID is not found, the let block is skipped, so no adapter, decoration or listeners
        // are attached and appBarLayout stays null.
        mSbisListView = view.findViewById(getListViewId())
        mSbisListView?.let { listView ->
            listView.layoutManager = PaginationLayoutManager(requireContext())
            // Thin solid dividers between rows, using the palette colour and the common separator
            // size.
            listView.recyclerView.addItemDecoration(Decoration().apply {
                drawer(
                    SolidDividerDrawer(requireContext().getColorByRes(R.color.palette_alpha_color_black1),
                        listView.resources.getDimensionPixelSize(R.dimen.common_separator_size)
                    )
                )
            })
            listView.setAdapter(mAdapter)
            // Хелпер меняет elevation панели поиска при прокрутке списка
            headerElevationHelper = ListHeaderElevationHelper(view.findViewById(getSearchViewId()))
                .also {
                    listView.addOnScrollListener(it)
                }
            // The layout must contain a view with this ID, or the !! throws.
            val layout: AppBarLayout = view.findViewById<AppBarLayout>(getAppBarLayoutId())!!
            // Скрывает клавиатуру, когда AppBarLayout сворачивается
            hideKeyboardAppBarLayoutOffsetChangedListener =  object : AppBarLayout.OnOffsetChangedListener {
                // Offset from the previous callback; it starts at 0, the fully expanded position.
                var lastOffset = 0

                override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
                    // AppBarLayout offsets are 0 or negative and fall as it collapses: 0 to -40
                    // hides the keyboard, while -40 to -10 (expanding) does not.
                    if (offset < lastOffset) {
                        KeyboardUtils.hideKeyboard(listView.recyclerView)
                        // Focus is dropped too, so no view in the list stays focused once the
                        // keyboard is hidden.
                        listView.recyclerView.clearFocus()
                    }
                    lastOffset = offset
                }
            }.also { layout.addOnOffsetChangedListener(it) }

            // Stored for the keyboard padding and for listener removal in onDestroyView.
            appBarLayout = layout
        }
    }

    override fun onDestroyView() {
        // Listeners are detached before super.onDestroyView, and the fields are nulled so the
        // fragment does not hold the destroyed views.
        headerElevationHelper?.let {
            mSbisListView?.removeOnScrollListener(it)
        }
        headerElevationHelper = null

        hideKeyboardAppBarLayoutOffsetChangedListener?.let {
            appBarLayout?.removeOnOffsetChangedListener(it)
        }
        hideKeyboardAppBarLayoutOffsetChangedListener = null

        appBarLayout = null
        super.onDestroyView()
    }

    /**
     * The search panel is not animated on these screens.
     */
    override fun isAnimatedSearchPanel() = false
}
