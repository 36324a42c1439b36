/*
 * Attaches a ViewInsetsDelegate to a View through view tags and reports what the last delegate run
 * consumed. Replacing a delegate first runs the old one with fully consumed insets. It then clears
 * the stored state, stores the new delegate and requests insets again.
 */
package ru.gardetra.sbis.design.insets

import android.view.View
import androidx.core.view.WindowInsetsCompat
import kotlin.Unit
import ru.gardetra.sbis.design.insets.internal.LastInsetsDelegateState
import ru.gardetra.sbis.design.insets.internal.getInitialPaddings
import ru.gardetra.sbis.design.utils.extentions.requestApplyInsetsWhenAttached

/**
 * Последнее потребление инсетов [View.setViewInsetsDelegate] или null.
 */
val View.lastConsumedInsets: WindowInsetsCompat?
    get() {
        // A missing tag, or a tag of another type, gives null.
        val lastInsetsDelegateState = getTag(R.id.design_insets_last_insets_state_tag) as? LastInsetsDelegateState
        return if (lastInsetsDelegateState != null) {
            // The consumed insets are the initial insets minus the remaining ones, per supported
            // type.
            lastInsetsDelegateState.initialInsets.getConsumedInsets(lastInsetsDelegateState.remainingInsets)
        } else {
            null
        }
    }

/**
 * Установить в качестве [ViewInsetsDelegate] соответствующий [delegate].
 *
 * @param delegate новый делегат
 */
fun View.setViewInsetsDelegate(delegate: ViewInsetsDelegate?) {
    val currentDelegate = getTag(R.id.design_insets_delegate_tag) as? ViewInsetsDelegate
    // The same instance (or null for both) is a no-op, so no extra insets request is made.
    if (currentDelegate == delegate) return
    // With CONSUMED every type reads as zero, so the old delegate undoes its padding. For example,
    // VerticalSystemBarInsetsDelegate falls back to its initial top and bottom. Its result is
    // discarded.
    currentDelegate?.applyWindowInsets(this, WindowInsetsCompat.CONSUMED)
    // Cleared so that lastConsumedInsets returns null until a new state is stored.
    setTag(R.id.design_insets_last_insets_state_tag, null)
    getInitialPaddings()
    setTag(R.id.design_insets_delegate_tag, delegate)
    requestApplyInsetsWhenAttached()
}

/**
 * Установить в качестве [ViewInsetsDelegate] [ConfigurableViewInsetsDelegate], созданный от соответствующего [block].
 *
 * @param block настройка [ConfigurableViewInsetsDelegate]
 */
fun View.setViewInsetsDelegate(block: ConfigurableViewInsetsDelegateScope.() -> Unit) {
    setViewInsetsDelegate(ConfigurableViewInsetsDelegate.create(block))
}
