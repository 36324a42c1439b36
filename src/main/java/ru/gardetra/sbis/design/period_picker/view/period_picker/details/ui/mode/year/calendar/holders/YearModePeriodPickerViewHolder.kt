/*
 * Shows one year as three nested lists: a month grid in a MonthRecyclerView and vertical columns
 * of quarters and half-years, each backed by its own QuantumAdapter. The layout is inflated once
 * per holder, and the quarter and half-year lists are configured in init. bind() then pushes the
 * YearModel's three lists into them with the same enabled flag, and findViewForMonth exposes a
 * laid-out month cell.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.QuantumAdapter
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.delegates.HalfYearDelegate
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.delegates.QuarterDelegate
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners.YearCalendarActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumItemModel
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.recycler_views.MonthRecyclerView

/**
 * Год календаря годов: сетка месяцев, столбец кварталов и столбец полугодий.
 */
internal class YearModePeriodPickerViewHolder private constructor(
    view: View,
    private val listener: YearCalendarActionListener,
    private val isEnabled: Boolean
) : RecyclerView.ViewHolder(view) {

    constructor(parent: ViewGroup, listener: YearCalendarActionListener, isEnabled: Boolean) : this(
        LayoutInflater.from(parent.context).inflate(R.layout.period_picker_year_mode_item, parent, false),
        listener,
        isEnabled
    )

    /**
     * The !! makes a layout that lacks these ids fail when the holder is constructed rather than
     * later at bind.
     */
    private val monthRecyclerView: MonthRecyclerView = view.findViewById<MonthRecyclerView>(R.id.month_recycler_view)!!
    /**
     * Each holder owns its adapters, so rebinding to another year reuses them and only reloads
     * their data.
     */
    private val quarterAdapter = QuantumAdapter(QuarterDelegate(listener))
    private val halfYearAdapter = QuantumAdapter(HalfYearDelegate(listener))

    init {
        view.findViewById<RecyclerView>(R.id.quarter_recycler_view)!!.setup(quarterAdapter)
        view.findViewById<RecyclerView>(R.id.half_year_recycler_view)!!.setup(halfYearAdapter)
    }

    private fun RecyclerView.setup(quantumAdapter: QuantumAdapter) {
        // Nested scrolling is off so the inner lists take no part in the outer list's scroll, and
        // with no item animator a reload on rebind redraws without animation.
        isNestedScrollingEnabled = false
        setHasFixedSize(true)
        itemAnimator = null
        layoutManager = LinearLayoutManager(context)
        adapter = quantumAdapter
    }

    /** Показать год [model]. */
    fun bind(model: QuantumItemModel.YearModel) {
        // Month cells receive the listener on every bind, unlike quarters and half-years, whose
        // delegates got it once at creation.
        monthRecyclerView.updateAdapter(model.months, listener, isEnabled)
        quarterAdapter.reload(model.quarters, isEnabled)
        halfYearAdapter.reload(model.halfYears, isEnabled)
    }

    /** Вью месяца [month] (0 - январь), если она выложена. */
    fun findViewForMonth(month: Int): View? = monthRecyclerView.findViewForMonth(month)

    companion object {
        /** Тип элемента в адаптере. */
        val ITEM_TYPE: Int = R.id.date_picker_year_item_type_id
    }
}
