/*
 * Pairs the common app bar scrolling behavior with the NestedScrollView delegate, which the base
 * class calls after each standard child layout.
 */
package ru.gardetra.sbis.design.toolbar.appbar.behavior

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.Keep

import ru.gardetra.sbis.design.toolbar.appbar.behavior.delegate.SbisAppBarNestedScrollViewBehaviorDelegate

/**
 * Имплементация [AppBarLayout.ScrollingViewBehavior], которая предоставляет
 * корректное поведение [SbisAppBarLayout] для [NestedScrollView].
 *
 * @see [SbisAppBarNestedScrollViewBehaviorDelegate]
 */
@Keep
internal class SbisAppBarNestedScrollViewBehavior : SbisAppBarScrollingViewBehavior {

    constructor() : super()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override val delegate = SbisAppBarNestedScrollViewBehaviorDelegate()
}
