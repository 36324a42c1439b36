/*
 * Installs window-inset listeners on views as DefaultViewInsetDelegateParams describes. Each view
 * in viewsToAddInset gets a listener that hands every dispatch to its own InsetsHandler, along
 * with the paddings and margins the view had at setup. Views in viewToOverrideInsetsListener get a
 * listener that passes insets through untouched. The optional custom handler runs its action on
 * the first dispatch only.
 */
package ru.gardetra.sbis.design.utils.insets

import androidx.core.view.WindowInsetsCompat
import ru.gardetra.sbis.design.utils.extentions.getMargins
import ru.gardetra.sbis.design.utils.extentions.getPaddings
import ru.gardetra.sbis.design.utils.extentions.requestApplyInsetsWhenAttached

/**
 * Дефолтная реализация [DefaultViewInsetDelegate].
 */
class DefaultViewInsetDelegateImpl : DefaultViewInsetDelegate {

    override fun initInsetListener(params: DefaultViewInsetDelegateParams): Unit = params.run {
        // One handler per entry, in list order, so the listener at index i always uses handlers[i]
        // and its lastInsets state.
        val insetHandlers = viewsToAddInset.map { InsetsHandler(it) }

        viewToOverrideInsetsListener.forEach {
            // Setting a listener means dispatch calls this lambda instead of the view's own
            // onApplyWindowInsets, so the view does not handle the insets itself.
            it.setOnApplyWindowInsetsListener { _, insets -> insets /* Do nothing */}
        }

        viewsToAddInset.forEachIndexed { index, viewToAddInset ->
            val paddings = viewToAddInset.view.getPaddings()
            val margins = viewToAddInset.view.getMargins()
            viewToAddInset.view.apply {
                setOnApplyWindowInsetsListener { v, insets ->
                    insetHandlers[index].applyInsets(WindowInsetsCompat.toWindowInsetsCompat(insets,v), paddings, margins)
                    insets
                }
                requestApplyInsetsWhenAttached()
            }
        }

        // The listener lambda captures this flag, so the action fires once even if insets are
        // dispatched again.
        var customActionApplied = false
        customInsetsHandler?.let { (view, action) ->
            val paddings = view?.getPaddings()
            view?.setOnApplyWindowInsetsListener { _, insets ->
                if (!customActionApplied) {
                    action(insets)
                    customActionApplied = true
                }
                insets
            }
            view?.requestApplyInsetsWhenAttached()
        }
    }
}
