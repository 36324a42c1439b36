package ru.gardetra.sbis.attachments.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * [CardView], предоставляющая возможность кастомного размера.
 *
 * @param heightPolicy - определяет, как рассчитывать высоту [SmartCardView] при измерении
 * если задана [HeightPolicy.Fixed], то высота останется неизменной
 * если задано [HeightPolicy.Ratio], то высота будет равна ширине, умноженной на ratio
 * если задано [HeightPolicy.Extra], то высота будет равна ширине плюс extra
 */
open class SmartCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private var heightPolicy: SmartCardView.HeightPolicy = HeightPolicy.Ratio(1F)
) : CardView(context, attrs, defStyleAttr) {

    /**
     * The attributes are checked in order fixed, ratio, extra, and the first one present wins. If
     * none is set, the constructor policy stays, which by default is Ratio(1F), a square.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SmartCardView)
        try {
            when {
                array.hasValue(R.styleable.SmartCardView_fixedHeightPolicy) ->
                    heightPolicy = HeightPolicy.Fixed(
                        SbisDimen.Px(array.getDimensionPixelSize(R.styleable.SmartCardView_fixedHeightPolicy, 0))
                    )
                array.hasValue(R.styleable.SmartCardView_ratioHeightPolicy) ->
                    heightPolicy = HeightPolicy.Ratio(array.getFloat(R.styleable.SmartCardView_ratioHeightPolicy, 1F))
                array.hasValue(R.styleable.SmartCardView_extraHeightPolicy) ->
                    heightPolicy = HeightPolicy.Extra(
                        SbisDimen.Px(array.getDimensionPixelSize(R.styleable.SmartCardView_extraHeightPolicy, 0))
                    )
            }
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            array.recycle()
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // With zero width, Ratio and Extra would derive the height from 0, so CardView's own
        // measurement is used instead.
        if (width == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // For example, width 200 with Ratio(0.75F) gives 150, and with Extra of 16 px gives 216.
        // The result is never below minimumHeight.
        val height = when (val policy = heightPolicy) {
            is HeightPolicy.Fixed -> policy.height.getDimenPx(context)
            is HeightPolicy.Ratio -> (width * policy.ratioToWidth).toInt()
            is HeightPolicy.Extra -> width + policy.extraToWidth.getDimenPx(context)
        }.coerceAtLeast(minimumHeight)
        setMeasuredDimension(width, height)
        // Children are measured against the computed height passed as EXACTLY. The width spec is
        // passed through unchanged.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                height,
                MeasureSpec.EXACTLY
            )
        )
    }

    /**
     * Описывает возможные правила рассчета высоты [SmartCardView].
     * [Fixed] - высота фиксированная
     * [Ratio] - высота равна ширине, умноженной на ratio
     * [Extra] - высота равна ширине плюс extra
     */
    sealed interface HeightPolicy {
        class Fixed(val height: SbisDimen) : HeightPolicy
        class Ratio(val ratioToWidth: Float) : HeightPolicy
        class Extra(val extraToWidth: SbisDimen) : HeightPolicy
    }
}
