package ru.gardetra.sbis.socnet_common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import ru.gardetra.sbis.design.utils.extentions.fullMeasuredWidth
import ru.gardetra.sbis.socnet_common.R

/**
 * [LinearLayout], распределяющий ширину между двумя дочерними вью согласно весу первой, если им не хватает места.
 */
class UniformHorizontalLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    /**
     * Share of width the first child may take when both children don't fit; the default splits it
     * evenly.
     */
    private var firstChildWeight = 0.5f

    init {
        orientation = HORIZONTAL

        val attributes = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.UniformHorizontalLayout,
            0,
            0
        )
        attributes.apply {
            firstChildWeight = getFloat(R.styleable.UniformHorizontalLayout_firstChildWeight, firstChildWeight)
            // A value outside 0..1 throws when the view is created from XML.
            require(firstChildWeight in 0f..1f) { "firstChildWeight must be in range 0 to 1!" }
            recycle()
        }
    }

    private fun updateChildWidth(child: View, newSize: Int) {
        val params = child.layoutParams as? MarginLayoutParams
        // The exact spec excludes horizontal margins, so newSize covers the margins too.
        val width = newSize - if (params != null) params.marginStart + params.marginEnd else 0
        child.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(child.measuredHeight, MeasureSpec.EXACTLY)
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Особая раскладка только для ровно двух дочерних элементов
        if (childCount != 2) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // Если второй дочерний элемент невидим, асимметрии не ожидается.
        val secondChild = getChildAt(1)
        if (secondChild.visibility == View.GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val firstChild = getChildAt(0)
        // Получаем желаемую ширину дочерних вью, не ограничивая ширину родительской вью.
        val senselessMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        // An unspecified width lets each child report its preferred width before any limit is
        // applied.
        super.onMeasure(senselessMeasureSpec, heightMeasureSpec)
        val contentWidth = MeasureSpec.getSize(widthMeasureSpec)

        // Если дочерние вью вписываются в рамки - регулировать их ширину не нужно.
        // Здесь учитываем и ширину отступов вью.
        var firstChildExpectWidth = firstChild.fullMeasuredWidth
        val secondChildExpectWidth = secondChild.fullMeasuredWidth
        // Example: contentWidth 300 and weight 0.5 give a limit of 150; children of 200 and 180
        // each get 150.
        if (firstChildExpectWidth + secondChildExpectWidth > contentWidth) {
            // Максимальная ширина первой вью согласно весу
            val maxAllowedFirstChildWidth = contentWidth * firstChildWeight
            // Иначе пробуем ограничить размеры согласно весу
            if (firstChildExpectWidth > maxAllowedFirstChildWidth) {
                // Теперь первая кнопка точно занимает больше места, чем разрешено весом
                val adjustedFirstWidth =
                    if (secondChildExpectWidth > maxAllowedFirstChildWidth)
                        // If the second child wanted 100, the first would instead get 300 - 100 =
                        // 200.
                        maxAllowedFirstChildWidth.toInt()
                    else // Вторая кнопка укладывается в вес, тогда первая кнопка занимает сколько осталось
                        contentWidth - secondChildExpectWidth

                // Сузить первую кнопку
                updateChildWidth(firstChild, adjustedFirstWidth)
                // From here on this holds the narrowed width, so the second child gets what
                // remains.
                firstChildExpectWidth = adjustedFirstWidth
            }

            // Вторая кнопка занимает оставшееся место
            updateChildWidth(secondChild, contentWidth - firstChildExpectWidth)
            // Переустановить размер родительской вью
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), measuredHeight)
        }
    }
}
