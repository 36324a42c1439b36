/*
 * Moves content below the status bar by setting each child's top padding to this layout's own top
 * padding plus the top system window inset. Inside each child, the first Toolbar reached by
 * UiUtils.applyRecursively takes the padding. If the child has no Toolbar, the child itself takes
 * it. The insets are then consumed, and adding a child requests a new pass so late children are
 * padded too.
 */
package ru.gardetra.sbis.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.core.view.children
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.utils.extentions.ViewPaddings
import ru.gardetra.sbis.design.view_ext.UiUtils

class InsetFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var cachedPaddings: ViewPaddings? = null

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // The padding is captured once, on the first pass, so repeated passes don't accumulate it:
        // with a padding of 8 and an inset of 24, children always get 32. The child's own earlier
        // top padding is overwritten.
        if (cachedPaddings == null) {
            cachedPaddings = ViewPaddings(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
        val paddings = cachedPaddings!!
        val top = paddings.top + insets.systemWindowInsetTop
        // отступ сверху получает первый Toolbar в иерархии дочерней вью, иначе сама дочерняя вью
        children.forEach { child ->
            var applied = false
            UiUtils.applyRecursively(child) {
                // The applied flag limits the change to the first Toolbar in each child's tree.
                if (!applied && it is Toolbar) {
                    it.setPadding(it.paddingLeft, top, it.paddingRight, it.paddingBottom)
                    applied = true
                }
            }
            if (!applied) {
                child.setPadding(child.paddingLeft, top, child.paddingRight, child.paddingBottom)
            }
        }
        // Consumed so that views further down don't apply the same inset a second time.
        return insets.consumeSystemWindowInsets()
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        requestApplyInsets()
    }
}
