/*
 * Renders one row of the vacation selection list. Each row has a spannable title and a checkbox:
 * the title holds the date range and, when the vacation is longer than one day, a gray duration in
 * its own text size. bind builds the title and shows the stored flag. It also installs a click
 * handler that flips the flag on the shared VacationItemChecked object, pushes that object to the
 * observer and then refreshes the checkbox. Rows are recycled, so bind must run for every position
 * to keep the listener and checkbox in step with the current item.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observer

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding.CalendarVacationListItemHolderBinding
import ru.gardetra.sbis.calendar.generated.VacationInfoDto
import ru.gardetra.sbis.calendar.util.asDateString
import ru.gardetra.sbis.design.text_span.span.CharIndentSpan
import ru.gardetra.sbis.design.R as DesignR

/** Элемент списка отпусков с отметкой выбора. */
internal class VacationItemHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Both constructors end up here, so the binding always wraps the row's root view.
     */
    private val binding = CalendarVacationListItemHolderBinding.bind(view)

    /**
     * The layout is inflated without a parent, so its root has no layout parameters. They are set
     * here to full width and the design's selection row height so every row gets that fixed
     * height.
     */
    constructor(group: ViewGroup) : this(CalendarVacationListItemHolderBinding.inflate(LayoutInflater.from(group.context)).root.also {
        val size = group.context.resources.getDimensionPixelSize(DesignR.dimen.selection_window_item_height)
        it.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
    })

    /** Добавить строку длительности в заголовок. */
    private fun appendDuration(builder: SpannableStringBuilder, durationString: String) {
        // вставим отступ между датами и длительностью
        val defaultPadding = itemView.context.resources.getDimensionPixelSize(R.dimen.calendar_design_standard_padding)
        val indent = CharIndentSpan(defaultPadding, false)
        // A single space is appended to carry the indent span, which is sized by the standard
        // padding and separates the dates from the duration.
        val indentStartPos = builder.length
        builder.append(" ")
        builder.setSpan(indent, indentStartPos, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // СТИЛЬ ДЛИТЕЛЬНОСТИ
        val statisticsDurationColor = ContextCompat.getColor(itemView.context, DesignR.color.palette_color_gray4)
        val statisticsDurationTextStyle = ForegroundColorSpan(statisticsDurationColor)
        // The start position lets the color span cover exactly the duration text. With an empty
        // duration the color and size spans cover zero characters, and only the indent space
        // remains.
        val durationStartPos = builder.length
        builder.append(durationString)
        builder.setSpan(statisticsDurationTextStyle, durationStartPos, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // отдельно зададим размер
        val durationSize = itemView.context.resources.getDimensionPixelSize(DesignR.dimen.size_title2_scaleOn)
        val durationSizeSpan = AbsoluteSizeSpan(durationSize, false)
        // The start computed here equals durationStartPos. AbsoluteSizeSpan with dip = false takes
        // pixels, matching getDimensionPixelSize. EXCLUSIVE_EXCLUSIVE keeps text inserted at
        // either edge from taking this size.
        builder.setSpan(durationSizeSpan, builder.length - durationString.length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** Сформировать заголовок элемента списка. */
    private fun genTitle(dto: VacationInfoDto): Spannable {
        // The start and end dates become LocalDate values, and asDateString(true) formats the pair
        // as a range that opens the title.
        val builder = SpannableStringBuilder(dto.let { (LocalDate(it.dateStart) to LocalDate(it.dateEnd)).asDateString(true) })
        // With days = 5 the day-duration resource is formatted with 5. With days of 1 or less the
        // duration stays empty, so single-day vacations show only their dates.
        val durationString = if (dto.days > 1) {
            itemView.resources.getString(R.string.calendar_design_statistics_item_detail_day_duration, dto.days)
        } else {
            ""
        }
        appendDuration(builder, durationString)
        return builder
    }

    private fun renderMarkIsCheck(checked: Boolean) {
        binding.vacationListCheckbox.isChecked = checked
    }

    fun bind(checked: VacationItemChecked, observer: Observer<VacationItemChecked>) {
        val title = genTitle(checked.vacationInfoDto)
        binding.vacationListTitle.setText(title, TextView.BufferType.SPANNABLE)
        binding.root.setOnClickListener {
            // Flipping changes the same object held in the adapter's list, so the mark survives
            // scrolling and rebinding. The observer is notified before the checkbox is redrawn.
            checked.checked = !checked.checked
            observer.onNext(checked)
            renderMarkIsCheck(checked.checked)
        }
        // Sets the checkbox from the stored flag so a recycled row does not keep the previous
        // item's mark.
        renderMarkIsCheck(checked.checked)
    }
}
