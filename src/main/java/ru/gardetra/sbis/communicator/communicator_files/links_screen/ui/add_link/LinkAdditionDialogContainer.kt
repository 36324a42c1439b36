/*
 * Supplies the container with the link-addition dialog's content: a fragment built for the given
 * theme UUID, a header with a title string and an accept icon, and the header style.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.header.createHeader
import ru.gardetra.sbis.design.header.data.HeaderAcceptSettings
import ru.gardetra.sbis.design.header.data.HeaderTitleSettings

internal class LinkAdditionDialogContainer(private val themeUuid: UUID) : FragmentContent {

    /**
     * Each call builds a new fragment from the same themeUuid, while onRestoreFragment leaves a
     * restored fragment as it is.
     */
    override fun getFragment(containerFragment: SbisContainerImpl): Fragment {
        return LinkAdditionFragment.newInstance(themeUuid)
    }

    override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) {
        //nothing special
    }

    override fun getHeaderView(context: Context, container: SbisContainer): View =
        createHeader(
            context,
            HeaderTitleSettings.TextResTitle(R.string.communicator_conversation_link_addition_title),
            HeaderAcceptSettings.IconAccept,
            true
        )

    /**
     * The style comes from the communicator_files R class, named in full because the imported R
     * belongs to the design module.
     */
    override fun theme(): Int {
        return ru.gardetra.sbis.communicator.communicator_files.R.style.CommunicatorLinkAdditionHeaderStyle
    }
}
