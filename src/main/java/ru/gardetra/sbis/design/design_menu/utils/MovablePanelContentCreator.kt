/*
 * Parcelable factory for a MenuMovablePanelFragment: it stores the menu model and the result and
 * close request keys, and hands all three to newInstance when createFragment is called. The menu
 * defaults to an SbisMenu built from an empty list.
 */
package ru.gardetra.sbis.design.design_menu.utils

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/** Фабрика контента [MenuMovablePanelFragment]. */
@Parcelize
internal class MovablePanelContentCreator(

    /** Tag-модель меню. */
    private val menu: SbisMenu = SbisMenu(emptyList()),

    /** Ключ запроса результата. */
    private val resultRequestKey: String,

    /** Ключ запроса закрытия. */
    private val closeRequestKey: String

) : ContentCreatorParcelable {

    /**
     * A new fragment is built on each call.
     */
    override fun createFragment(): Fragment =
        MenuMovablePanelFragment.newInstance(menu, resultRequestKey, closeRequestKey)

}
