/*
 * Vertical layout that places the month selector above a ViewPager2 of month pages and forwards
 * every MonthSelectorViewApi call to that selector. The pager fills the height left below the
 * selector. Its adapter is attached from outside through attachAdapter, and page changes are
 * reported through registerOnPageChangeCallback. changeOffsetPageLimit switches the pager to keep
 * one page on each side, but only after DELAY_INIT_FRAGMENTS milliseconds.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.adapter.MonthPagerFragmentAdapter
import ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.month_selector_view.MonthSelectorView
import ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.month_selector_view.MonthSelectorViewApi

/**
 * Viewpager с переключением месяцев.
 *
 * @param context         - контекст [Context].
 * @param monthSelectorView - представление для выбора месяцев.
 */
internal class MonthPagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    private val monthSelectorView: MonthSelectorView = MonthSelectorView(context)
) : LinearLayout(context, attrs, defStyle),
    MonthSelectorViewApi {

    /**
     * The fixed id is what ViewPager2 uses to save and restore its state and the fragment pages'
     * state. The background shows in the margin between pages.
     */
    private val pager = ViewPager2(context).apply {
        id = R.id.motivation_month_pager_id
        setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
    }

    /**
     * initPager runs before addViews so the pager already has its weighted layout params when it
     * is added. The header color depends on whether the theme flag for the old toolbar design is
     * set.
     */
    init {
        initPager()
        orientation = VERTICAL
        setBackgroundColor(ThemeUtil.getHeaderColor(context, ThemeUtil.getThemeBoolean(
            context,
            ru.gardetra.sbis.design.topNavigation.R.attr.SbisTopNavigation_isOldToolbarDesign
        )))
        addViews()
    }

    /**
     * Прикрепить адаптер к [ViewPager]
     *
     * @param adapter - адаптер реализующий [RecyclerView.Adapter]
     */
    fun attachAdapter(adapter: MonthPagerFragmentAdapter) {
        pager.adapter = adapter
    }

    /**
     * Изменить лимит кэшировния фрагментов.
     */
    fun changeOffsetPageLimit() {
        // Posting to the pager runs the change on the main thread after DELAY_INIT_FRAGMENTS (1200
        // ms). The check skips a needless relayout when the limit is already 1. With a limit of 1,
        // the pager keeps the current page plus one neighbour on each side.
        with(pager) {
            // лимит меняется с задержкой DELAY_INIT_FRAGMENTS
            postDelayed({ if (offscreenPageLimit != 1) offscreenPageLimit = 1 }, DELAY_INIT_FRAGMENTS)
        }
    }


    /**
     * Регистрация листнера для отслеживания изменения месяцев.
     *
     * @param callback - слушатель изменения месяцев [ViewPager2.OnPageChangeCallback]
     */
    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) =
        pager.registerOnPageChangeCallback(callback)

    /**
     * Установить текущий месяц.
     *
     * @param index         - позиция куда установить текущий фрагмент
     * @param smoothScroll  - плавная ли прокрутка
     */
    fun setCurrentItem(index: Int, smoothScroll: Boolean) = pager.setCurrentItem(index, smoothScroll)

    /**
     * Each MonthSelectorViewApi method below delegates unchanged to monthSelectorView, which may
     * also be a MonthSelectorView passed in through the constructor.
     */
    override fun navigateBackArrowIsVisible(isVisible: Boolean) {
        monthSelectorView.navigateBackArrowIsVisible(isVisible)
    }

    override fun setEnabledForNext(isEnabled: Boolean) {
        monthSelectorView.setEnabledForNext(isEnabled)
    }

    override fun setEnabledForPrevious(isEnabled: Boolean) {
        monthSelectorView.setEnabledForPrevious(isEnabled)
    }

    override fun setNavigateBackClick(listener: () -> Unit) {
        monthSelectorView.setNavigateBackClick(listener)
    }

    override fun setNavigateNextClick(listener: () -> Unit) {
        monthSelectorView.setNavigateNextClick(listener)
    }

    override fun setNavigatePreviousClick(listener: () -> Unit) {
        monthSelectorView.setNavigatePreviousClick(listener)
    }

    override fun setTitle(title: CharSequence, useLargeTitle: Boolean) {
        monthSelectorView.setTitle(title, useLargeTitle)
    }

    override fun shiftMonthButtonsAreVisible(isVisible: Boolean) {
        monthSelectorView.shiftMonthButtonsAreVisible(isVisible)
    }

    private fun initPager() {
        pager.apply {
            // A height of 0 with weight 1 makes the pager take all the vertical space left after
            // the selector, which keeps its wrapped height.
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                0
            ).apply { weight = 1f }
            // The pager starts with the default limit, so offscreen pages are left to
            // RecyclerView's own caching until changeOffsetPageLimit sets 1.
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            // Adds an Offset.M gap between neighbouring pages while they scroll.
            setPageTransformer(MarginPageTransformer(Offset.M.getDimenPx(context)))
        }
    }

    /**
     * Order sets the stacking: the selector comes first, and the pager sits below it.
     */
    private fun addViews(){
        addView(monthSelectorView)
        addView(pager)
    }
}
