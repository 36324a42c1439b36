/*
 * Pairs the common app bar scrolling behavior with the always-enable-scroll delegate, which the
 * base class calls after each standard child layout.
 */
package ru.gardetra.sbis.design.toolbar.appbar.behavior

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.Keep

import ru.gardetra.sbis.design.toolbar.appbar.behavior.delegate.SbisAppBarAlwaysEnableScrollBehaviorDelegate

/**
 * Имплементация [AppBarLayout.ScrollingViewBehavior], которая предоставляет
 * корректное поведение [SbisAppBarLayout] для [ViewPager].
 *
 * @see [SbisAppBarAlwaysEnableScrollBehaviorDelegate]
 */
@Keep
internal class SbisAppBarViewPagerBehavior : SbisAppBarScrollingViewBehavior {

    /**
     * The no-argument constructor serves creation from code, and the other serves inflation from
     * layout attributes.
     */
    constructor() : super()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Each behavior instance creates its own delegate.
     */
    override val delegate = SbisAppBarAlwaysEnableScrollBehaviorDelegate()
}
