package ru.gardetra.sbis.design.container.locator

import android.view.View
import androidx.annotation.IdRes
import kotlinx.parcelize.Parcelize

/**
 * Горизонтальный локатор, размещающий контейнер в границах экрана или view [boundsViewId].
 */
@Parcelize
class ScreenHorizontalLocator @JvmOverloads constructor(
    val alignment: HorizontalAlignment = HorizontalAlignment.CENTER,
    @IdRes val boundsViewId: Int = View.NO_ID
) : HorizontalLocator(ScreenLocator(alignment.toLocatorAlignment(), boundsViewId, Orientation.HORIZONTAL))
