/*
 * Routes window insets to each direct child separately. If the visitor meets a SwipeBackLayout in
 * a child's tree, that layout's first child gets the insets through applyWindowInsets, with a base
 * top padding of zero. Such a child then gets no normal dispatch. Any other child receives the
 * insets through standard dispatch.
 */
package ru.gardetra.sbis.meeting.cards.host.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.view.WindowInsets
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.design.utils.extentions.ViewPaddings
import ru.gardetra.sbis.design.utils.extentions.applyWindowInsets
import ru.gardetra.sbis.design.view_ext.UiUtils

/**
 * FrameLayout, который применяет insets к содержимому вложенных [SwipeBackLayout] без верхнего отступа,
 * а остальным дочерним вьюхам передаёт insets как есть
 */
class InsetFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The insets are returned unchanged, so the parent does not see them as consumed.
     */
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        val childCount = childCount
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            // This flag becomes false once the visitor finds any SwipeBackLayout in this child's
            // tree.
            var needDispatch = true
            UiUtils.applyRecursively(childAt) { view ->
                if (view is SwipeBackLayout) {
                    //Применяем insets к содержимому SwipeBackLayout
                    val child = view.getChildAt(0)
                    child.applyWindowInsets(
                        windowInsets = insets,
                        padding = ViewPaddings(
                            left = child.paddingLeft,
                            top = 0,
                            right = child.paddingRight,
                            bottom = child.paddingBottom
                        )
                    )
                    needDispatch = false
                }
            }
            // A child whose tree held a SwipeBackLayout is skipped here, so its other views get no
            // insets from this pass.
            if (needDispatch) {
                childAt.dispatchApplyWindowInsets(insets)
            }
        }
        return insets
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        //Обновление состояния вьюхи при добавлении дочерних вьюх
        requestApplyInsets()
    }
}
