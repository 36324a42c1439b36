/*
 * Holds at most one attached renderer and passes toolbar actions to it; attach replaces any
 * current renderer.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.ui.toolbar

import javax.inject.Inject
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.crypto_common.exception_utils.NpeHandler
import ru.gardetra.sbis.crypto_common.exception_utils.getNpe
import ru.gardetra.sbis.crypto_operation.features.selection2.di.SelectionDiScope

@SelectionDiScope
internal class SelectionToolbarController @Inject constructor() : NpeHandler {

    private var renderer: SelectionToolbarRenderer? = null

    fun attach(renderer: SelectionToolbarRenderer) {
        this.renderer = renderer
    }

    /**
     * The renderer is cleared only if the given one is the attached one, so a stale detach leaves
     * a newer renderer in place.
     */
    fun detach(renderer: SelectionToolbarRenderer) {
        if (this.renderer == renderer) {
            this.renderer = null
        }
    }

    override fun onNpe(exception: NullPointerException) {
        super.onNpe(exception)
        safeThrow(exception)
    }

    /**
     * render returns Unit, so the elvis branch runs only when no renderer is attached, and then a
     * NullPointerException goes to onNpe.
     */
    fun setActions(actions: List<SelectionToolbarActionModel>) = renderer
        ?.render(actions)
        ?: onNpe(getNpe(SelectionToolbarRenderer::class))
}
