package ru.gardetra.sbis.socnet_common.view.adaptive

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewParent
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.FrameLayout

import androidx.annotation.ChecksSdkIntAtLeast
import androidx.coordinatorlayout.widget.CoordinatorLayout

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.utils.animator.helper.SerialAnimatorController
import ru.gardetra.sbis.design.utils.animator.listener.HeightAnimatorListener

/**
 * Реализация [FrameLayout] с плавной анимацией изменения высоты по размеру последней дочерней view.
 *
 */
class AdaptiveHeightFrameLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Флаг, признак планшета.
     */
    private val isTablet: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        DeviceConfigurationUtils.isTablet(context)
    }

    /**
     * Холдер последней дочерней view.
     */
    private var foregroundViewHolder: AdaptiveForegroundViewHolder? = null

    /**
     * Последние значения параметра MeasureSpec по оси Y.
     */
    private var lastHeightMeasureSpec = 0

    /**
     * Блокировка поиска текущей сфокусированной вью.
     */
    private var lockedFindFocus = false

    /**
     * Высота, к которой нужно дойти при идущей анимации.
     */
    private var targetAnimationHeight = 0

    /**
     * Пропустить анимацию при следующем проходе onMeasure().
     */
    private var skipAnimationOnNextPass = true

    /**
     * AnimatorController для всех анимаций [startAnimation].
     */
    private val animatorController = SerialAnimatorController()

    /**
     * Слушатель изменения фокуса. Вызывает повторный проход layout(), если фокус переходит на [EditText] или с него.
     */
    private val adjustPanFocusChangeListener =
            ViewTreeObserver.OnGlobalFocusChangeListener { oldFocus, newFocus ->
                if (oldFocus is EditText || newFocus is EditText) {
                    // This listener is registered only on API R and above. It re-measures so the
                    // keyboard state is re-evaluated.
                    requestLayout()
                }
            }

    /**
     * Отменить анимацию [startAnimation].
     */
    private fun cancelAnimation() {
        animatorController.cancelCurrent()
    }

    /**
     * Отменить анимацию [startAnimation] и сбросить флаг пропуска
     * следующей анимации - [skipAnimationOnNextPass].
     */
    private fun cancelAnimationNoSkipNext() {
        cancelAnimation()
        // The next measure may animate again.
        skipAnimationOnNextPass = false
    }

    /**
     * Проверить, изменился ли [AdaptiveMeasureState] с прошлого запроса.
     *
     * @return true | false, в зависимости от результата
     */
    private fun checkMeasureStateChanged(): Boolean =
            foregroundViewHolder?.measureState?.takeIf { it != foregroundViewHolder?.requestMeasureState() } != null

    /**
     * Вернуть высоту клавиатуры из конфигурации.
     *
     * @return высота клавиатуры
     */
    private fun getKeyboardHeight(): Int {
        val isLandscape = resources.getBoolean(R.bool.is_landscape)
        return if (isLandscape) AppConfig.getLandscapeKeyboardHeight() else AppConfig.getPortraitKeyboardHeight()
    }

    /**
     * Вернуть true, если в иерархии родительских view присутствует состояние CoordinatorLayout, когда высота
     * родителя выходит за пределы предка.
     *
     * @return [Boolean]
     */
    private fun hasSlideState(): Boolean = hasSlideStateIn(parent)

    /**
     * Вернуть true, если в иерархии родительских view присутствует состояние CoordinatorLayout, когда высота
     * родителя выходит за пределы предка.
     *
     * @param parent предок
     *
     * @return [Boolean]
     */
    private tailrec fun hasSlideStateIn(parent: ViewParent?): Boolean {
        if (parent == null || parent !is ViewGroup)
            // Stops at the view root or at any parent that is not a ViewGroup.
            return false

        // если родитель из разметки задан не через CoordinatorLayout - пробрасываем выше
        if (parent.layoutParams !is CoordinatorLayout.LayoutParams)
            return hasSlideStateIn(parent.parent)

        // возвращаем true, если низ родителя ниже низа его предка
        val parentView = if (parent.parent is ViewGroup) parent.parent as ViewGroup else null
        // Only the nearest ancestor with CoordinatorLayout params decides. If its own parent is
        // not a ViewGroup, the comparison is against 0. For example, a bottom of 1200 over a
        // parent bottom of 1000 gives true.
        return parent.bottom > (parentView?.bottom ?: 0)
    }

    /**
     * Вернуть true если используется SDK >= [Build.VERSION_CODES.R].
     *
     * @return [Boolean], результат проверки
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.R)
    private fun isAdjustPanLayoutBroken() =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    /**
     * Произвести измерение child-вью в пределах доступного размера с учетом отступов, заданных в LayoutParams.
     * Результат измерений (включая внешние отступы) будет передан в [callback].
     *
     * @param child          вью для измерений
     * @param widthMeasureSpec [MeasureSpec] ширины вью-контейнера
     * @param heightMeasureSpec [MeasureSpec] высоты вью-контейнера
     * @param callback       обработчик результата измерения
     */
    private inline fun measureWithMargins(
            child: View,
            widthMeasureSpec: Int,
            heightMeasureSpec: Int,
            callback: (measuredWidth: Int, measuredHeight: Int) -> Unit
    ) {
        measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
        val lp = child.layoutParams as LayoutParams
        val width = child.measuredWidth + lp.leftMargin + lp.rightMargin
        val height = child.measuredHeight + lp.topMargin + lp.bottomMargin
        callback(width, height)
    }

    /**
     * onMeasure(), когда есть [animatorController] (в стадии анимации).
     * Пытаемся максимально адекватно перемерить вью по необходимой высоте, если условие выше,
     * иначе просто задаем размеры.
     *
     * @param widthMeasureSpec  [MeasureSpec] ширины
     * @param heightMeasureSpec [MeasureSpec] высоты
     * @param skipMeasure можно ли пропустить измерение контента последней дочерней view
     */
    private fun onMeasureWhileAnimating(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
        skipMeasure: Boolean = false
    ) {
        // сохраняем текущие размеры, если высота задана не точно
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // With an AT_MOST or UNSPECIFIED height, nothing is remeasured and the previous size
            // is kept.
            setMeasuredDimension(measuredWidth, measuredHeight)
            return
        }

        // берём более высокий параметр (из аргументов, иначе из анимации),
        // чтобы покрыть случаи, когда требуется повысить высоту измерения
        val size = MeasureSpec.getSize(heightMeasureSpec)
        // The larger of the spec size and the animation target. For example, a spec of 600 and a
        // target of 800 give 800.
        val targetHeight = if (targetAnimationHeight < size) {
            size
        } else targetAnimationHeight

        val holder = foregroundViewHolder
        if (holder != null) {
            val prevMeasureState = checkMeasureStateChanged()
            val matchHeightMeasureSpec = holder.view.isLayoutRequested
            // Content measuring is skipped unless the line view has requested layout or its
            // measure state has changed.
            holder.setSkipMeasure(skipMeasure || (!matchHeightMeasureSpec && !prevMeasureState))

            // ставим необходимый параметр для перемера
            val prevContentHeight = holder.contentHeight
            holder.forceLayout()

            // при запрошенном layout повторяем последнее измерение, иначе меряем по целевой высоте
            val useLastMeasureSpec = matchHeightMeasureSpec && !skipMeasure && !prevMeasureState
            val measureSpec = if (useLastMeasureSpec) {
                // Repeats the spec saved by the last onMeasure() that ran outside animation.
                lastHeightMeasureSpec
            } else {
                // This height is temporary and is restored right after the measure.
                holder.contentHeight = targetHeight
                MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.EXACTLY)
            }

            // перемеряем view с учетом указанных параметров
            var measuredHeight = 0
            measureWithMargins(holder.view, widthMeasureSpec, measureSpec) { _, height -> measuredHeight = height }
            // Restores the height so the target height does not outlive this measure.
            holder.contentHeight = prevContentHeight

            // Если состояние изменилось или высота после перемера не совпала с целевой, отменяем анимацию
            // и запрашиваем новый layout; повторный проход идёт с skipMeasure, чтобы не измерять бесконечно.
            if (!skipMeasure && (prevMeasureState || (useLastMeasureSpec && measuredHeight != targetAnimationHeight))) {
                // Clearing the skip flag lets the requested layout start a fresh animation.
                cancelAnimationNoSkipNext()
                post { requestLayout() }
                // Re-entered with skipMeasure = true, so that call takes neither recursive branch
                // and recursion stops at one level. The layout request is posted instead of being
                // issued during measure.
                onMeasureWhileAnimating(widthMeasureSpec, heightMeasureSpec, true)
                return
            }

            // повторный проход с пропуском измерения контента
            if (useLastMeasureSpec) {
                onMeasureWhileAnimating(widthMeasureSpec, heightMeasureSpec, true)
                return
            }
        }

        // Width keeps its previous value. Height is the EXACTLY spec size, so during animation it
        // follows the animated layout params.
        val resultWidth = View.resolveSize(measuredWidth, widthMeasureSpec)
        val resultHeight = View.resolveSize(size, heightMeasureSpec)
        setMeasuredDimension(resultWidth, resultHeight)
    }

    /**
     * Запустить анимацию изменения высоты layout.
     *
     * @param targetHeight финальная высота после анимации
     */
    private fun startAnimation(targetHeight: Int) {
        // анимация параметра высоты
        val animator = ValueAnimator
                .ofInt(measuredHeight, targetHeight)
                .setDuration(250L)

        // изменение высоты layout
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            // Calls setLayoutParams() only when the value has changed, avoiding redundant layout
            // requests.
            if (layoutParams.height != value) {
                layoutParams.apply { height = value }.run(::setLayoutParams)
            }
        }

        // слушатель завершения анимации в основном для сброса
        animator.addListener(object : HeightAnimatorListener(this@AdaptiveHeightFrameLayout, layoutParams.height) {
            override fun onAnimationEnd(animation: Animator) {
                // Marks the content hierarchy so layout() runs at the final height.
                foregroundViewHolder?.forceLayout()
                super.onAnimationEnd(animation)
                // Set last so the next measure after the animation does not start a new one.
                skipAnimationOnNextPass = true
            }
        })

        // старт анимации через контроллер
        animatorController.start(animator)
    }

    override fun findFocus(): View? =
            if (lockedFindFocus) null else super.findFocus()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isAdjustPanLayoutBroken()) {
            // Removed under the same check in onDetachedFromWindow().
            viewTreeObserver.addOnGlobalFocusChangeListener(adjustPanFocusChangeListener)
        }
    }

    /**
     * @inheritDoc
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isAdjustPanLayoutBroken()) {
            viewTreeObserver.removeOnGlobalFocusChangeListener(adjustPanFocusChangeListener)
        }
        // Stops the animator from changing the layout params of a detached view.
        cancelAnimation()
    }

    /**
     * Измеряет дочерние view и при изменении высоты запускает анимацию.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // While animating, children are measured through onMeasureWhileAnimating() and
        // lastHeightMeasureSpec is left untouched.
        if (animatorController.isRunning()) {
            onMeasureWhileAnimating(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // Saved only outside animation and reused by onMeasureWhileAnimating().
        lastHeightMeasureSpec = heightMeasureSpec

        lockedFindFocus = false
        // измеряем дочерние view; для последней задаём высоту контента и нижний паддинг по состоянию измерения
        val holder = foregroundViewHolder
        var measuredHeight = 0
        var measuredWidth = 0
        if (holder != null) {
            // Each iteration overwrites the sizes, so the result is the last child's size, which
            // is the line view.
            for (index in 0 until childCount) {
                val child = getChildAt(index)

                var childHeightMeasureSpec = heightMeasureSpec

                if (holder.view == child) {
                    val measureState = holder.requestMeasureState()
                    val applyBottomPadding = when (measureState) {
                        AdaptiveMeasureState.MATCH_SCREEN -> {
                            holder.contentHeight = MATCH_PARENT
                            false
                        }
                        AdaptiveMeasureState.MATCH_SCREEN_KEYBOARD -> {
                            holder.contentHeight = MATCH_PARENT
                            // Only phones get a bottom padding equal to the keyboard height.
                            !isTablet
                        }
                        AdaptiveMeasureState.MATCH_PARENT -> {
                            // The previous sibling was measured earlier in this loop, so its
                            // height is current. With no previous sibling, getChildAt(-1) gives
                            // null and the content wraps.
                            when (val match = getChildAt(index - 1)) {
                                null -> {
                                    holder.contentHeight = WRAP_CONTENT
                                    false
                                }
                                else -> {
                                    childHeightMeasureSpec =
                                            MeasureSpec.makeMeasureSpec(match.measuredHeight, MeasureSpec.EXACTLY)
                                    holder.contentHeight = MATCH_PARENT
                                    false
                                }
                            }
                        }
                        AdaptiveMeasureState.WRAP_CONTENT -> {
                            holder.contentHeight = WRAP_CONTENT
                            false
                        }
                    }

                    if (applyBottomPadding) {
                        val paddingBottom = getKeyboardHeight()
                        holder.applyBottomPadding(paddingBottom)
                    } else {
                        // Every other state resets the padding to zero.
                        holder.applyBottomPadding(0)
                    }
                }

                // мерим вью, которая в данный момент итерируется
                measureWithMargins(child, widthMeasureSpec, childHeightMeasureSpec) { width, height ->
                    measuredHeight = height
                    measuredWidth = width
                }
            }
        }

        // не анимируем на планшете, при пропуске анимации, до первого измерения,
        // если высота не поменялась или при вытягивании
        if (isTablet
                || skipAnimationOnNextPass
                || this.measuredWidth == 0 || this.measuredHeight == 0
                || this.measuredHeight == measuredHeight || hasSlideState()) {
            // One pass consumes the skip flag.
            skipAnimationOnNextPass = false
            val resultWidth = resolveSize(measuredWidth, widthMeasureSpec)
            val resultHeight = resolveSize(measuredHeight, heightMeasureSpec)
            setMeasuredDimension(resultWidth, resultHeight)

            // Until the next measure or window focus change, findFocus() on this layout returns
            // null.
            lockedFindFocus = true
            return
        }

        // необходимая высота, к которой мы будем анимировать (измеренное состояние с клавой/контентом)
        targetAnimationHeight = measuredHeight

        // запускаем анимацию и сразу переходим к её особенностям в onMeasure() - onMeasureWhileAnimating()
        startAnimation(measuredHeight)
        // Starts at the current height with content measuring skipped. The animator then changes
        // the height through layout params.
        onMeasureWhileAnimating(widthMeasureSpec, MeasureSpec.makeMeasureSpec(this.measuredHeight, MeasureSpec.EXACTLY), true)

        lockedFindFocus = true
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)

        // отменяем текущую анимацию
        cancelAnimationNoSkipNext()

        // обновляем холдер последней дочерней view
        foregroundViewHolder = AdaptiveForegroundViewHolder(this)
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)

        // отменяем текущую анимацию
        cancelAnimationNoSkipNext()

        // обновляем холдер последней дочерней view
        foregroundViewHolder = when {
            // The holder binds to the last child, so it is rebuilt on every change. It needs at
            // least one child, and the last child must be a ViewGroup.
            childCount != 0 -> AdaptiveForegroundViewHolder(this)
            else -> null
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        // Unlocked before super so focus lookups during the change see the real focus.
        lockedFindFocus = false
        super.onWindowFocusChanged(hasWindowFocus)
    }

    override fun requestChildRectangleOnScreen(child: View, rectangle: Rect, immediate: Boolean): Boolean {
        // DON'T FIND FOCUS
        lockedFindFocus = true
        return super.requestChildRectangleOnScreen(child, rectangle, immediate)
    }

}
