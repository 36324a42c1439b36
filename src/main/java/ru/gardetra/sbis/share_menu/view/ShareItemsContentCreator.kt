/*
 * Supplies the fragment for the "share" menu spinner dialog, passing it the parent dialog code and
 * the string resource ids of its options.
 */
package ru.gardetra.sbis.share_menu.view

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Контент-криэейтор для спиннера меню "поделиться".
 */
@Parcelize
internal class ShareItemsContentCreator(private val dialogCode: Int, private val items: ArrayList<Int>) : ContentCreatorParcelable {

    /**
     * A new fragment is built from the stored code and ids on each call.
     */
    override fun createFragment(): Fragment {
        return ShareItemsFragment.newInstance(dialogCode, items)
    }
}
