package ru.gardetra.sbis.attachments.signature_list.presentaton

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Фабрика фрагмента списка подписантов для movable панели: с заголовком и крестиком.
 */
@Parcelize
internal class SignatureListMovablePanelContentCreator(
    private val args: SignatureListArgs
) : ContentCreatorParcelable {

    override fun createFragment(): Fragment = SignatureListFragment.newInstance(args, isModal = true)
}
