/*
 * Base for the app bar scrolling behaviors: the standard ScrollingViewBehavior layout runs first,
 * then a delegate supplied by each subclass works on the already placed child.
 */
package ru.gardetra.sbis.design.toolbar.appbar.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

import ru.gardetra.sbis.design.toolbar.appbar.behavior.delegate.SbisAppBarScrollingViewBehaviorDelegate

/**
 * Имплементация [AppBarLayout.ScrollingViewBehavior], которая предоставляет
 * корректное поведение [SbisAppBarLayout].
 */
internal abstract class SbisAppBarScrollingViewBehavior : AppBarLayout.ScrollingViewBehavior {

    /** @SelfDocumented */
    constructor() : super()

    /** @SelfDocumented */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Read only from layoutChild, after construction, so subclasses may set it in a property
     * initializer.
     */
    abstract val delegate: SbisAppBarScrollingViewBehaviorDelegate

    /**
     * После стандартного размещения дочернего View передаёт его в [delegate].
     */
    override fun layoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int) {
        // Runs first so the delegate sees the child already placed relative to the app bar.
        super.layoutChild(parent, child, layoutDirection)

        // Only the parent and child reach the delegate; the layout direction is not passed on.
        delegate.layoutChild(parent, child)
    }
}
