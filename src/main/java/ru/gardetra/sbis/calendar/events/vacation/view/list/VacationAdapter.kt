/*
 * Shows a list of vacation periods in a RecyclerView and diffs each submitted list with
 * ItemCallback. For every Vacation the holder counts inclusive calendar days and passes the gap
 * between that count and the stored duration to mapPeriodToSpan3, along with the dates, a padding
 * resource, a muted text color and intervalSize. When isFact is set, it then appends a smaller,
 * success-colored, top-padded label. The finished spannable goes into the item's text view, and
 * TopPaddingSpan supplies the space above the label.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.list

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LineHeightSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import org.joda.time.LocalDate
import org.joda.time.Period
import org.joda.time.PeriodType

import ru.gardetra.sbis.calendar.events.vacation.view.databinding.VacationExtVacationItemBinding
import ru.gardetra.sbis.calendar.util.mapPeriodToSpan3
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Адаптер для пунктов периода отпуска работника.
 */
internal class VacationAdapter : ListAdapter<VacationAdapter.Vacation, VacationAdapter.VacationHolder>(
    ItemCallback()
) {

    /** Holder для одного пункта периода отпуска. */
    internal class VacationHolder(val binding: VacationExtVacationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal companion object {

            /** Создать объект [VacationHolder]. */
            fun createHolder(root: ViewGroup): VacationHolder = VacationHolder(
                VacationExtVacationItemBinding.bind(
                    LayoutInflater.from(root.context).inflate(
                        ru.gardetra.sbis.calendar.events.vacation.view.R.layout.vacation_ext_vacation_item,
                        root,
                        false
                    )
                )
            )
        }

        /** Заполнить данными макет пункта периода отпуска. */
        fun bind(item: Vacation) {
            // This is an inclusive count: the Period in days plus one, so 1 to 14 March gives 13 +
            // 1 = 14. If either date is null it falls back to item.duration, so the difference
            // passed below becomes zero.
            val duration = if (item.start != null && item.end != null) {
                Period(item.start, item.end, PeriodType.days()).days + 1
            } else {
                item.duration
            }
            // The second argument is calendar days minus the stored working-day duration, as a
            // Long; 14 calendar days with a duration of 12 gives 2.
            val builder = mapPeriodToSpan3(
                itemView.context,
                (duration - item.duration.toLong()),
                item.start,
                item.end,
                ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_standard_padding,
                itemView.context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedTextColor),
                ::intervalSize
            )
            // This runs before setText so that the fact label and its spans are part of the
            // displayed text.
            binding.item(item, builder)

            binding.scheduleVacationSingleVacationItemText.setText(PlatformSbisString.CharSequence(builder))
        }

        /**
         * It uses the binding only to reach root for resources and context. It mutates builder in
         * place and does nothing when isFact is false.
         */
        private fun VacationExtVacationItemBinding.item(
            item: Vacation,
            builder: SpannableStringBuilder
        ) {
                if (item.isFact) {
                    // The newline puts the label on its own line, so the top padding widens that
                    // line only, not the period text.
                    builder.append('\n')
                    val string = root.resources.getString(
                        ru.gardetra.sbis.calendar.design.R.string.calendar_design_schedule_vacation_fact_vacation
                    )
                    val color =
                        StyleColor.SUCCESS.getTextColor(root.context)
                    val spanColor = ForegroundColorSpan(color)
                    // builder.length - string.length below recomputes this same index, so all
                    // three spans cover exactly the label.
                    val start = builder.length
                    builder.append(string)
                    builder.setSpan(spanColor, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    val caption = FontSize.X3S.getScaleOffDimenPx(root.context)
                    val spanSize = AbsoluteSizeSpan(caption, false)
                    builder.setSpan(spanSize, builder.length - string.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val spanTopPadding = TopPaddingSpan(Offset.X2S.getDimenPx(root.context))
                    builder.setSpan(
                        spanTopPadding,
                        builder.length - string.length,
                        builder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
        }
        /**
         * Returns a dimension resource id, not pixels. scaledDensity / density is the font scale,
         * so the test is scale < 20/17. At scale 1.0 and density 2 the check is 34 < 40, giving
         * title3; at scale 1.3 it is 44.2 >= 40, giving title1.
         */
        @SuppressLint("InlinedApi")
        fun intervalSize(): Int {
            val displayMetrics = itemView.resources.displayMetrics
            return if (displayMetrics.scaledDensity * 17 < displayMetrics.density * 20) {
                R.dimen.size_title3_scaleOff
            } else {
                R.dimen.size_title1_scaleOff
            }
        }
    }

    /**
     * LineHeightSpan [paddingTop] который добавляет отступ перед текстом.
     *
     * @param paddingTop Размер отступа перед текстом [px]
     */
    class TopPaddingSpan(private val paddingTop : Int) : LineHeightSpan {
        /**
         * ascent and top are negative above the baseline, so lowering both by paddingTop makes
         * each line the span touches taller at the top by that many pixels. With paddingTop 8, an
         * ascent of -30 becomes -38. descent and bottom stay unchanged.
         */
        override fun chooseHeight(
            text: CharSequence?,
            start: Int,
            end: Int,
            spanstartv: Int,
            lineHeight: Int,
            fm: Paint.FontMetricsInt
        ) {
            fm.ascent -= paddingTop
            fm.top -= paddingTop
        }
    }

    /**
     * Кастомный коллбэк обновления элементов списка.
     */
    class ItemCallback : DiffUtil.ItemCallback<Vacation>() {
        /**
         * Rows are matched by their date pair only, so entries with the same start and end
         * (including both null) count as the same row. In that case only a change in duration or
         * isFact rebinds the row.
         */
        override fun areItemsTheSame(oldItem: Vacation, newItem: Vacation): Boolean {
            return oldItem.start == newItem.start && oldItem.end == newItem.end
        }

        override fun areContentsTheSame(oldItem: Vacation, newItem: Vacation): Boolean {
            // Data class equality compares all four fields.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VacationHolder =
        VacationHolder.createHolder(parent)

    override fun onBindViewHolder(holder: VacationHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Модель данных периода отпуска.
     *
     * @property start Дата начала отпуска.
     * @property end Дата окончания отпуска.
     * @property duration Рабочие дни отпуска.
     * @property isFact Является ли фактическим.
     */
    data class Vacation(
        val start: LocalDate?,
        val end: LocalDate?,
        val duration: Int,
        val isFact: Boolean
    )
}
