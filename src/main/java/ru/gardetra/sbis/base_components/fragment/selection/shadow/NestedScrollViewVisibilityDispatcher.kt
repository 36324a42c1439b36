/*
 * Recomputes the header shadow on every scroll change of NestedScrollView content. Other view
 * types get no listener, and scrollView stays null.
 */
package ru.gardetra.sbis.base_components.fragment.selection.shadow

import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * [ShadowVisibilityDispatcher] для содержимого-[NestedScrollView].
 */
class NestedScrollViewVisibilityDispatcher : ShadowVisibilityDispatcher() {

    private var scrollView: NestedScrollView? = null

    override fun subscribe(contentView: View) {
        scrollView = (contentView as? NestedScrollView)?.also { view ->
            view.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                updateShadowVisibility(view)
            })
        }
    }

    override fun unsubscribe() {
        // The cast selects the OnScrollChangeListener overload, so passing null is not ambiguous.
        scrollView?.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        scrollView = null
    }
}
