/*
 * Hides the soft keyboard through the container view, and initialize and deinitialize do nothing.
 */
package ru.gardetra.sbis.clients_common.view

import android.app.Dialog
import android.view.View
import ru.gardetra.sbis.design.utils.KeyboardUtils

internal class RootViewImpl(
    private val dialog: Dialog?,
    private val container: View
) : RootView {
    override fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(container)
    }

    override fun initialize() {}

    override fun deinitialize() {}
}
