package ru.gardetra.sbis.design.container.locator

import android.view.View
import androidx.annotation.IdRes
import kotlinx.parcelize.Parcelize

/**
 * Вертикальный локатор, размещающий контейнер в границах экрана или view [boundsViewId].
 */
@Parcelize
class ScreenVerticalLocator @JvmOverloads constructor(
    val alignment: VerticalAlignment = VerticalAlignment.CENTER,
    @IdRes val boundsViewId: Int = View.NO_ID
) : VerticalLocator(ScreenLocator(alignment.toLocatorAlignment(), boundsViewId, Orientation.VERTICAL))
