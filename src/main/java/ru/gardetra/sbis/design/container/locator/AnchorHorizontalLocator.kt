package ru.gardetra.sbis.design.container.locator

import android.view.View
import androidx.annotation.IdRes
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import ru.gardetra.sbis.design.container.locator.watcher.AnchorWatcher
import ru.gardetra.sbis.design.container.locator.watcher.ViewAnchorWatcher
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Горизонтальный локатор, размещающий контейнер относительно якоря [anchorView].
 *
 * @property alignment сторона якоря, к которой прижимается контейнер.
 * @property boundsViewId view, в границах которого размещается контейнер; по умолчанию - весь экран.
 * @property force не переносить контейнер на другую сторону якоря, если он не помещается.
 * @property innerPosition выравнивать по краю якоря изнутри (true) или ставить рядом с якорем (false).
 * @property offset отступ от якоря.
 */
@Parcelize
class AnchorHorizontalLocator @JvmOverloads constructor(
    val alignment: HorizontalAlignment = HorizontalAlignment.CENTER,
    @IdRes val boundsViewId: Int = View.NO_ID,
    val force: Boolean = true,
    val innerPosition: Boolean = true,
    val offset: @WriteWith<SbisDimenParceler> SbisDimen = SbisDimen.ZERO
) : HorizontalLocator(
    AnchorLocator(alignment.toLocatorAlignment(), boundsViewId, force, innerPosition, offset, null, Orientation.HORIZONTAL)
) {

    /** Наблюдатель якоря. */
    @IgnoredOnParcel
    var anchorWatcher: AnchorWatcher?
        get() = (locator as AnchorLocator).anchorWatcher
        set(value) {
            (locator as AnchorLocator).anchorWatcher = value
        }

    /** Якорь контейнера. */
    @IgnoredOnParcel
    var anchorView: View? = null
        set(value) {
            field = value
            anchorWatcher?.dispose()
            anchorWatcher = value?.let(::ViewAnchorWatcher)
        }

    /** Установить якорь контейнера. */
    @JvmName("applyAnchorView")
    fun setAnchorView(view: View?) {
        anchorView = view
    }
}
