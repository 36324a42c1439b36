/*
 * Shows a horizontally scrolling list of vacancy cards, with arrow buttons laid over its left and
 * right edges. bindData stores the model and turns it into list items; their click callbacks
 * forward to whichever listeners are set when the click happens. Arrow visibility is recomputed by
 * the controller after every scroll and once after each new data set. It depends on the stored
 * model having vacancies and on whether the list can still scroll in each direction. The next
 * arrow scrolls by a pixel distance built from the card width, while the previous arrow scrolls to
 * an adapter position.
 */
package ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.section.CardMargin
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SpanBig
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.data.Vacancy
import ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.data.WorkWithUsWidgetModel
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Arrow height is the arrow width times this factor, truncated to an int; for example, a 40 px
 * arrow width gives a 60 px height.
 */
private const val ARROW_HEIGHT_PROPORTION = 1.5

/**
 * View виджета "Работайте с нами".
 *
 */
@SuppressLint("ViewConstructor")
internal class WorkWithUsWidgetView(context: Context) : FrameLayout(context) {

    private val horizontalOffset = Offset.XS.getDimenPx(context)
    private val cardGap = Offset.S.getDimenPx(context)
    private val arrowWidth = IconSize.X3L.getDimenPx(context)

    private val controller = WorkWithUsWidgetViewController()
    private val vacanciesList = SbisList(context).apply {
        overScrollMode = View.OVER_SCROLL_NEVER
        // With clipToPadding off, cards are still drawn inside the horizontal padding while
        // scrolling instead of being cut at its edge.
        clipToPadding = false
        itemAnimator = null
        isHorizontal(true)
        setPadding(horizontalOffset, paddingTop, horizontalOffset, paddingBottom)
        // Recomputing on each scroll hides an arrow as soon as the list reaches that end.
        addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateArrowVisibility()
            }
        })
    }
    private val previousButton = SbisTextView(context).apply {
        setSabyIcon(SabyIcon.Icon.markCLeftLight)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.M.getScaleOffDimen(context))
        setTextColor(TextColor.CONTRAST.getValue(context))
        gravity = Gravity.CENTER
        background = GradientDrawable().apply {
            cornerRadius = BorderRadius.S.getDimen(context).toFloat()
            setColor(TextColor.READ_ONLY.getColor(context))
        }
        setOnClickListener { scrollToPreviousCard() }
    }

    private val nextButton = SbisTextView(context).apply {
        setSabyIcon(SabyIcon.Icon.markCRightLight)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.M.getScaleOffDimen(context))
        setTextColor(TextColor.CONTRAST.getValue(context))
        gravity = Gravity.CENTER
        background = GradientDrawable().apply {
            cornerRadius = BorderRadius.S.getDimen(context).toFloat()
            setColor(TextColor.READ_ONLY.getColor(context))
        }
        setOnClickListener { scrollToNextCard() }
    }
    /**
     * Holds the last bound model; bindData compares against it by equality, and
     * updateArrowVisibility reads its hasVacancies flag.
     */
    private var model: WorkWithUsWidgetModel? = null
    private var vacancyClickListener: ((Vacancy) -> Unit)? = null
    private var allVacanciesClickListener: (() -> Unit)? = null

    init {
        addView(vacanciesList, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ))
        // The buttons are added after the list, so the FrameLayout draws them on top of the cards.
        val arrowHeight = (arrowWidth * ARROW_HEIGHT_PROPORTION).toInt()
        addView(previousButton, FrameLayout.LayoutParams(arrowWidth, arrowHeight, Gravity.CENTER_VERTICAL or Gravity.START).apply { marginStart = horizontalOffset })
        addView(nextButton, FrameLayout.LayoutParams(arrowWidth, arrowHeight, Gravity.CENTER_VERTICAL or Gravity.END).apply { marginEnd = horizontalOffset })
    }

    /**
     * Устанавливает биндит данные [WorkWithUsWidgetModel]
     *
     * @param model модель с данными для отрисовки.
     */
    fun bindData(model: WorkWithUsWidgetModel) {
        // An equal model skips rebuilding the list. Listeners set after binding still take effect,
        // because the items call through the listener fields.
        if (this.model == model) {
            return
        }
        this.model = model
        setVacancies(model)
    }

    /**
     * Коллбэк нажатия на вакансию.
     */
    fun setVacancyClickListener(listener: (Vacancy) -> Unit) {
        vacancyClickListener = listener
    }

    /**
     * Коллбэк нажатия на последнюю карточку ("Все вакансии ваш город").
     */
    fun setAllVacanciesClickListener(listener: () -> Unit) {
        allVacanciesClickListener = listener
    }

    private fun scrollToNextCard() {
        // For example, a 300 px card, 8 px gap and 40 px arrow give a 252 px scroll from the
        // current offset; the result is not snapped to a card boundary.
        val scrollDelta = controller.getNextCardScrollOffset(getCardWidth(), cardGap, arrowWidth)
        vacanciesList.smoothScrollBy(scrollDelta, 0)
    }

    private fun scrollToPreviousCard() {
        // This requires the list's layout manager to be a LinearLayoutManager. A result of -1 (no
        // visible item) is clamped to 0 by the controller, and a first visible position of 3
        // scrolls to 2.
        val currentPosition = (vacanciesList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val targetPosition = controller.getPreviousCardPosition(currentPosition)
        vacanciesList.smoothScrollToPosition(targetPosition)
    }

    private fun getCardWidth(): Int {
        // The width of the first attached child stands in for every card; when no child is
        // attached, the list's own width is used.
        return vacanciesList.getChildAt(0)?.width
            ?: vacanciesList.width
    }

    private fun setVacancies(model: WorkWithUsWidgetModel) {
        // The lambdas read the listener fields only at click time, so a click made before any
        // listener is set does nothing.
        val items = model.toListItems(
            { vacancy -> vacancyClickListener?.invoke(vacancy) },
            { allVacanciesClickListener?.invoke() }
        )
        vacanciesList.setListData(
            Plain(
                data = items,
                options = Options(
                    cardOption = SpanBig,
                    cardMargin = CardMargin(gap = Offset.S)
                )
            )
        )
        vacanciesList.setBackgroundColor(Color.TRANSPARENT)
        // Posting defers the check until the new items are laid out, so canScrollHorizontally
        // reflects the new content.
        post { updateArrowVisibility() }
    }

    private fun updateArrowVisibility() {
        // A null model counts as having no vacancies, which hides both arrows.
        val visibility = controller.getArrowsVisibility(
            hasVacancies = model?.hasVacancies == true,
            canScrollToPrevious = vacanciesList.canScrollHorizontally(-1),
            canScrollToNext = vacanciesList.canScrollHorizontally(1)
        )
        // GONE rather than INVISIBLE, so a hidden arrow also stops taking clicks.
        previousButton.visibility = if (visibility.isPreviousVisible) View.VISIBLE else View.GONE
        nextButton.visibility = if (visibility.isNextVisible) View.VISIBLE else View.GONE
    }
}
