/*
 * Shows one vacation as a top row with the period date and a create button, a remaining-days line
 * below it, and a horizontal list of vacation-type buttons at the bottom. bindData is the single
 * entry point. It restyles the button only when the colour changes, sets the button's title and
 * visibility, feeds the adapter, then binds the date line and the remaining-days line. The
 * button's visibility must be set before bindPeriodDate, because the top row hides itself only
 * when both the date text and the button are hidden.
 */
package ru.gardetra.sbis.calendar_vacation_widget.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.util.asDateString
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo
import ru.gardetra.sbis.calendar_vacation_widget.R
import ru.gardetra.sbis.calendar_vacation_widget.data.Vacation
import ru.gardetra.sbis.calendar_vacation_widget.data.VacationState
import ru.gardetra.sbis.calendar_vacation_widget.presentation.adapter.VacationTypeBtnAdapter
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitleSize
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.extentions.setRightMargin
import ru.gardetra.sbis.design.utils.extentions.setTopMargin
import kotlin.math.abs

/**
 * View контента виждета отпуск
 *
 */
@SuppressLint("UseCompatLoadingForDrawables")
class VacationContentWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Обработчик клика на элемент типа отпуска
     */
    var createVacationClickListener: (VacationTypeInfo) -> Unit = {}

    /**
     * Обработчик клика на кнопку создать
     */
    var showMenuClickListener: () -> Unit = {}

    /** Текст с датой периода отпуска. */
    private val periodDateTextView = SbisTextView(context).apply {
        id = R.id.period_date_text_view
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        textSize = FontSize.M.getScaleOnDimen(context)
        setTextColor(TextColor.DEFAULT.getValue(context))
        setRightMargin(Offset.M.getDimenPx(context))
        // Only the bottom padding is replaced; the other three sides keep their current values.
        setPadding(paddingLeft, paddingTop, paddingRight, Offset.S.getDimenPx(context))
    }

    /**
     * Declared before createVacationBtnView because that view's initializer builds its model from
     * this colour, and property initializers run top to bottom.
     */
    private var buttonColor : SbisColor = StyleColor.SUCCESS
    /** Кнопка добавления отпуска. */
    private val createVacationBtnView = SbisButton(context).apply {
        id = R.id.create_vacation_button
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        size = SbisButtonSize.S
        model = createVacationButtonModel()
        setTopMargin(Offset.S.getDimenPx(context))
        // The listener is read at click time, so assigning showMenuClickListener after
        // construction still takes effect.
        setOnClickListener { showMenuClickListener() }
    }

    /**
     * Текст с оставшимся кол-во дней отпуска.
     */
    private val remainingDayTextView = SbisTextView(context).apply {
        id = R.id.remaining_day_text_view
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            startToStart = ConstraintSet.PARENT_ID
            // The view is anchored under the top row by the id that containerPeriodDateView
            // assigns to itself.
            topToBottom = R.id.container_period_date
        }
        includeFontPadding = false
        textSize = FontSize.M.getScaleOnDimen(context)
        setTextColor(TextColor.LABEL.getValue(context))
    }
    private val vacationTypeAdapter = VacationTypeBtnAdapter().apply {
        // Forwards through the current createVacationClickListener, so later reassignment also
        // reaches adapter clicks.
        onClickItem = {
            createVacationClickListener(it)
        }
    }

    private val listButtonView = RecyclerView(context).apply {
        id = R.id.list_button_view
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            bottomToBottom = ConstraintSet.PARENT_ID
            startToStart = ConstraintSet.PARENT_ID
            endToEnd = ConstraintSet.PARENT_ID
            // With both start and end constrained, bias 1 pushes a list narrower than the parent
            // to the end, and constrainedWidth keeps the wrap_content width within those
            // constraints.
            topToBottom = R.id.remaining_day_text_view
            horizontalBias = 1F
            constrainedWidth = true
        }
        setTopMargin(Offset.M.getDimenPx(context))
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = vacationTypeAdapter

    }

    private val containerPeriodDateView = FlexboxLayout(context).apply {
        id = R.id.container_period_date
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            startToStart = ConstraintSet.PARENT_ID
            endToEnd = ConstraintSet.PARENT_ID
            topToTop = ConstraintSet.PARENT_ID
        }
            // Wrapping lets the button drop to its own line when it does not fit beside the date,
            // and FLEX_END keeps it at the end.
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_END
            alignItems = AlignItems.CENTER
        // These params replace the ConstraintLayout params set in the text view's own initializer,
        // so the right margin is set again here; flexGrow lets the text take the free width and
        // pushes the button to the end.
        periodDateTextView.layoutParams = FlexboxLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply { flexGrow = 1f; rightMargin = Offset.M.getDimenPx(context) }

        addView(periodDateTextView)
        addView(createVacationBtnView)
    }

    /**
     * Runs after all property initializers, so every child view already exists when it is added.
     */
    init {
        id = R.id.vacation_content_widget_view
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        addView(containerPeriodDateView)
        addView(remainingDayTextView)
        addView(listButtonView)
    }

    /**
     * Обновляет текст с датой периода отпуск.
     */
    private fun bindPeriodDate(data: Vacation) {
        // NOT_PLANNED with 5 remaining days gives an empty date line, which is then hidden.
        // NOT_PLANNED with 0 remaining days still builds text, because getTextPeriodDate appends
        // the no-days-available message in that case.
        val text = if (data.state == VacationState.NOT_PLANNED && data.remainingDays > 0) "" else {
            getTextPeriodDate(
                data.startDate, data.endDate, data.state, data.durationDays, data.remainingDays
            )
        }

        periodDateTextView.text = text
        periodDateTextView.visibility = if (text.isNotBlank()) VISIBLE else GONE
        // Reads the button visibility that bindData has just set.
        containerPeriodDateView.visibility = if (periodDateTextView.visibility == VISIBLE ||
            createVacationBtnView.visibility == VISIBLE) {
            VISIBLE
        } else {
            GONE
        }
    }

    /**
     * Обновляет текст с остатком дней по отпуск.
     */
    private fun bindRemainingDays(data: Vacation) {
        // In this case the no-days message already appears in the date line, so it is not repeated
        // here.
        if (data.state == VacationState.NOT_PLANNED && data.remainingDays == 0) {
            remainingDayTextView.text = ""
        } else {
            setTextRemainingDays(data.remainingDays)
        }
        remainingDayTextView.visibility = if (remainingDayTextView.text?.isNotBlank() == true) VISIBLE else GONE
    }

   /**
    * Reads buttonColor, so it is called at construction and again from bindData whenever the
    * colour changes.
    */
   private fun createVacationButtonModel() = SbisButtonModel(
           style = createVacationButtonStyle(context, buttonColor),
           title = SbisButtonTitle(size = SbisButtonTitleSize.M)
       )

    private fun getTextPeriodDate(
        startDate: LocalDate?,
        endDate: LocalDate?,
        state: VacationState,
        duration: Int,
        remainingDays: Int,
    ) = SpannableStringBuilder().apply {
        // For any other state the line shows the short start–end range.
        var textPeriodText = (startDate to endDate).asDateString(isShort = true)
        // During the vacation, the line shows a rest label followed by the end date alone in the
        // default format.
        if (state == VacationState.ON_HOLIDAY) {
            append("${context.getString(R.string.vacation_text_rest)} ")
            textPeriodText = (endDate to null).asDateString()
        }
        append(textPeriodText)
        // The span covers only the date just appended: with a 2-character prefix and a
        // 10-character date, it runs from 2 to 12.
        setSpan(
            AbsoluteSizeSpan(FontSize.X5L.getScaleOnDimenPx(context)),
            length - textPeriodText.length,
            length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The duration goes after two spaces, and is skipped while on holiday.
        if (duration > 0 && state != VacationState.ON_HOLIDAY) {
            append("  ${context.resources.getQuantityString(R.plurals.vacation_count_plurals_days, duration, duration)}")
        }

        if (remainingDays == 0 && state == VacationState.NOT_PLANNED) {
            val spanColor = ForegroundColorSpan(TextColor.LABEL.getValue(context))
            val start = length
            append(context.resources.getString(R.string.vacation_no_days_available))
            // Colours only the appended message, starting at the length recorded before the
            // append.
            setSpan(spanColor, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
    /**
     * Отображает остаток дней по текущему отпуску
     */
    private fun setTextRemainingDays(remainingDays: Int) {
        // Resets the colour on every call, so the danger colour from an earlier negative value
        // does not carry over.
        remainingDayTextView.setTextColor(StyleColor.UNACCENTED.getTextColor(remainingDayTextView.context))
        val text = when {
            // A negative balance is a shortfall: -3 becomes 3, used both to pick the plural form
            // and as the format argument.
            remainingDays < 0 ->{
                remainingDayTextView.setTextColor(StyleColor.DANGER.getTextColor(remainingDayTextView.context))
                 remainingDayTextView.context.resources.getQuantityString(
                    R.plurals.remaining_day_count_need,
                    abs(remainingDays),
                    abs(remainingDays)
                )
            }
            remainingDays == 0 ->
                remainingDayTextView.context.resources.getString(R.string.vacation_no_days_available)
            else -> {
                remainingDayTextView.context.resources.getQuantityString(
                    R.plurals.remaining_day_count,
                    remainingDays,
                    remainingDays
                )
            }
        }
        remainingDayTextView.text = text
    }

    /**
     * Отображает данные по текущему отпуску
     */
    internal fun bindData(data: Vacation, buttonColor : SbisColor) {
        // The model is rebuilt only when the colour changes, so repeated binds with the same
        // colour keep the existing one.
        if (this.buttonColor != buttonColor) {
            this.buttonColor = buttonColor
            createVacationBtnView.model = createVacationButtonModel()
        }
        // With no executionButtonName, the default string is used as the title.
        createVacationBtnView.setTitle(
            data.executionButtonName ?: context.getString(R.string.vacation_name_button_walking)
        )
        // The button shows only when the vacation is SOON_PLANNED and not a fact, and at least one
        // of create, transfer or delete is allowed.
        createVacationBtnView.visibility =
            if ((!data.canCreate && !data.canTransfer && !data.canDelete) ||
                data.state != VacationState.SOON_PLANNED || data.isFact){
                GONE
            } else {
                VISIBLE
            }

        vacationTypeAdapter.setData(data.annualTitle, data.availableVacationTypes, buttonColor)
        bindPeriodDate(data)
        bindRemainingDays(data)

    }
}
