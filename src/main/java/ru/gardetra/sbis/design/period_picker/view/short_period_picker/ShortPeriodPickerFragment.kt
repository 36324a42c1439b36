/*
 * Shows a grid of period quanta for one year and returns the tapped one as a fragment result.
 * onCreate reads the transfer model and restores the shown year. render rebuilds the items from
 * the model and year and marks each one available by overlap with the displayed ranges. It marks
 * an item selected when it matches the model's bounds exactly, then hands the list to the inner
 * adapter. A tap on an available item posts a SbisPeriodPickerRange under the model's keys and
 * closes the host.
 */
package ru.gardetra.sbis.design.period_picker.view.short_period_picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.GregorianCalendar
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.ShortPickerTransferModel
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.drawables.QuantumBackgroundDrawable
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.drawables.models.QuantumDrawableType
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.delegates.HALF_YEAR_TITLES
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.delegates.QUARTER_TITLES
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumItemModel
import ru.gardetra.sbis.design.period_picker.view.utils.mapMonthToStringResId
import ru.gardetra.sbis.design.period_picker.view.utils.removeTime
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container

/**
 * Короткий выбор периода: год, полугодие, квартал или месяц одного года (с перелистыванием лет),
 * только месяц (для поля месяца и года) либо только год. Выбранный период передаётся результатом фрагмента по ключу
 * запроса модели.
 */
internal class ShortPeriodPickerFragment : Fragment() {

    /**
     * Filled in onCreate from the arguments that newInstance writes.
     */
    private lateinit var model: ShortPickerTransferModel
    /**
     * The year whose quanta are shown; the initializer is only a default, replaced in onCreate and
     * changed by the arrows.
     */
    private var year: Int = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * One adapter for the fragment's life: onViewCreated attaches it to the list, and render
     * replaces its items.
     */
    private val adapter = QuantumListAdapter(::onQuantumClick)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = requireArguments().getParcelableUniversally(TRANSFER_MODEL_KEY, ShortPickerTransferModel::class.java)!!
        // A saved year takes priority. Otherwise the year comes from the start value, then the
        // anchor date, then today.
        year = savedInstanceState?.getInt(YEAR_KEY)
            ?: (model.base.startValue ?: model.base.anchorDate ?: Calendar.getInstance()).get(Calendar.YEAR)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val themedContext = ThemeContextBuilder(
            requireContext(),
            R.attr.sbisPeriodPickerViewTheme,
            R.style.SbisPeriodPickerViewTheme
        ).build()
        // Cloning the inflater makes the layout inflate inside the period picker theme built from
        // the attribute and style.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(themedContext)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.short_period_picker_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val onlyYears = model.visualParams.showYear
        // Year-only mode hides the header and its arrows, because that list spans years around
        // today rather than one shown year.
        view.findViewById<View>(R.id.short_period_picker_header)!!.isVisible = !onlyYears
        view.findViewById<View>(R.id.short_period_picker_header_button_left)!!.setOnClickListener { changeYear(-1) }
        view.findViewById<View>(R.id.short_period_picker_header_button_right)!!.setOnClickListener { changeYear(1) }
        view.findViewById<RecyclerView>(R.id.short_period_picker_list)!!.apply {
            layoutManager = GridLayoutManager(context, SPAN_COUNT).apply {
                // The grid has 12 columns, and the adapter's spanSize splits each row by item
                // kind.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = this@ShortPeriodPickerFragment.adapter.spanSize(position)
                }
            }
            this.adapter = this@ShortPeriodPickerFragment.adapter
        }
        render()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(YEAR_KEY, year)
    }

    private fun changeYear(delta: Int) {
        val newYear = year + delta
        // Refuses a year with no overlap with the displayed ranges. For example, with a single
        // range ending 2020-06-30, moving from 2020 to 2021 does nothing.
        if (!isYearAvailable(newYear)) return
        year = newYear
        render()
    }

    private fun render() {
        val root = view ?: return
        root.findViewById<SbisTextView>(R.id.short_period_picker_header_title)!!.text = year.toString()
        root.findViewById<View>(R.id.short_period_picker_header_button_left)!!.isEnabled = isYearAvailable(year - 1)
        root.findViewById<View>(R.id.short_period_picker_header_button_right)!!.isEnabled = isYearAvailable(year + 1)
        // In year-only mode the list is eleven years centred on the current year and ignores the
        // year field. Otherwise it holds the quanta of the shown year.
        val items: List<QuantumItemModel> = if (model.visualParams.showYear) {
            val current = Calendar.getInstance().get(Calendar.YEAR)
            ((current - YEARS_AROUND)..(current + YEARS_AROUND)).map { QuantumItemModel.YearLabelModel(it) }
        } else {
            buildList {
                // With showDayMonth only the twelve months remain. Otherwise the year, two
                // half-years (months 0 and 6) and four quarters (months 0, 3, 6, 9) come before
                // them.
                if (!model.visualParams.showDayMonth) {
                    add(QuantumItemModel.YearLabelModel(year))
                    (0 until 2).forEach { add(QuantumItemModel.HalfYearModel(year, it * 6)) }
                    (0 until 4).forEach { add(QuantumItemModel.QuarterModel(year, it * 3)) }
                }
                (0 until 12).forEach { add(QuantumItemModel.MonthModel(year, it)) }
            }
        }
        // Bounds are compared as start-of-day milliseconds, so a time of day in the model's values
        // does not block a match.
        val start = model.base.startValue?.removeTime()?.timeInMillis
        val end = (model.base.endValue ?: model.base.startValue)?.removeTime()?.timeInMillis
        items.forEach { item ->
            item.isRangePart = isAvailable(item)
            // Selection is exact. A quarter from January 1 to March 31 is marked only when the
            // model's range is exactly those two days, not when the range merely contains them.
            val selected = start != null && end != null &&
                item.startDate.timeInMillis == start && item.endDate.timeInMillis == end
            item.quantumSelection.drawableType = if (selected) QuantumDrawableType.SELECTED else QuantumDrawableType.NONE
        }
        adapter.items = items
    }

    private fun ranges(): List<SbisPeriodPickerRange> = model.base.displayedRanges

    private fun isAvailable(item: QuantumItemModel): Boolean {
        val ranges = ranges()
        // With no displayed ranges, every quantum is available.
        if (ranges.isEmpty()) return true
        // An item passes when it overlaps at least one range, and a null bound is open. For
        // example, a range from March 15 to May 10 makes the March and May months available but
        // not June.
        return ranges.any { range ->
            (range.start == null || !item.endDate.before(range.start.removeTime())) &&
                (range.end == null || !item.startDate.after(range.end.removeTime()))
        }
    }

    private fun isYearAvailable(year: Int): Boolean = isAvailable(QuantumItemModel.YearLabelModel(year))

    private fun onQuantumClick(item: QuantumItemModel) {
        val range = SbisPeriodPickerRange(item.startDate, item.endDate)
        val host = parentFragment
        // With a parent, the result goes through the parent fragment's own manager; otherwise it
        // goes through this fragment's manager. A listener registered on the other manager
        // receives nothing.
        val resultOwner = host ?: this
        resultOwner.setFragmentResult(model.base.requestKey, bundleOf(model.base.resultKey to range))
        // The first matching host type closes the picker. Any other parent, or none, pops this
        // fragment's back stack.
        when (host) {
            is Container.Closeable -> host.closeContainer()
            is SbisContainerImpl -> host.closeContainer()
            is DialogFragment -> host.dismiss()
            else -> parentFragmentManager.popBackStack()
        }
    }

    /** Список квантов короткого выбора периода. */
    private class QuantumListAdapter(
        private val onClick: (QuantumItemModel) -> Unit
    ) : RecyclerView.Adapter<QuantumListAdapter.Holder>() {

        /**
         * Every assignment redraws the whole grid, and render assigns once per rebuild.
         */
        var items: List<QuantumItemModel> = emptyList()
            @android.annotation.SuppressLint("NotifyDataSetChanged")
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * Of 12 columns, a half-year takes 6, a quarter 3 and a month 4 (three per row). Year
         * labels and positions outside the list take the full row.
         */
        fun spanSize(position: Int): Int = when (items.getOrNull(position)) {
            is QuantumItemModel.HalfYearModel -> SPAN_COUNT / 2
            is QuantumItemModel.QuarterModel -> SPAN_COUNT / 4
            is QuantumItemModel.MonthModel -> SPAN_COUNT / 3
            else -> SPAN_COUNT
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val view = SbisTextView(parent.context).apply {
                val padding = Offset.S.getDimenPx(context)
                setPadding(padding, padding, padding, padding)
                gravity = android.view.Gravity.CENTER
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                background = QuantumBackgroundDrawable(context)
            }
            return Holder(view)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            val view = holder.view
            val context = view.context
            // Titles are chosen by start month: month 6 gives the second half-year title, and
            // month 9 gives the fourth quarter title.
            view.text = when (item) {
                is QuantumItemModel.HalfYearModel -> context.getString(HALF_YEAR_TITLES[item.month / 6])
                is QuantumItemModel.QuarterModel -> context.getString(QUARTER_TITLES[item.month / 3])
                is QuantumItemModel.MonthModel -> context.getString(mapMonthToStringResId(item.month))
                else -> item.year.toString()
            }
            view.setTextColor(
                if (item.isRangePart) TextColor.DEFAULT.getValue(context) else TextColor.READ_ONLY.getValue(context)
            )
            // Unavailable items are drawn read-only, and the click listener checks isRangePart as
            // well.
            view.isEnabled = item.isRangePart
            view.setOnClickListener { if (item.isRangePart) onClick(item) }
            (view.background as? QuantumBackgroundDrawable)?.drawableType = item.quantumSelection.drawableType
        }

        override fun getItemCount(): Int = items.size

        class Holder(val view: SbisTextView) : RecyclerView.ViewHolder(view)
    }

    companion object {
        private const val TRANSFER_MODEL_KEY = "SHORT_PICKER_TRANSFER_MODEL"
        private const val YEAR_KEY = "SHORT_PICKER_YEAR"
        private const val SPAN_COUNT = 12
        private const val YEARS_AROUND = 5

        /** Создать фрагмент короткого выбора периода по модели [transferModel]. */
        fun newInstance(transferModel: ShortPickerTransferModel): ShortPeriodPickerFragment =
            ShortPeriodPickerFragment().apply {
                // The model travels as a Parcelable argument, so onCreate can rebuild it after the
                // fragment is recreated.
                arguments = Bundle().apply { putParcelable(TRANSFER_MODEL_KEY, transferModel) }
            }
    }
}
