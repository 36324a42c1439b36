package ru.gardetra.sbis.notification_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.utils.extentions.getFullMeasuredWidth
import ru.gardetra.sbis.notification_ui.R
import kotlin.math.roundToInt

/**
 * 0.5 splits the width evenly between the start and end sides.
 */
private const val DEFAULT_GUIDELINE = 0.5f

/***
 * Контейнер, который позволяет расположить макимум 2 View без взаимных пересечений. Одно вью закрепляется в начале
 * контейнера, другое — в конце, и потом занимает, до центрального guideline.
 * guideline — это float от 0 до 1, указывающий пропорцию, по умолчанию 0,5 (центр контейнера).
 *
 * Управление на уровне child LayoutParams gravity.
 */
class GuidelineHorizontalLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    /**
     * Fraction of the width given to the START child; the END child gets the rest.
     */
    private val guideline: Float

    /**
     * Set in onMeasure before super.onMeasure, and read by measureChildWithMargins during that
     * same pass.
     */
    private var needChangeChildSize : Boolean = false

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.GuidelineHorizontalLayout, 0, 0)
        guideline = typedArray.getFloat(R.styleable.GuidelineHorizontalLayout_guideline, DEFAULT_GUIDELINE)
        typedArray.recycle()
        // Checked after recycle; a value outside 0..1 throws while the view is being inflated.
        if (guideline !in 0f..1f) {
            throw IllegalArgumentException("guideline must be in range 0 to 1!")
        }
    }

    /**
     * Функция для коррекции ширины блока, упёршегося в свою часть контейнера.
     * Если после измерения в контейнере осталось свободное место, оно отдаётся такому блоку.
     */
    private fun correctBigChildWidth() {
        //количество пикселей, которые надо "раздать" блокам, пересекающихся с оболочкой
        val correctionWidth = children.filter { it.isVisible }.sumOf { it.getFullMeasuredWidth() }.let {
            // Free width is the container width minus the full widths of the visible children;
            // zero or less means nothing is handed out.
            measuredWidth - it
        }
        if (correctionWidth > 0) {
            //итерируемся по чайлдам, пока не найдем тот, для которого изменяется ширина. Он будет ровно один.
            children.filter { it.isVisible }.forEach { child ->
                //ширина, для которой мы проверяем, не пересекается ли она с оболочкой и надо ли добавить пикселей блоку
                val fakeWidth = when ((child.layoutParams as LayoutParams).gravity) {
                    // For example, a guideline of 0.5 and a width of 300 gives the START side 150.
                    Gravity.START -> guideline * measuredWidth
                    Gravity.END -> measuredWidth * (1 - guideline)
                    else ->  0f
                }
                // A child whose full width equals its rounded side width is treated as having hit
                // its limit; only the first such child gets the spare pixels.
                if (fakeWidth != 0f && (child.getFullMeasuredWidth() == fakeWidth.roundToInt())) {
                    //отдаём блоку свободные пиксели
                    child.measure(
                        MeasureSpec.makeMeasureSpec(child.measuredWidth + correctionWidth, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(child.measuredHeight, MeasureSpec.EXACTLY)
                    )
                    // Stops after one child grows, so the spare width is never given out twice.
                    return
                }
            }
        }
    }

    /**
     * Функция возвращает количество чайлдов, которые видно, и имеет смысл их верстать
     */
    private fun getVisibilityChildCount() = children.filter { it.isVisible }.count()

    /** Переопределенный метод. Вызывается при измерении чайлда, позволяет менять ему ширины.
     */
    public override fun measureChildWithMargins(
        child: View?,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        // A null child, or a pass with at most one visible child, keeps the parent spec unchanged.
        val measureSpecWidth = child?.let { currentChild ->
            if (needChangeChildSize) {
                //определяем ширину левой и правой стороны
                val measureSpecWidth = MeasureSpec.getSize(parentWidthMeasureSpec).toFloat()
                // With a guideline of 0.3 and 401px, left is round(120.3)=120 and right is
                // round(280.7)=281.
                val leftWidth = (guideline * measureSpecWidth).roundToInt()
                val rightWidth = (measureSpecWidth * (1 - guideline)).roundToInt()
                val leftMeasureSpec = MeasureSpec.makeMeasureSpec(leftWidth, MeasureSpec.AT_MOST)
                val rightMeasureSpec = MeasureSpec.makeMeasureSpec(rightWidth, MeasureSpec.AT_MOST)
                // Gravity is compared for exact equality, so combined values such as
                // START|CENTER_VERTICAL fall through to the parent spec.
                val measureSpec = when ((currentChild.layoutParams as LayoutParams).gravity) {
                    Gravity.START -> leftMeasureSpec
                    Gravity.END -> rightMeasureSpec
                    else -> parentWidthMeasureSpec
                }
                measureSpec
            } else {
                parentWidthMeasureSpec
            }
        } ?: parentWidthMeasureSpec
        // super still subtracts widthUsed and the child margins from the narrowed AT_MOST size.
        super.measureChildWithMargins(child, measureSpecWidth, widthUsed, parentHeightMeasureSpec, heightUsed)
    }

    /** Переопределенный метод. Если видимых блоков больше одного, ограничивает их ширину guideline
     * и отдаёт свободное место блоку, упёршемуся в свою часть контейнера.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //корректировать размеры блоков нужно, только если видимых блоков больше одного
        needChangeChildSize = getVisibilityChildCount() > 1
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (needChangeChildSize) {
            // Runs after super so that measuredWidth and the children's widths are final.
            correctBigChildWidth()
        }
    }

}
