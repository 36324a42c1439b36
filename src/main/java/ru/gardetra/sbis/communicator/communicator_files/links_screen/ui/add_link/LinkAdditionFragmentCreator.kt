/*
 * Parcelable factory for the link-addition dialog: it holds only the theme UUID, so it survives
 * saving and restoring, and each createContent call builds a new container.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent

@Parcelize
class LinkAdditionFragmentCreator(private val themeUuid: UUID) : ContentCreator<FragmentContent>,
    Parcelable {

    override fun createContent(): FragmentContent {
        return LinkAdditionDialogContainer(themeUuid)
    }
}
