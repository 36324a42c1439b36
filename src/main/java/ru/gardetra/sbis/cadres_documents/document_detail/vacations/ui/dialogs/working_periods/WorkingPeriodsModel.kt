/*
 * Describes the rows of a working-periods list as a sealed set of models, each of which fills one
 * shared item binding. A caller uses bindTo, which resets the bottom padding, applies the
 * visibility flags that each variant overrides, and then runs the variant's own bind. Because bind
 * runs last, a variant can undo those defaults, as Period does for the extra-days text and
 * PeriodTitle does for the count value. Comment rows colour each note with an attribute picked by
 * toTextColorAttr from the note's state.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_periods

import android.util.TypedValue
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.AttrRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePaddingRelative
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsWorkingPeriodsItemBinding
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.staffdoc.generated.NoteInfo
import ru.gardetra.sbis.staffdoc.generated.PeriodVacationSpecState

/**
 * Модель вью для отображения периодов.
 */
sealed class WorkingPeriodsModel {

    /**
     * Visibility defaults read by applyVisibility: every view is shown except the correction line,
     * and each variant overrides only the flags it changes.
     */
    open val isTitleVisible: Boolean = true
    open val isCorrectionVisible: Boolean = false
    open val isCommentVisible: Boolean = true
    open val isTextVisible: Boolean = true
    open val isCountVisible: Boolean = true
    open val isCountValueVisible: Boolean = true

    /**
     * Уровень вложенности элемента.
     */
    enum class ItemLevel {
        /**
         * Первый уровень. Базовый отступ.
         */
        ONE {
            override fun getOffsetPx(context: Context): Int = 0
        },

        /**
         * Второй уровень. Отступ больше базового.
         */
        TWO {
            // Indent of ONE plus the Offset.L dimension; since ONE is 0, the result equals
            // Offset.L in pixels.
            override fun getOffsetPx(context: Context): Int = ONE.getOffsetPx(context) + Offset.L.getDimenPx(context)
        };

        abstract fun getOffsetPx(context: Context): Int
    }

    /**
     * Период, возможно с доп. днями.
     */
    data class Period(
        private val text: SbisString,
        private val textColor: SbisColor,
        private val extDays: SbisString? = null,
        private val extDaysColor: SbisColor? = null,
        private val days: SbisString,
        private val daysColor: SbisColor,
        private val maxLines: Int = 2,
        private val hasNotes: Boolean = false
    ) : WorkingPeriodsModel() {

        override val isTitleVisible = false
        override val isCommentVisible = false
        /**
         * Computed once, when the object is built, from whether extDays was given.
         */
        private val isExtDaysVisible = extDays != null

        override fun bind(binding: CadresDocumentsVacationsWorkingPeriodsItemBinding) {
            // This must follow applyVisibility, which always hides the extra-days text first.
            binding.extDaysText.isVisible = isExtDaysVisible
            // isInvisible keeps the view's layout space, unlike the GONE state used by isVisible.
            binding.countValue.isInvisible = true

            // Replaces the Offset.S bottom padding that bindTo set just before bind.
            if (hasNotes) {
                binding.root.updatePaddingRelative(bottom = Offset.X3S.getDimenPx(binding.context))
            }

            // Written explicitly because Comment sets a level TWO indent on the same text view.
            binding.text.updatePaddingRelative(start = ItemLevel.ONE.getOffsetPx(binding.context))
            binding.text.setTextColor(textColor.getColor(binding.context))
            // The default is two lines; Comment switches the same view to unlimited lines.
            binding.text.maxLines = maxLines
            binding.text.text = text.getCharSequence(binding.context)

            // Size is given in pixels from a dimension that is not scaled; the count uses size M
            // here and size L in PeriodTitle.
            binding.count.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.M.getScaleOffDimen(binding.context))
            binding.count.setTextColor(daysColor.getColor(binding.context))
            binding.count.text = days.getCharSequence(binding.context)

            if (isExtDaysVisible) {
                binding.extDaysText.text = extDays?.getCharSequence(binding.context) ?: ""
                // When no colour is given, falls back to the gray text attribute from CellConfig.
                binding.extDaysText.setTextColor(
                    extDaysColor?.getColor(binding.context)
                        ?: SbisColor.Attr(CellConfig.TEXT_COLOR_GRAY).getColor(binding.context)
                )
            }
        }
    }

    /**
     * Блок с заголовком периода, комментарием и количеством дней.
     */
    data class PeriodTitle(
        private val title: SbisString,
        private val comment: SbisString,
        private val days: SbisString,
        private val daysColor: SbisColor = SbisColor.Attr(R.attr.labelTextColor)
    ) : WorkingPeriodsModel() {

        /**
         * Shows title, comment and count, but not the text line.
         */
        override val isTextVisible = false

        override fun bind(binding: CadresDocumentsVacationsWorkingPeriodsItemBinding) {
            binding.title.text = title.getCharSequence(binding.context)
            binding.comment.text = comment.getCharSequence(binding.context)

            binding.count.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.L.getScaleOffDimen(binding.context))
            binding.count.setTextColor(daysColor.getColor(binding.context))
            binding.count.text = days.getCharSequence(binding.context)

            // Shows the count value only when days differs from PlatformSbisString.EMPTY,
            // overriding the default set by applyVisibility.
            binding.countValue.isVisible = days != PlatformSbisString.EMPTY
        }
    }

    /**
     * Строка с корректировкой.
     */
    data class Correction(private val correction: SbisString, private val correctionColor: SbisColor) :
        WorkingPeriodsModel() {

        /**
         * With these flags, only the correction view stays visible.
         */
        override val isTitleVisible = false
        override val isCorrectionVisible = true
        override val isCommentVisible = false
        override val isTextVisible = false
        override val isCountVisible = false
        override val isCountValueVisible = false

        override fun bind(binding: CadresDocumentsVacationsWorkingPeriodsItemBinding) {
            binding.correction.text = correction.getCharSequence(binding.context)
            binding.correction.setTextColor(correctionColor.getColor(binding.context))
        }
    }

    /**
     * Заголовок периода.
     */
    data class Title(private val title: SbisString) : WorkingPeriodsModel() {

        /**
         * Only the title view stays visible.
         */
        override val isCommentVisible = false
        override val isTextVisible = false
        override val isCountVisible = false
        override val isCountValueVisible = false

        override fun bind(binding: CadresDocumentsVacationsWorkingPeriodsItemBinding) {
            binding.title.text = title.getCharSequence(binding.context)
        }
    }

    /**
     * Комментарии к периоду.
     */
    data class Comment(private val notes: List<NoteInfo>) : WorkingPeriodsModel() {

        /**
         * Only the text view stays visible, indented to level TWO.
         */
        override val isTitleVisible = false
        override val isCommentVisible = false
        override val isCountVisible = false
        override val isCountValueVisible = false

        override fun bind(binding: CadresDocumentsVacationsWorkingPeriodsItemBinding) {
            binding.text.updatePaddingRelative(start = ItemLevel.TWO.getOffsetPx(binding.context))
            // No line limit, so every note stays visible.
            binding.text.maxLines = Int.MAX_VALUE

            val builder = SpannableStringBuilder()
            notes.forEachIndexed { index, note ->
                val spanStart = builder.lastIndex.coerceAtLeast(0)
                // A note without a state gets the plain text colour attribute.
                val span = ForegroundColorSpan(binding.context.getColorFromAttr(note.state.toTextColorAttr()))

                builder.append(note.note)
                // Exclusive bounds keep text appended later, such as the next newline, out of this
                // span.
                builder.setSpan(span, spanStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Notes are separated by newlines, with none after the last; an empty list gives
                // empty text.
                if (index != notes.lastIndex) {
                    builder.append("\n")
                }
            }
            val string = SpannableString.valueOf(builder)

            binding.text.text = string
        }
    }


    /**
     * Variant-specific filling, called only from bindTo after the visibility defaults are set.
     */
    abstract fun bind(binding: CadresDocumentsVacationsWorkingPeriodsItemBinding)

    private fun applyVisibility(binding: CadresDocumentsVacationsWorkingPeriodsItemBinding) {
        binding.title.isVisible = isTitleVisible
        binding.correction.isVisible = isCorrectionVisible
        binding.comment.isVisible = isCommentVisible
        binding.text.isVisible = isTextVisible
        binding.count.isVisible = isCountVisible
        binding.countValue.isVisible = isCountValueVisible
        // Always hidden here; only Period can show it again in its bind.
        binding.extDaysText.isVisible = false
    }

    /**
     * The order matters: padding first so that Period can replace it, then visibility, then bind
     * so that variants can override it.
     */
    fun bindTo(binding: CadresDocumentsVacationsWorkingPeriodsItemBinding) {
        binding.root.updatePaddingRelative(bottom = Offset.S.getDimenPx(binding.context))
        applyVisibility(binding)
        bind(binding)
    }
}

/**
 * Shortcut to the root view's context, used by every bind for resources and colours.
 */
internal val CadresDocumentsVacationsWorkingPeriodsItemBinding.context: Context
    get() = root.context

@AttrRes
fun PeriodVacationSpecState?.toTextColorAttr(): Int {
    // As an expression with no else branch, this when compiles only while null, INACTIVE and
    // WARNING cover every possible value.
    return when (this) {
        null -> R.attr.textColor
        PeriodVacationSpecState.INACTIVE -> R.attr.labelTextColor
        PeriodVacationSpecState.WARNING -> R.attr.warningTextColor
    }
}
