package ru.gardetra.sbis.login.lock_common.views

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Контекст с темой из атрибута [themeAttr] темы контекста, либо со стилем [styleRes].
 */
internal fun Context.cloneByStyle(@AttrRes themeAttr: Int, @StyleRes styleRes: Int): Context =
    ThemeContextBuilder(this, themeAttr, styleRes).build()

/**
 * Признак того, что [view] по горизонтали выходит за границы одного из родителей.
 */
internal fun isOutOfHierarchyBoundsHorizontally(view: View): Boolean =
    isOutOfHierarchyBounds(view) { viewRect, parentRect ->
        viewRect.left < parentRect.left || viewRect.right > parentRect.right
    }

/**
 * Признак того, что [view] по вертикали выходит за границы одного из родителей.
 */
internal fun isOutOfHierarchyBoundsVertically(view: View): Boolean =
    isOutOfHierarchyBounds(view) { viewRect, parentRect ->
        viewRect.top < parentRect.top || viewRect.bottom > parentRect.bottom
    }

private inline fun isOutOfHierarchyBounds(view: View, isOut: (Rect, Rect) -> Boolean): Boolean {
    // Прямоугольник view в координатах очередного родителя.
    val viewRect = Rect(0, 0, view.measuredWidth, view.measuredHeight)
    var child: View = view
    var parent = view.parent as? ViewGroup
    while (parent != null) {
        viewRect.offset(child.left, child.top)
        if (isOut(viewRect, Rect(0, 0, parent.width, parent.height))) return true
        child = parent
        parent = parent.parent as? ViewGroup
    }
    return false
}
