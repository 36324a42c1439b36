/*
 * Hosts the screen for adding a link to a conversation. newInstance stores the theme UUID in the
 * arguments, and onCreate builds a Dagger component from it that returns a LinkAdditionController.
 * onCreateView only inflates the layout. The controller binds that inflated root through the view
 * factory passed here once the view lifecycle is created.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.common.di.CommonSingletonComponentProvider
import ru.gardetra.sbis.communicator.communicator_files.databinding.CommunicatorFragmentLinkAdditionBinding
import ru.gardetra.sbis.communicator.communicator_files.links_screen.THEME_UUID_KEY
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.ConversationLinksListParams
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.di.DaggerLinkAdditionComponent
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.ui.LinkAdditionController
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.ui.LinkAdditionView
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.ui.LinkAdditionViewImpl

/**
 * Фрагмент добавления ссылки в переписку.
 */
internal class LinkAdditionFragment : Fragment() {

    private lateinit var controller: LinkAdditionController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments were set, and the cast fails if THEME_UUID_KEY
        // holds no UUID, so the fragment must come from newInstance.
        val themeUuid = requireArguments().getSerializable(THEME_UUID_KEY) as UUID
        // The component gets the common singleton component, the conversation parameters for this
        // theme and a view factory, and its injector returns the controller for this fragment.
        controller = DaggerLinkAdditionComponent.factory().create(
            CommonSingletonComponentProvider.get(requireContext()),
            ConversationLinksListParams(themeUuid),
            object : LinkAdditionView.Factory {
                // Binds the existing root instead of inflating again, so the controller works on
                // the layout that onCreateView produced.
                override fun invoke(view: View): LinkAdditionView =
                    LinkAdditionViewImpl(CommunicatorFragmentLinkAdditionBinding.bind(view))
            }
        ).injector().inject(this)
    }

    /**
     * attachToParent is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CommunicatorFragmentLinkAdditionBinding.inflate(inflater, container, false).root

    companion object {
        /** Создать фрагмент добавления ссылки в переписку [themeUuid]. */
        fun newInstance(themeUuid: UUID): LinkAdditionFragment =
            LinkAdditionFragment().apply { arguments = bundleOf(THEME_UUID_KEY to themeUuid) }
    }
}
