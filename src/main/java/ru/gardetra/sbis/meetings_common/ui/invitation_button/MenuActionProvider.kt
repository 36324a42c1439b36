/*
 * Pairs a view with a callback that takes an ACTION value.
 */
package ru.gardetra.sbis.meetings_common.ui.invitation_button

import android.view.View

internal class MenuActionProvider<ACTION> constructor(val view: View, val action: ((ACTION) -> Unit))
