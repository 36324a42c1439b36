/*
 * Builds the view tree of the month or year schedule screen in code and exposes the views that
 * other code needs to reach. All work happens in the constructor through nested apply/also blocks:
 * each view is configured, then added to its parent, so rootView is complete once the object
 * exists. The type argument chooses the ScheduleView style, its column count and whether a back
 * icon is created at all. The tree is a CoordinatorLayout with an app bar holding a search input
 * that scrolls away, and below it a content area with a stub view, a pull-to-refresh wrapping the
 * schedule grid, and a date header overlaid at the top.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.view

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import ru.gardetra.sbis.calendar.calendar_schedule.R
import ru.gardetra.sbis.calendar.date.R as CalendarDateR
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR
import ru.gardetra.sbis.calendar.schedule.view.ScheduleView
import ru.gardetra.sbis.calendar_decl.calendar.data.OpeningViewType
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.progress.SbisPullToRefresh
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput

/**
 * Программная разметка экрана графика на месяц или год.
 */
internal class ScheduleFragmentViewBinding(
    val context: Context,
    type: OpeningViewType
) {

    /**
     * Top CoordinatorLayout that callers attach to the screen; it fills its parent through
     * FrameLayout params.
     */
    val rootView: View
    val scheduleView : ScheduleView
    /**
     * These vals are assigned inside apply blocks in init, which compiles because apply and also
     * are inline with exactly-once call contracts.
     */
    val calendarScheduleSwipeRefresh: SbisPullToRefresh
    val calendarScheduleMonthDateHeader: TextView
    /**
     * Set only when type is OpeningViewType.MONTH; for every other type it stays null, so callers
     * must null-check it.
     */
    var calendarScheduleHeaderBackIcon: View? = null
        private set

    init {
        rootView = CoordinatorLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

        }.also { upperLayout ->

            AppBarLayout(upperLayout.context).apply {
                // The app bar is given no elevation, so it draws no shadow of its own above the
                // content area.
                id = R.id.calendar_schedule_app_bar
                elevation = 0f
                targetElevation = 0f
                layoutParams = CoordinatorLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }.also { appBarLayout ->

                CollapsingToolbarLayout(appBarLayout.context).apply {
                    id = R.id.calendar_schedule_collapsing_toolbar_layout
                    layoutParams = AppBarLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).also {
                        // With scroll, enterAlways and snap, the search panel scrolls off when
                        // content moves up, returns as soon as scrolling goes the other way, and
                        // settles fully shown or fully hidden, never half visible.
                        it.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                            AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                            AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
                    }
                    // White background so the scrolling grid never shows through the search area.
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            DesignR.color.palette_color_white1
                        )
                    )
                }.also { collapsingToolbarLayout ->
                    SearchInput(
                        collapsingToolbarLayout.context
                    ).apply {
                        // The search input is the only child of the collapsing toolbar, so the
                        // toolbar's height equals the input's wrapped height.
                        id = R.id.calendar_schedule_search_filter_panel
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }.also { collapsingToolbarLayout.addView(it) }
                }.also { appBarLayout.addView(it) }
            }.also { upperLayout.addView(it) }

            // generateViewId returns an id that cannot clash with any id from R, so this container
            // never collides with the fixed ids used inside it.
            ConstraintLayout(upperLayout.context).apply {
                id = View.generateViewId()
                setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        DesignR.color.palette_color_white1
                    )
                )
            }.also { bottomLayout ->
                StubView(bottomLayout.context).apply {
                    // Its height is MATCH_CONSTRAINT, so the stub spans the space between its top
                    // constraint and the bottom of the container.
                    id = R.id.calendar_schedule_stub_view_month_holder
                    layoutParams = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                    ).also {
                        it.bottomToBottom = ConstraintSet.PARENT_ID
                        it.endToEnd = ConstraintSet.PARENT_ID
                        it.startToStart = ConstraintSet.PARENT_ID
                        it.topToBottom = R.id.calendar_schedule_month_date_header
                    }
                    // The stub view does not consume clicks.
                    isClickable = false
                }.also { stubView -> bottomLayout.addView(stubView) }

                SbisPullToRefresh(bottomLayout.context).apply {
                    id = R.id.calendar_schedule_swipe_refresh
                    // Width and height 0 mean MATCH_CONSTRAINT; with all four edges tied to the
                    // parent, the pull-to-refresh fills the whole container, and the zero biases
                    // keep it at the top-start corner if it ends up smaller.
                    layoutParams = ConstraintLayout.LayoutParams(
                        0,
                        0
                    ).also {
                        it.bottomToBottom = ConstraintSet.PARENT_ID
                        it.endToEnd = ConstraintSet.PARENT_ID
                        it.startToStart = ConstraintSet.PARENT_ID
                        it.topToTop = ConstraintSet.PARENT_ID
                        it.horizontalBias = 0.0f
                        it.verticalBias = 0.0f
                    }
                }.apply {
                    calendarScheduleSwipeRefresh = this
                    // The ContextThemeWrapper applies the month or year ScheduleView style, so
                    // attributes read from the theme differ by type, while the setters below apply
                    // the same sizes to both.
                    scheduleView =
                        ScheduleView(
                            ContextThemeWrapper(
                                calendarScheduleSwipeRefresh.context,
                                if (type == OpeningViewType.MONTH) R.style.CalendarScheduleScheduleViewMonth
                                else R.style.CalendarScheduleScheduleViewYear
                            )
                        ).also {
                        it.apply {
                            id = R.id.calendar_schedule_schedule_view
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            // Extra bottom scroll room, sized by the list padding kept for
                            // floating buttons.
                            setBottomScrollMargin(
                                resources.getDimensionPixelSize(
                                    CalendarDesignR.dimen.calendar_design_recyclerview_list_bottom_padding_for_floating_buttons
                                )
                            )
                            setCellFillHeight(
                                resources.getDimensionPixelSize(
                                    CalendarDesignR.dimen.calendar_design_schedule_profile_image_size
                                )
                            )
                            setCellHeight(
                                resources.getDimensionPixelSize(
                                    CalendarDesignR.dimen.calendar_design_schedule_cell_height
                                )
                            )
                            setCellMargin(
                                resources.getDimensionPixelSize(
                                    CalendarDesignR.dimen.calendar_design_schedule_cell_margin
                                )
                            )
                            setCellWidth(
                                resources.getDimensionPixelSize(
                                    CalendarDesignR.dimen.calendar_design_schedule_cell_width
                                )
                            )
                            // Uses getDimension, not getDimensionPixelSize, because this setter
                            // takes an unrounded float.
                            setExpandedEmployeeWidth(
                                resources.getDimension(
                                    CalendarDesignR.dimen.calendar_design_schedule_month_year_shift_width
                                )
                            )
                            // Month mode shows 15 columns at a time; any other type shows 7.
                            setColumnsCount(
                                if (type == OpeningViewType.MONTH) 15
                                else 7
                            )
                            // The grid background is transparent, so the white container behind it
                            // shows through; only the grid lines get colour.
                            setGreedBackground(Color.TRANSPARENT)
                            setGreedLineColor(
                                ContextCompat.getColor(
                                    context,
                                    CalendarDesignR.color.calendar_design_schedule_background_color
                                )
                            )
                            setPinnedLineColor(
                                ContextCompat.getColor(
                                    context,
                                    DesignR.color.palette_color_gray2
                                )
                            )
                            setGreedLineStrokeWidth(
                                resources.getDimension(
                                    CalendarDesignR.dimen.calendar_design_schedule_grid_line_width
                                )
                            )
                            // No lines are pinned.
                            setPinnedLinesCount(0)
                            setRowsHeaderWidth(
                                resources.getDimensionPixelSize(
                                    CalendarDesignR.dimen.calendar_design_year_view_profile_width
                                )
                            )
                            setTopHeaderHeight(
                                resources.getDimensionPixelSize(
                                    CalendarDesignR.dimen.calendar_design_year_view_header_shadow_width
                                )
                            )
                            setTopSubheaderHeight(
                                resources.getDimensionPixelSize(
                                    CalendarDesignR.dimen.calendar_design_year_view_subheader_height
                                )
                            )
                            // Requests a redraw once all the setters above have run, so the first
                            // frame uses the final sizes.
                            invalidate()
                        }
                    }
                    // The schedule view becomes the single child of the pull-to-refresh.
                    calendarScheduleSwipeRefresh.addView(scheduleView)
                }.also { swipeRefreshView -> bottomLayout.addView(swipeRefreshView) }

                // Header strip added after the pull-to-refresh, so it is drawn above the top of
                // the schedule grid and overlaps it.
                ConstraintLayout(bottomLayout.context).apply {
                    // Horizontal guideline placed legend_day_date_top_offset pixels below the
                    // header's top; the date text puts its baseline on it.
                    Guideline(context).apply {
                        id = R.id.calendar_schedule_header_guideline
                        layoutParams = ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).also {
                            it.orientation = ConstraintLayout.LayoutParams.HORIZONTAL
                            it.guideBegin = resources.getDimensionPixelSize(
                                CalendarDateR.dimen.legend_day_date_top_offset
                            )
                            it.topToTop = ConstraintSet.PARENT_ID
                            // validate() recomputes the params' internal state after fields such
                            // as orientation and guideBegin were written directly, which a
                            // guideline needs to be recognised.
                            it.validate()
                        }
                    }.also { guideline ->
                        addView(guideline)
                    }
                    // The back icon exists only in month mode; in year mode the header holds just
                    // the guideline and the date text.
                    if (type == OpeningViewType.MONTH) {
                        TextView(
                            ContextThemeWrapper(
                                context,
                                CalendarDesignR.style.CalendarDesignHeaderView_ArrowBack
                            )
                        ).apply {
                            id = R.id.calendar_schedule_header_back_icon
                            // Storing the view here is the only place the public property gets a
                            // value.
                            calendarScheduleHeaderBackIcon = this
                            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
                            layoutParams = ConstraintLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).also {
                                // One sp converted to pixels and truncated by toInt: with a scaled
                                // density of 2.75, 1sp gives 2.75 and becomes a 2 px start and top
                                // margin.
                                it.setMargins(
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_SP,
                                        1f,
                                        resources.displayMetrics
                                    ).toInt(),
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_SP,
                                        1f,
                                        resources.displayMetrics
                                    ).toInt(),
                                    0,
                                    0
                                )
                                // Baseline-aligned to the date text so the icon glyph and the date
                                // sit on the same line.
                                it.baselineToBaseline =
                                    R.id.calendar_schedule_month_date_header
                                it.startToStart = ConstraintSet.PARENT_ID
                            }
                            // A 4sp downward shift applied after layout; it moves the drawn icon
                            // without changing the constraints of any other view.
                            translationY =
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_SP,
                                    4f,
                                    resources.displayMetrics
                                )
                        }.also { addView(it) }
                    }
                    TextView(
                        ContextThemeWrapper(
                            context,
                            CalendarDesignR.style.CalendarDesignHeaderView_Date
                        )
                    ).apply {
                        id = R.id.calendar_schedule_month_date_header
                        calendarScheduleMonthDateHeader = this
                        // Bold Roboto replaces any typeface from the date style.
                        typeface = TypefaceManager.getRobotoBoldFont(calendarScheduleMonthDateHeader.context)
                        layoutParams = ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).also {
                            it.setMargins(
                                resources.getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_header_view_date_margin_start),
                                0,
                                0,
                                0
                            )
                            // Inside this also block it refers to the layout params, so
                            // setBackgroundColor is called on the date TextView and gives it a
                            // white background.
                            setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    DesignR.color.palette_color_white1
                                )
                            )
                            // The text baseline sits on the guideline, so the date's vertical
                            // position comes from that offset, not from the text size.
                            it.baselineToTop = R.id.calendar_schedule_header_guideline
                            it.startToStart = ConstraintSet.PARENT_ID
                        }
                    }.also { addView(it) }
                    // The header strip has a fixed height from resources and spans the full width;
                    // the cast is needed because layoutParams is typed as the base
                    // ViewGroup.LayoutParams.
                    layoutParams = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        resources.getDimensionPixelSize(
                            CalendarDesignR.dimen.calendar_design_header_view_layout_height
                        )
                    )
                    (layoutParams as ConstraintLayout.LayoutParams).topToTop = ConstraintSet.PARENT_ID
                }.also { bottomLayout.addView(it) }

                // An empty FrameLayout with no id is added last, so it is drawn above the earlier
                // children and gets ConstraintLayout's default params.
                FrameLayout(bottomLayout.context).also {
                    bottomLayout.addView(it)
                }

                bottomLayout.layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                ).also {
                    it.bottomToBottom = R.id.calendar_schedule_month_date_header
                    it.startToEnd = R.id.calendar_schedule_month_date_header
                    it.topToTop = R.id.calendar_schedule_month_date_header
                }
                // setBackgroundResource replaces the white colour set when the container was
                // created, so the shadow drawable is the background that remains.
                bottomLayout.setBackgroundResource(
                    CalendarDesignR.drawable.calendar_design_view_shadow
                )
                // The params passed here are the ones the coordinator lays out with: the content
                // area fills the coordinator, and the behaviour decides its vertical position.
                upperLayout.addView(
                    bottomLayout,
                    CoordinatorLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    ).also {
                        // ScrollingViewBehavior places the content area below the AppBarLayout and
                        // forwards nested scrolling from inside it to the app bar, which drives
                        // the hide and show of the search panel.
                        it.behavior = AppBarLayout.ScrollingViewBehavior(
                            upperLayout.context, null
                        )
                    }
                )
            }
        }
    }
}
