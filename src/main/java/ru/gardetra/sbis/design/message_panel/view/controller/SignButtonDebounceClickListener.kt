/*
 * Routes each click on its view through a DebounceActionHandler that onClick creates from
 * debounceTimeMs.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import android.view.View
import ru.gardetra.sbis.design.utils.DebounceActionHandler

private class SignButtonDebounceClickListener(val debounceTimeMs: Long): View.OnClickListener {
    override fun onClick(view: View) {
        DebounceActionHandler(debounceTimeMs)
            .handle {
            }
    }
}
