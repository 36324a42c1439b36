/*
 * Click callback type that `CredsClickableSpan` forwards its clicks to.
 */
package ru.gardetra.sbis.login.screens.reg.creds.store.data

import android.view.View

internal fun interface CredsClickListener {

    fun onClick(widget: View)
}
