package ru.gardetra.sbis.videocall.ui.views.bottom_members

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import ru.gardetra.sbis.videocall.R
import kotlin.math.min

/**
 * Кастомная вью для создания заглушки с аватаркой участника
 */
internal class CircleStubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var maxWidthOfContainerSize = SIZE_OF_PARENT_PERCENT

    init {
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.CircleStubView)
            // If the attribute is absent, the default ratio of 0.7 is kept.
            maxWidthOfContainerSize = attributes.getFloat(
                R.styleable.CircleStubView_maxWidthOfContainerSize,
                SIZE_OF_PARENT_PERCENT
            )
            attributes.recycle()
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Выбрать ширину и высоту, указанные в родителе
        val containerWidthSize = MeasureSpec.getSize(widthMeasureSpec)
        val containerHeightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Вычислить размер, который составляет заданный процент от контейнера и установить его как квадрат
        val size = (min(containerWidthSize, containerHeightSize) * maxWidthOfContainerSize).toInt()
        setMeasuredDimension(size, size)
    }

    companion object {
        /** Определяет соотношение размеров заглушки к размеру родительского элемента */
        const val SIZE_OF_PARENT_PERCENT = 0.7f
    }
}
