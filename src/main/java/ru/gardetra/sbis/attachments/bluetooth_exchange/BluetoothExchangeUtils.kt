/*
 * Holds small helpers: one builds a router and attaches a lifecycle-bound navigator for the
 * fragment, and the other turns transfer progress into a whole percent.
 */
package ru.gardetra.sbis.attachments.bluetooth_exchange

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.direct.transfer.api.DTProgress
import ru.gardetra.sbis.direct.transfer.api.ratio
import ru.gardetra.sbis.mvi_extension.router.BaseRouter
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * The navigator is attached before the router is returned, so callers get a router that can
 * already navigate.
 */
internal fun <Router : BaseRouter<Fragment>> Fragment.createWithNavigator(
    factory: () -> Router
): Router
    = factory().also { it.attachNavigator(WeakLifecycleNavigator(this)) }

/**
 * The value is truncated toward zero, so a ratio of 0.999 gives 99 and 100 appears only at a ratio
 * of 1.0 or more.
 */
internal fun DTProgress.progressPercent(): Int = (ratio * 100).toInt()
