/*
 * Parcelable factory that the movable panel uses to build the details fragment from the args it
 * carries.
 */
package ru.gardetra.sbis.attachments.details.ui

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.details.AttachmentDetailsArgs
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Фабрика фрагмента контента movable панели.
 */
@Parcelize
internal class AttachmentDetailsMovablePanelContentCreator(
    private val args: AttachmentDetailsArgs
) : ContentCreatorParcelable {

    /**
     * Each call creates a new fragment with the same args.
     */
    override fun createFragment(): Fragment = AttachmentDetailsFragment.newInstance(args)
}
