package ru.gardetra.sbis.settings_screen_common.content.common

import android.content.Context
import android.content.res.Resources

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Действие кнопки, показывающее фрагмент через [Delegate.showFragment].
 *
 * @property fragmentProvider поставщик фрагмента по контексту и признаку isDialog
 */
class ShowUniversalFragment(private val fragmentProvider: (Context, isDialog: Boolean) -> Fragment) :
    (Resources, Delegate, ButtonView) -> Unit {

    override fun invoke(resources: Resources, delegate: Delegate, buttonView: ButtonView) {
        // The first supplier asks for the dialog variant and the second for the non-dialog one.
        // Delegate chooses which to use.
        delegate.showFragment({ fragmentProvider.invoke(it, true) }, { fragmentProvider.invoke(it, false) })
    }
}
