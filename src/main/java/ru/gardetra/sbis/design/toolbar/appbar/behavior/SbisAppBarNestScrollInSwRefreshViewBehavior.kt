package ru.gardetra.sbis.design.toolbar.appbar.behavior

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.Keep

import ru.gardetra.sbis.design.toolbar.appbar.behavior.delegate.SbisAppBarNestScrollInSwRefreshBehaviorDelegate

/**
 *  Имплементация [AppBarLayout.ScrollingViewBehavior], которая предоставляет
 *  корректное поведение [SbisAppBarLayout] для [NestedScrollView] или [RecyclerView]
 *  в [SbisSwipeRefreshLayout].
 *
 * @see [SbisAppBarNestScrollInSwRefreshBehaviorDelegate]
 */
@Keep
internal class SbisAppBarNestScrollInSwRefreshViewBehavior(
    context: Context,
    attrs: AttributeSet
) : SbisAppBarScrollingViewBehavior(context, attrs) {

    /**
     * Read only in layoutChild, which runs after construction, so subclass initialization order
     * does not matter here.
     */
    override val delegate = SbisAppBarNestScrollInSwRefreshBehaviorDelegate()
}
