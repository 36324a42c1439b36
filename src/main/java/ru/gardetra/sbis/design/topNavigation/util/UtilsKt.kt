package ru.gardetra.sbis.design.topNavigation.util

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.theme.zen.ZenThemeSupport
import ru.gardetra.sbis.design.topNavigation.mvi.ZenThemeState
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import kotlin.math.abs

/**
 * Базовая длительность анимаций (открытие и закрытие navigation popup и изменение стэйтов хеддера)
 */
const val COLLAPSE_ANIMATION_DURATION = 150L

/**
 * Если [oldValue] не эквивалентен [newValue], то передаем [newValue] в [action]
 */
inline fun <T> actionIfNotEquals(
    oldValue: T,
    newValue: T,
    action: (T) -> Unit
) {
    if (oldValue != newValue) {
        action(newValue)
    }
}

/**
 * Добавляет [view] в родителя
 *
 * @param layoutParams кастомные [ViewGroup.LayoutParams] детям
 * @param additionalAction дополнительное действие при добавлении
 */
fun ViewGroup.addViewIfNoParent(
    view: View?,
    layoutParams: ViewGroup.LayoutParams? = null,
    index: Int = -1,
    additionalAction: () -> Unit = {},
) {
    // An attached view is left alone and additionalAction is not run. Index -1 appends at the end.
    if (view == null || view.parent != null) return
    when {
        layoutParams != null -> addView(view, index, layoutParams)
        else -> addView(view, index)
    }
    additionalAction.invoke()
}

/**
 * Плавно скрывает [View] с помощью анимации.
 *
 * @param useInvisible режим невидимости. Если true - состояние View будет [View.INVISIBLE], иначе - [View.GONE].
 * По умолчанию - true, т.е. [View.INVISIBLE]
 */
fun View.animateHide(
    duration: Long = COLLAPSE_ANIMATION_DURATION,
    useInvisible: Boolean = true,
    endAction: () -> Unit = {},
) {
    // Before layout there is nothing to animate, so the view is hidden at once and endAction runs
    // synchronously.
    if (!isLaidOut) {
        // View ещё не размещена - скрываем без анимации
        hideView(isInvisible = useInvisible)
        endAction()
        return
    }
    this
        .animate()
        .alpha(0f)
        .setDuration(duration)
        .withEndAction {
            hideView(isInvisible = useInvisible)
            endAction()
        }.start()
}

/**
 * Скрываем [View]
 *
 * @param isInvisible если [View] должно быть не видимо (сохраняет отступы), то true, иначе это [View] будет [View.GONE]
 */
private fun View.hideView(isInvisible: Boolean) {
    // Alpha is restored to 1 so the hidden view appears opaque if later made visible without
    // animateShow.
    alpha = 1f
    if (isInvisible) { // INVISIBLE
        visibility = View.INVISIBLE
    } else { // GONE
        visibility = View.GONE
    }
}
/**
 * Плавно показывает [View] с помощью анимации.
 */
fun View.animateShow(
    duration: Long = COLLAPSE_ANIMATION_DURATION,
    endAction: () -> Unit = {},
) {
    // The fade always starts from fully transparent, even if the view was already visible.
    alpha = 0f
    visibility = View.VISIBLE
    this
        .animate()
        .alpha(1f)
        .setDuration(duration)
        .withEndAction {
            endAction()
        }.start()
}
/**
 * Применить ZenTheme для всех дочерних [ZenThemeSupport]
 */
fun ViewGroup?.applyZenThemeChildren(zenThemeModel: ZenThemeModel?) {
    // Only direct children are themed; other children are skipped.
    this?.children?.forEach {
        (it as? ZenThemeSupport)?.setZenTheme(zenThemeModel)
    }
}

/**
 * Скрывает или показывает [View] с анимацией прозрачности.
 */
fun View.changeVisibilityWithFade(
    isHide: Boolean,
    useInvisible: Boolean = false,
    endAction: () -> Unit = {}
) {
    // Defaults to GONE when hiding, unlike animateHide, which defaults to INVISIBLE.
    when {
        isHide -> animateHide(
            useInvisible = useInvisible,
            endAction = endAction
        )

        else -> animateShow(
            endAction =  endAction,
        )
    }
}

/**
 * Проверка разрешения нового скролла для топ-бара
 */
fun SbisTopNavigationView.checkIsNewScrollEnabled(): Boolean = isParentCoordinator() && isNewScrollEnabled

/**
 * Обрезает [view] по доступной высоте [availableHeight] родителя
 */
fun clipViewOnParentOffset(view: View?, availableHeight: Int) {
    view ?: return
    val y = view.top
    if (view.bottom > availableHeight) {
        // The visible part ends at availableHeight. E.g. top 100, bottom 300, availableHeight 250
        // gives a clip of height 150.
        val newHeight = (availableHeight - y).coerceAtLeast(0)
        if (newHeight > 0) {
            view.clipBounds = Rect(0, 0, view.width, newHeight)
        } else {
            // The view starts at or below availableHeight, so an empty rect hides it entirely.
            view.clipBounds = Rect(0, 0, 0, 0)
        }
    } else {
        // The view fits, so any earlier clip is removed.
        view.clipBounds = null
    }
}

/**
 * Произвести установку цветовой схемы [ZenTheme] для [ZenThemeSupport]
 */
fun ZenThemeSupport.initZenTheme(type: ZenThemeState) {
    // A null theme keeps the current one.
    type.zenTheme ?: return
    setZenTheme(type.zenTheme)
}

/**
 * Сравнивает значения [this] и [other] с точностью [epsilon]
 */
fun Float.isEqualTo(other: Float, epsilon: Float = 0.0001f): Boolean = abs(this - other) < epsilon

/**
 * Проверка [SbisTopNavigationView] на то, добавлен ли он во [CoordinatorLayout]
 */
fun SbisTopNavigationView.isParentCoordinator(): Boolean = parent is CoordinatorLayout

/**
 * Возвращает истину, если переданный [View] отображается.
 *
 * Если на вход предается null, вернется false
 *
 * Устанавливает флаг видимости.
 *
 * Если объект [View] не задан, установка ничего не предпринимает.
 */
var View?.isVisibleNullable: Boolean
    get() = this?.visibility == View.VISIBLE
    set(value) {
        this?.visibility = if (value) {
            View.VISIBLE
        } else {
            // False gives GONE, not INVISIBLE.
            View.GONE
        }
    }

/**
 * Удаление себя из родительского контейнера
 */
fun View?.removeSelf() {
    ((this?.parent) as? ViewGroup)?.removeView(this)
}

/**
 * Произвести установку цветовой схемы [ZenTheme] для классов, имплементирующих интерфейс [ZenThemeSupport].
 */
fun ZenThemeSupport.setNullableZenTheme(zenThemeModel: ZenThemeModel?) {
    zenThemeModel ?: return
    setZenTheme(zenThemeModel)
}

/**
 * Устанавливает проверку на ненулевое значение при задании слушателя [View.OnClickListener]
 */
fun View.setOnClickListenerIfNotNull(l: View.OnClickListener?) {
    // A null listener keeps any listener already set.
    l?.let {
        setOnClickListener(it)
    }
}
