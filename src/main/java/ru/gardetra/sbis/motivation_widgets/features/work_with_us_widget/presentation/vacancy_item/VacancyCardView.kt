/*
 * Builds a fixed-size vacancy card in code: city, title, description and salary text views stacked
 * in a vertical LinearLayout inside a CardView. bind fills the texts, hides blank ones, sets the
 * click callback and first resets the description line limit. onMeasure then lowers that limit to
 * the number of description lines that fit the height the description receives, and measures again
 * if the limit changed. Because a recycled card keeps its last limit, the reset in bind is what
 * lets it show up to four lines again.
 */
package ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.presentation.vacancy_item

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.motivation_widgets.R
import ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.data.Vacancy

/**
 * Upper bound for description lines. bind resets the limit to this value, and onMeasure clamps the
 * fitted line count into 1..this value.
 */
private const val MAX_DESCRIPTION_LINES = 4

/**
 * View that represents vacancy card.
 */
class VacancyCardView(context: Context) : CardView(context) {

    /**
     * Created once in init and reused on every bind when the holder is recycled.
     */
    private val cityView: SbisTextView
    private val titleView: SbisTextView
    private val descriptionView: SbisTextView
    private val salaryView: SbisTextView

    init {
        cityView = createTextView(
            textSize = FontSize.M.getScaleOffDimen(context),
            color = TextColor.LABEL.getValue(context),
            maxLines = 1
        )
        titleView = createTextView(
            textSize = FontSize.XL.getScaleOffDimen(context),
            color = TextColor.DEFAULT.getValue(context),
            maxLines = 2,
            typeface = Typeface.DEFAULT_BOLD
        )
        descriptionView = createTextView(
            textSize = FontSize.M.getScaleOffDimen(context),
            color = TextColor.DEFAULT.getValue(context),
            maxLines = MAX_DESCRIPTION_LINES
        )
        salaryView = createTextView(
            textSize = FontSize.X3L.getScaleOffDimen(context),
            color = TextColor.DEFAULT.getValue(context),
            maxLines = 1
        )
        // The card's size is fixed by two dimension resources, not by its content.
        // RecyclerView.LayoutParams are used because the card is the holder's item view.
        radius = BorderRadius.XS.getDimen(context)
        cardElevation = 0f
        layoutParams = RecyclerView.LayoutParams(
            context.resources.getDimensionPixelSize(R.dimen.motivation_widgets_work_with_us_width),
            context.resources.getDimensionPixelSize(R.dimen.motivation_widgets_work_with_us_height)
        )
        setCardBackgroundColor(
            BackgroundColor.DEFAULT.getValue(context)
        )
        // Horizontal padding uses the M offset and vertical padding uses the L offset, shared by
        // all four text views.
        val linearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(
                /*left = */Offset.M.getDimenPx(context),
                /*top = */Offset.L.getDimenPx(context),
                /*right = */Offset.M.getDimenPx(context),
                /*bottom = */Offset.L.getDimenPx(context)
            )
        }
        linearLayout.apply {
            addView(cityView)
            addView(
                titleView,
                /*layoutParams = */textLayoutParams(topMargin = Offset.S.getDimenPx(context))
            )
            // Only the description gets zero height with weight 1, so it takes whatever vertical
            // space city, title and salary leave. onMeasure relies on this measured height.
            addView(
                descriptionView,
                /*layoutParams = */weightedTextLayoutParams(topMargin = Offset.S.getDimenPx(context))
            )
            addView(
                salaryView,
                /*layoutParams = */textLayoutParams(topMargin = Offset.S.getDimenPx(context))
            )
        }
        addView(
            linearLayout,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    /**
     * Every text view is ellipsized at the end. The typeface is set only when one is passed,
     * otherwise the view keeps its default.
     */
    private fun createTextView(
        textSize: Float,
        color: Int,
        maxLines: Int,
        typeface: Typeface? = null
    ): SbisTextView {
        return SbisTextView(context).apply {
            this.textSize = textSize
            setTextColor(color)
            this.maxLines = maxLines
            ellipsize = TextUtils.TruncateAt.END
            typeface?.let { this.typeface = typeface }
        }
    }

    private fun textLayoutParams(topMargin: Int) =
        LinearLayout.LayoutParams(
            /*width = */LinearLayout.LayoutParams.MATCH_PARENT,
            /*height = */LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            this.topMargin = topMargin
        }

    private fun weightedTextLayoutParams(topMargin: Int) =
        LinearLayout.LayoutParams(
            /*width = */LinearLayout.LayoutParams.MATCH_PARENT,
            /*height = */0,
            /*weight = */1f
        ).apply {
            this.topMargin = topMargin
        }

    /**
     * Binds data into views.
     *
     * @param vacancy vacancy model
     * @param onVacancyClick callback that will be called when user clicks on the card
     */
    fun bind(vacancy: Vacancy, onVacancyClick: (Vacancy) -> Unit) {
        // Without this reset, a card that was earlier lowered to, say, 2 lines would stay capped
        // at 2 for a vacancy bound later.
        descriptionView.maxLines = MAX_DESCRIPTION_LINES
        cityView.text = vacancy.city
        titleView.text = vacancy.name
        descriptionView.text = vacancy.description
        salaryView.text = vacancy.salary

        cityView.visibility = if (vacancy.city.isNotBlank()) View.VISIBLE else View.GONE
        titleView.visibility = if (vacancy.name.isNotBlank()) View.VISIBLE else View.GONE
        // A blank description becomes INVISIBLE rather than GONE, so its weighted space stays and
        // the salary stays at the bottom. The other blank fields collapse.
        descriptionView.visibility = if (vacancy.description.isNotBlank()) View.VISIBLE else View.INVISIBLE
        salaryView.visibility = if (vacancy.salary.isNotBlank()) View.VISIBLE else View.GONE

        // The listener is replaced on each bind, so a recycled card reports the vacancy bound
        // last.
        setOnClickListener { onVacancyClick(vacancy) }
    }

    /**
     * The main point for controlling how many description lines can fit.
     *
     * Counts the description lines that fit into its measured height and, if the max lines number
     * changes, measures the card once more with the new limit.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Uses the text layout from the first measure pass. A line counts only if its bottom lies
        // within the description's measured height. Example: height 70 with line bottoms 24, 48,
        // 72 gives 2 lines.
        val descriptionLines = descriptionView.layout
        var renderedLinesCount = 0
        for (line in 0 until descriptionLines.lineCount) {
            if (descriptionLines.getLineBottom(line) <= descriptionView.measuredHeight) {
                renderedLinesCount++
            }
        }
        // Zero fitting lines still yields 1, and six fitting lines are clamped to 4.
        val maxLines = renderedLinesCount.coerceIn(1, MAX_DESCRIPTION_LINES)
        // The second measure runs only when the limit changed, and it calls super rather than this
        // method, so there is at most one extra pass.
        if (this.descriptionView.maxLines != maxLines) {
            this.descriptionView.maxLines = maxLines
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

}
