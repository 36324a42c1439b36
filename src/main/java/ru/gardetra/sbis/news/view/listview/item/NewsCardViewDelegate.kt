package ru.gardetra.sbis.news.view.listview.item

import android.annotation.SuppressLint
import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import ru.gardetra.sbis.news.R

/**
 * Общая логика для вью, которые будут содержать CardView в себе
 *
 * @param root вью, в которой надо обработать аттрибуты
 *
 * @property cornerRadius радиус скругления углов карточки из атрибутов темы
 *
 * @property isSquarePreview true если картинка или видео должны быть квадратными (и в случае,
 * если задача не ограничить высоту карточки извне, CardView будет квадратным)
 */
@SuppressLint("ResourceType")
internal class NewsCardViewDelegate(root: ViewGroup) {

    private val cornerRadius: Float
    val isSquarePreview: Boolean

    init {
        val attrs = root.context.obtainStyledAttributes(
            intArrayOf(
                R.attr.news_card_corner_radius,
                R.attr.news_card_square_preview
            )
        )
        // Indexes 0 and 1 follow the order of the array above. A missing attribute gives radius 0
        // and no square preview.
        cornerRadius = attrs.getDimension(0, 0f)
        isSquarePreview = attrs.getBoolean(1, false)
        attrs.recycle()
        // Rounding is set up only for a positive radius. At 0 or below, the view keeps its default
        // outline and is not clipped.
        if (cornerRadius > 0) {
            val cornerOutlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // The outline takes the view's current size, so a 300x200 view gets a 300x200
                    // rounded rect.
                    outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
                }
            }
            // Скругление применяется, когда вью прикреплена к окну
            root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.outlineProvider = cornerOutlineProvider
                    v.clipToOutline = true
                }

                // Detaching leaves the provider and clipping in place.
                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }
    }

    /**
     * Дополнительная логика вычисляющия размеры вью в методе [View.onMeasure],
     * расширяющая логику [superOnMeasure]
     */
    fun processOnMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
        superOnMeasure: (Int, Int) -> Unit
    ) {
        // AT_MOST and UNSPECIFIED heights both get the square spec. Only an EXACTLY height is
        // passed through.
        if (isSquarePreview &&
            View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.EXACTLY) {
            //Сделаем карточку квадратной в случае, когда она измеряется без ограничений по высоте
            val squareSpec: Int = widthMeasureSpec
            // The width spec, mode included, is reused as the height, so EXACTLY 300 wide measures
            // as 300x300.
            superOnMeasure(widthMeasureSpec, squareSpec)
        } else {
            superOnMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
