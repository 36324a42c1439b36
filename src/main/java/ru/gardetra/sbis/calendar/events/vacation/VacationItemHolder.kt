/*
 * Renders one row of the vacation selection list: a spanned title with the vacation's date range
 * and, for vacations longer than one day, a grey, resized day count, plus a checkbox. bind sets
 * the title built by genTitle, which formats the dates and hands the duration to appendDuration
 * for styling. A row click flips the checked flag on the shared VacationItemChecked, pushes that
 * same object to the observer and then redraws the checkbox. The wrapper is changed in place, so
 * the adapter that owns it sees the new state when the row is bound again.
 */
package ru.gardetra.sbis.calendar.events.vacation

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import ru.gardetra.sbis.calendar.events.vacation.databinding.CalendarVacationListItemHolderBinding
import ru.gardetra.sbis.calendar.generated.VacationInfoDto
import ru.gardetra.sbis.calendar.util.asDateString
import ru.gardetra.sbis.design.text_span.span.CharIndentSpan

/**
 * Вью холдер элемента списка отпусков
 *
 * @property binding Байндинг элемента списка отпусков
 *
 * @see RecyclerView.ViewHolder
 * */
class VacationItemHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Конструктор с использованием layout inflater
     *
     * @param group контейнер для вью холдера
     * */
    constructor(group: ViewGroup)
            : this(LayoutInflater.from(group.context).inflate(R.layout.calendar_vacation_list_item_holder, group, false))

    /**
     * Built from the view given to the primary constructor, so both constructors end up with the
     * same bound layout.
     */
    private val binding = CalendarVacationListItemHolderBinding.bind(view)

    /**
     * Добавить к заголовку продолжительность отпуска
     *
     * @param builder спаннбилдер
     * @param s продолжительность отпуска в СТРОКОВОМ виде
     * */
    private fun appendDuration(builder: SpannableStringBuilder, s: String) {
        // The indent span sits on a single space and sets the gap between dates and duration to
        // the standard padding dimension in pixels, not the width of a space.
        val charIndentSpan = CharIndentSpan(
            itemView.context.resources.getDimensionPixelSize(
                ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_standard_padding
            ),
            false
        )
        builder.run {
            // start is read before the append, so the span covers exactly the one added space.
            val start = builder.length
            append(" ")
            setSpan(charIndentSpan, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val colorDuration = ContextCompat.getColor(itemView.context, ru.gardetra.sbis.design.R.color.palette_color_gray4)
        builder.run {
            // Both spans cover exactly s: the size span's start, length - s.length, equals this
            // start. For example, a builder of length 10 and an s of 6 chars gives the range
            // 10..16. An empty s gives zero-length spans.
            val start = builder.length
            append(s)
            setSpan(ForegroundColorSpan(colorDuration), start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            setSpan(
                AbsoluteSizeSpan(
                    itemView.context.resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.size_title2_scaleOn),
                    false
                ),
                builder.length - s.length,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Возвратить заголовок с продолжительностью отпуска
     *
     * @param dto ДТО модель отпуска
     *
     * @return спаннбилдер
     * */
    private fun genTitle(dto: VacationInfoDto): Spannable {
        // Start and end dates are turned into LocalDate and formatted together as a pair,
        // producing the plain text that the spans are added to.
        val title = SpannableStringBuilder(
            Pair(LocalDate(dto.dateStart), LocalDate(dto.dateEnd))
                .asDateString(true)
        )

        // Only days > 1 gets text, for example days = 3 formats the days string with 3. Otherwise
        // duration is empty, so appendDuration still adds the indented space but no count.
        val duration = if (dto.days > 1L) {
            itemView.resources.getString(ru.gardetra.sbis.wheel_time_picker.R.string.wheel_time_picker_picker_days, dto.days)
        } else {
            ""
        }

        appendDuration(title, duration)
        return title
    }

    private fun renderMarkIsCheck(checked: Boolean) {
        binding.vacationListCheckbox.isChecked = checked
    }

    /**
     * Забиндить
     *
     * @param checked Данные об отпуске
     * @param observer Что сделать, после финального выбора состояния
     * */
    fun bind(checked: VacationItemChecked, observer: Observer<VacationItemChecked>) {
        // SPANNABLE buffer type keeps the indent, colour and size spans on the displayed text.
        binding.vacationListTitle.setText(genTitle(checked.vacationInfoDto), TextView.BufferType.SPANNABLE)
        // The listener is replaced on every bind, so a recycled holder toggles the item it
        // currently shows, not an earlier one.
        binding.root.setOnClickListener {
            // The flag is flipped before onNext, so the subscriber reads the new state; the
            // checkbox is redrawn afterwards.
            checked.apply { this.checked = !this.checked }
            observer.onNext(checked)
            renderMarkIsCheck(checked.checked)
        }
        // Draws the stored state on bind, so a recycled row shows this item's selection rather
        // than the previous item's.
        renderMarkIsCheck(checked.checked)
    }
}
