package ru.gardetra.sbis.clients_impl.presentation.widget.root_crm.view

import android.app.Dialog
import android.view.View

import ru.gardetra.sbis.clients_common.view.RootView
import ru.gardetra.sbis.clients_common.view.RootViewImpl

/**
 * Реализация [CrmRootView].
 * @see [RootViewImpl]
 */
internal class CrmRootViewImpl(
    private val dialog: Dialog?,
    private val container: View,
    view: RootView = RootViewImpl(dialog, container)
) : RootView by view, CrmRootView
