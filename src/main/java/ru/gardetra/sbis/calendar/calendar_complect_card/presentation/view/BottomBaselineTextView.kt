package ru.gardetra.sbis.calendar.calendar_complect_card.presentation.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * Расширение [AppCompatTextView] необходимое для вычисления размеров линии хвоста [MetaInfoLineView].
 */
internal class BottomBaselineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Переопределяем вычисление baseline для текста, т.к. нам нужен текст прилипший к нижней линии
     */
    override fun getBaseline(): Int {
        return if (layout != null && layout.lineCount > 1) {
            super.getBaseline() - layout.getLineBaseline(0) + layout.getLineBaseline(layout.lineCount - 1)
        } else {
            super.getBaseline()
        }
    }

    /**
     * @return Точку, где закончился текст. !ВНИМАНИЕ: идет речь о правом края.
     */
    fun getEndForLastLine(): Float =
        if (lineCount >= 1) layout.getLineRight(layout.lineCount - 1) else right.toFloat()
}
