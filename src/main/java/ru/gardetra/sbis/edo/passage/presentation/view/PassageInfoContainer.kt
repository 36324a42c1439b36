/*
 * Measures one horizontal row of a list item holding a passage title, a phase title and two icons,
 * all found by id after inflation. Children are first measured at their natural widths. The width
 * left after both icons is then split between the two titles, which are measured again at exact
 * widths.
 */
package ru.gardetra.sbis.edo.passage.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import ru.gardetra.sbis.edo.passage.R
import kotlin.math.floor
import kotlin.math.min

/**
 * Компонент отображает часть информации в items списка согласований.
 * Содержит в себе заголовок согласования, иконки и сведения о фазе согласования.
 */
internal class PassageInfoContainer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var passageTitleView: TextView
    private lateinit var arrowIconView: TextView
    private lateinit var phaseTitleView: TextView
    private lateinit var passageSignIconView: TextView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Forces wrap-content on each added child, overriding the XML, so the first measuring pass
     * yields natural widths.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        super.addView(child, index, params)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The !! makes inflation fail at once if any of these ids is absent, and onMeasure needs
        // all four views.
        passageTitleView = findViewById(R.id.edopasItemTitle)!!
        arrowIconView = findViewById(R.id.edopasPassageIcon)!!
        phaseTitleView = findViewById(R.id.edopasPassageNextPhase)!!
        passageSignIconView = findViewById(R.id.edopasPassageSignatureIcon)!!
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.UNSPECIFIED), heightMeasureSpec)

        val availableForContentSpace = widthSize -
                arrowIconView.measuredWidth -
                passageSignIconView.measuredWidth

        val passageTitleWidth = passageTitleView.measuredWidth
        val phaseTitleWidth = phaseTitleView.measuredWidth
        // Example: with 300 px available, the passage title's share is 201 px and the phase
        // title's share is 99 px.
        val largeWidth = floor(availableForContentSpace * LARGE_WIDTH_COEF).toInt()
        val smallWidth = availableForContentSpace - largeWidth
        // A passage title narrower than its 201 px share keeps its own width. Otherwise a phase
        // title under 99 px gives up the rest, so a 60 px phase title leaves 240 px. Otherwise the
        // 201 px split applies.
        val passageTitleAvailableWidth = when {
            passageTitleWidth < largeWidth -> passageTitleWidth
            phaseTitleWidth < smallWidth -> availableForContentSpace - phaseTitleWidth
            else -> largeWidth
        }
        // The phase title never gets more than it needs, so the row may end up narrower than the
        // given width.
        val phaseTitleAvailableWidth = min(phaseTitleWidth, availableForContentSpace - passageTitleAvailableWidth)

        measureChild(
            passageTitleView,
            MeasureSpec.makeMeasureSpec(passageTitleAvailableWidth, MeasureSpec.EXACTLY),
            heightMeasureSpec
        )
        measureChild(
            phaseTitleView,
            MeasureSpec.makeMeasureSpec(phaseTitleAvailableWidth, MeasureSpec.EXACTLY),
            heightMeasureSpec
        )
        val totalWidth = passageTitleAvailableWidth +
                phaseTitleAvailableWidth +
                arrowIconView.measuredWidth +
                passageSignIconView.measuredWidth
        // The height stays as the first pass measured it.
        setMeasuredDimension(totalWidth, measuredHeight)
    }

    companion object {
        /**
         * Доля пространства для названия пассажа в общем пространстве под тексты (название согласования + название фазы)
         */
        private const val LARGE_WIDTH_COEF = 0.67
    }

}
