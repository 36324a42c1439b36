package ru.gardetra.sbis.launch.coordinator.impl.transitions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.RectEvaluator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Build
import android.transition.Transition
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import ru.gardetra.sbis.design.logo.SbisLogoView

/**
 * Анимация изменения высоты лого (иконки).
 */
class IconHeightTransition : Transition() {

    /**
     * Keys carry the class name as a prefix so they don't clash with values captured by other
     * transitions in the same TransitionValues.
     */
    private companion object {
        private const val PROPNAME_ICON_HEIGHT = "IconHeightTransition:iconHeight"
        private const val PROPNAME_WINDOW_BOUNDS = "IconHeightTransition:windowBounds"
        private const val PROPNAME_LAYOUT_BOUNDS = "IconHeightTransition:layoutBounds"
        private const val PROPNAME_CLIP = "IconHeightTransition:clip"
    }

    private fun addAnimations(
        animators: ArrayList<Animator>,
        logoView: SbisLogoView,
        startValues: TransitionValues,
        endValues: TransitionValues,
        sceneRoot: ViewGroup,
        clipSnapshots: ArrayList<ClipSnapshot>
    ) {
        // Размер на старте анимации перехода
        val startIconHeight = startValues.values[PROPNAME_ICON_HEIGHT] as? Int
        // Размер на финише анимации перехода
        val endIconHeight = endValues.values[PROPNAME_ICON_HEIGHT] as? Int

        // Изменение размера иконки надо делать только тогда, когда начальное значение больше финишного.
        if (startIconHeight != null && endIconHeight != null && startIconHeight > endIconHeight) {
            val heightAnimator = ValueAnimator.ofInt(startIconHeight, 0)
            heightAnimator.addUpdateListener { animator: ValueAnimator -> logoView.setIconHeight((animator.animatedValue as Int).toFloat()) }
            animators.add(heightAnimator)

            // The bounds animation is added only together with the height animation. A logo that
            // does not shrink gets no translation or clip animation either.
            addViewBoundsAnimation(animators, logoView, startValues, endValues, sceneRoot, clipSnapshots)
        }
    }

    private fun addViewBoundsAnimation(
        animators: ArrayList<Animator>,
        logoView: SbisLogoView,
        startValues: TransitionValues,
        endValues: TransitionValues,
        sceneRoot: ViewGroup,
        clipSnapshots: ArrayList<ClipSnapshot>
    ) {
        // Границы View в окне, начало анимации
        val startWindowBounds = startValues.values[PROPNAME_WINDOW_BOUNDS] as? Rect
        // Границы View в окне, конец анимации
        val endWindowBounds = endValues.values[PROPNAME_WINDOW_BOUNDS] as? Rect

        // Границы View в лейауте, конец анимации
        val endLayoutBounds = endValues.values[PROPNAME_LAYOUT_BOUNDS] as? Rect

        // Границы обрезки View, конец анимации
        val clipBoundsEnd = endValues.values[PROPNAME_CLIP] as? Rect

        // Только если есть обе границы View, считаем анимацию
        if (startWindowBounds != null && endWindowBounds != null) {
            // Сдвиг границ по диагонали
            val startDX = startWindowBounds.left - endWindowBounds.left
            // Offset from the end position to the start position. For example, start left 40 and
            // end left 10 give startDX 30, so the view first shows 30 px further right.
            val startDY = startWindowBounds.top - endWindowBounds.top

            // Сдвигаем logoView в начальное положение
            logoView.translationX = startDX.toFloat()
            // Translation is set immediately, before the set starts, so the first frame shows the
            // logo at its old position.
            logoView.translationY = startDY.toFloat()

            // Отключаем обрезку у предков, после анимации восстановим
            clipSnapshots.addAll(sceneRoot.unclipAncestorsOf(logoView))

            // Анимируем сдвиг обратно к нулю
            animators.add(ObjectAnimator.ofFloat(logoView, View.TRANSLATION_X, 0f))
            animators.add(ObjectAnimator.ofFloat(logoView, View.TRANSLATION_Y, 0f))

            // Both rects start at 0,0, so the clip resizes from the view's top-left corner, for
            // example from 200x200 to 100x100.
            val abc = arrayOf(
                // Как выглядело в первом фрагменте
                Rect(0, 0, startWindowBounds.width(), startWindowBounds.height()),
                // Как будет выглядеть во втором фрагменте
                Rect(0, 0, endWindowBounds.width(), endWindowBounds.height())
            )

            // Анимируем границы обрезки от начального размера к конечному
            val animator = ObjectAnimator.ofObject(logoView, "clipBounds", RectEvaluator(), *abc)
            // The final clip and layout bounds are applied only on a normal end. After a cancel
            // they are left as the animation stopped them.
            animator.addListener(object : AnimatorListenerAdapter() {
                private var isCanceled = false

                override fun onAnimationCancel(animation: Animator) {
                    isCanceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Возвращаем конечные границы обрезки и положение View
                    if (!isCanceled) {
                        logoView.clipBounds = clipBoundsEnd

                        // setLeftTopRightBottom is public only from API 29, so below Q the layout
                        // bounds are not reset here.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && endLayoutBounds != null) {
                            logoView.setLeftTopRightBottom(
                                endLayoutBounds.left,
                                endLayoutBounds.top,
                                endLayoutBounds.right,
                                endLayoutBounds.bottom
                            )
                        }
                    }
                }
            })

            animators.add(animator)
        }
    }

    /**
     * Сохранить состояние объектов до или после перехода.
     */
    private fun captureValues(transitionValues: TransitionValues) {
        val view = transitionValues.view

        if (view is SbisLogoView) {
            // Высота View в пикселях
            transitionValues.values[PROPNAME_ICON_HEIGHT] = view.height
            // Для сдвига нам нужны границы View в окне
            transitionValues.values[PROPNAME_WINDOW_BOUNDS] = view.locationInWindowRect()

            // Layout bounds are kept apart from window bounds so the view can be put back in its
            // parent after the animation.
            transitionValues.values[PROPNAME_LAYOUT_BOUNDS] = Rect(view.left, view.top, view.right, view.bottom)

            // Текущие границы обрезки View
            transitionValues.values[PROPNAME_CLIP] = view.clipBounds
        }
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        // Both captures are required, so a view present in only one scene gets no animator.
        return if (startValues != null && endValues != null) {
            val view = endValues.view
            // Values are captured only for SbisLogoView, so other views are skipped.
            val logoView = view as? SbisLogoView ?: return null

            val animators = ArrayList<Animator>()
            val clipSnapshots = ArrayList<ClipSnapshot>()
            addAnimations(animators, logoView, startValues, endValues, sceneRoot, clipSnapshots)

            // Returning null when nothing was added means no animator runs for this view.
            if (animators.isEmpty()) {
                return null
            }

            AnimatorSet().apply {
                playTogether(animators)

                // После анимации восстанавливаем обрезку у предков
                if (clipSnapshots.isNotEmpty()) {
                    // onAnimationEnd also fires after a cancel, so ancestor clipping is restored
                    // either way.
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            clipSnapshots.restore()
                        }
                    })
                }
            }
        } else {
            null
        }
    }
}

private const val LOCATION_SIZE = 2
private const val X_INDEX = 0
private const val Y_INDEX = 1

/**
 * Расположение view на экране
 */
internal fun View.locationInWindowRect(): Rect {
    val location = IntArray(LOCATION_SIZE)
    getLocationInWindow(location)
    val x = location[X_INDEX]
    val y = location[Y_INDEX]
    // Window coordinates. A view at (10, 20) that is 100x50 gives Rect(10, 20, 110, 70).
    return Rect(x, y, x + width, y + height)
}

/**
 * Сохранение и восстановление состояния clip до начала
 * transition и восстановление значений обратно
 */

/**
 * Восстановить состояние clip по цепочке.
 */
internal fun List<ClipSnapshot>.restore() {
    // Restores in the reverse of the saving order, so the receiver ViewGroup, saved last, is
    // restored first, and the view's direct parent is restored last.
    asReversed().forEach { it.restore() }
}

/**
 * Пройти по цепочке parents от view до ViewGroup-получателя, сохранить состояние clip и установить всем состояние false,
 * возвращает цепочку информации о сохранённых состояниях parents.
 *
 * @receiver - после этой ViewGroup обработка прекращается.
 */
internal fun ViewGroup.unclipAncestorsOf(view: View): List<ClipSnapshot> {
    val snapshots = mutableListOf<ClipSnapshot>()
    var parent: ViewParent? = view.parent
    while (parent is ViewGroup) {
        snapshots += parent.saveAndDisableClip()
        // The receiver is unclipped before the walk stops. If it is not an ancestor of view, the
        // walk goes on until the first parent that is not a ViewGroup.
        if (parent == this) break
        parent = parent.parent
    }
    return snapshots
}

/**
 * Сохранить состояние клипа до и сбросить состояние
 */
private fun ViewGroup.saveAndDisableClip(): ClipSnapshot {
    val snap = ClipSnapshot(this, clipChildren, clipToPadding, clipToOutline)
    clipChildren = false
    clipToPadding = false
    clipToOutline = false
    return snap
}
