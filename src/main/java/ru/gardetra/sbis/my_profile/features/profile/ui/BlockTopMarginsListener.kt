/*
 * On each layout change of the container, collects its visible child views, asks
 * calculateProfileBlockTopMargins for margins keyed by view id and sets each view's top margin
 * from that map.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import androidx.core.view.children
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.updateTopMargin

/**
 * При изменении лейаута устанавливает каждому видимому блоку соответствующий верхний отступ
 */
internal class BlockTopMarginsListener(
    private val blocksContainer: LinearLayout,
    private val rootView: View,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Invisible, gone and ViewStub children are skipped, so they get no margin slot and keep
        // their current margin.
        val visibleViews = blocksContainer.children
            .filter { it.visibility == View.VISIBLE && it !is ViewStub }
            .toList()

        val resources = rootView.context

        // The pixel size of Offset.S for this context is what gets passed on as deviceDensity.
        val deviceDensity = Offset.S.getDimenPx(resources)

        val margins = calculateProfileBlockTopMargins(
            blocksList = visibleViews.map { it.id },
            deviceDensity = deviceDensity
        )
        // A view whose id has no entry in the returned map is left unchanged.
        visibleViews.forEach { block ->
            margins[block.id]?.let { block.updateTopMargin(it) }
        }
    }
}
