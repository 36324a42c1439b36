/*
 * Shows the links of one conversation as a tab of the conversation information screen. The theme
 * UUID comes from the fragment arguments, so instances must be created through newInstance.
 * onCreate builds a Dagger component from the singleton component, the list params, the fragment
 * and its lifecycleScope. The injector then returns the controller. onCreateView only inflates the
 * layout. Search queries from the information screen go straight to the controller, so
 * setSearchQuery must not be called before onCreate.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import java.util.UUID
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.di.CommonSingletonComponentProvider
import ru.gardetra.sbis.communication_decl.conversation_information.ConversationInformationSearchableContent
import ru.gardetra.sbis.communicator.communicator_files.databinding.CommunicatorFragmentConversationLinksListBinding
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.ConversationLinksListParams
import ru.gardetra.sbis.communicator.communicator_files.links_screen.di.DaggerConversationLinksListComponent
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.ConversationLinksListController

/**
 * This is the arguments key that newInstance writes and onCreate reads.
 */
const val THEME_UUID_KEY = "THEME_UUID_KEY"

/**
 * Фрагмент списка ссылок переписки (вкладка экрана сведений о диалоге).
 */
internal class ConversationLinksListFragment : BaseFragment(), ConversationInformationSearchableContent {

    /**
     * This is assigned in onCreate; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: ConversationLinksListController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, or the UUID is missing, this line throws, so the fragment
        // cannot be created without newInstance.
        val themeUuid = requireArguments().getSerializable(THEME_UUID_KEY) as UUID
        val component = DaggerConversationLinksListComponent.factory().create(
            CommonSingletonComponentProvider.get(requireContext()),
            ConversationLinksListParams(themeUuid),
            this,
            lifecycleScope
        )
        // The injector receives both the fragment and the component's view factory, and it returns
        // the controller that handles search.
        controller = component.injector().inject(this, component.viewFactory)
    }

    /**
     * The view is not attached here because the FragmentManager adds it to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CommunicatorFragmentConversationLinksListBinding.inflate(inflater, container, false).root

    override fun setSearchQuery(query: String) = controller.setSearchQuery(query)

    /**
     * newInstance is the only code path here that puts the UUID into the arguments where onCreate
     * reads it.
     */
    companion object {
        /** Создать фрагмент списка ссылок переписки [themeUuid]. */
        fun newInstance(themeUuid: UUID): ConversationLinksListFragment =
            ConversationLinksListFragment().apply { arguments = bundleOf(THEME_UUID_KEY to themeUuid) }
    }
}
