package ru.gardetra.sbis.knowledge.articlecontents.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.databinding.ObservableField
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.utils.animator.helper.SerialAnimatorController
import ru.gardetra.sbis.design.utils.animator.listener.HeightAnimatorListener
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.util.pagination.pendingvisible.PendingVisibleState

/**
 * Индикатор загрузки списка разделов с анимацией появления.
 */
class ContentsLoadingIndicator @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Высота индикатора в скрытом состоянии. */
    private var goneHeight = 0

    /** Высота индикатора в видимом состоянии. */
    private var visibleHeight = 0

    /** Внутренний индикатор загрузки. */
    private val indicatorView = SbisLoadingIndicator(context).apply {
        val size = context.resources
                .getDimensionPixelSize(R.dimen.knowledge_article_contents_progress_bar_width)
        // goneHeight is already 0 when this initializer runs, so the indicator starts hidden.
        layoutParams = FrameLayout.LayoutParams(size, goneHeight).apply {
            gravity = Gravity.CENTER
        }
    }

    /** Listener обновления значения при изменении анимации. */
    private val animatorUpdateListener = ValueAnimator.AnimatorUpdateListener { animator ->
        indicatorHeight = animator.animatedValue as Int
    }

    /** Контроллер последовательного проигрывания анимаций. */
    private val animatorController = SerialAnimatorController()

    init {
        // This is read here, after indicatorView is created. indicatorView is sized from
        // goneHeight only.
        visibleHeight = context.resources
                .getDimensionPixelSize(R.dimen.knowledge_article_contents_progress_bar_height)
        addView(indicatorView)
    }

    /** Высота индикатора. */
    private var indicatorHeight: Int
    get() = indicatorView.layoutParams.height
    set(value) {
        // Layout params are not reassigned when the height is unchanged.
        if (indicatorHeight != value) {
            indicatorView.layoutParams = (indicatorView.layoutParams as FrameLayout.LayoutParams).apply {
                height = value
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling here keeps the animator from updating a detached view.
        super.onDetachedFromWindow()
        // Прервать анимацию
        animatorController.cancelCurrent()
    }

    /**
     * Установить визуальное состояние индикатора.
     *
     * @param state состояние видимости индикатора.
     */
    fun setIndicatorVisibility(state: ObservableField<PendingVisibleState>) {
        // При смене состояния всегда отменяем проигрывание анимации изменения размера индикатора
        animatorController.cancelCurrent()
        if (state.get() == PendingVisibleState.VISIBLE) {
            // Animate only from the fully hidden height and only while attached. A partly grown or
            // detached indicator jumps straight to visibleHeight.
            if (indicatorHeight == goneHeight && isAttachedToWindow) {
                // Если состояние "видимый", и индикатор находится в положении "скрытый", то нужно проиграть анимацию
                val valueAnimator = ValueAnimator.ofInt(goneHeight, visibleHeight).apply {
                    // The height grows from goneHeight to visibleHeight over 150 ms.
                    duration = 150L
                    addUpdateListener(animatorUpdateListener)
                    addListener(HeightAnimatorListener(indicatorView, visibleHeight))
                }
                animatorController.start(valueAnimator)
            } else {
                indicatorHeight = visibleHeight
            }
        } else {
            // Any state other than VISIBLE, including null, hides the indicator at once without
            // animation.
            indicatorHeight = goneHeight
        }
    }

    // Вертикальные отступы не применяются
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // Top and bottom padding are always forced to 0, while left and right are kept.
        super.setPadding(left, 0, right, 0)
    }
}
