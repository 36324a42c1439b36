/*
 * Hosts the conversation files list inside a tab. On creation it sizes file rows from the screen
 * width and builds a Dagger component from the lifecycle scope, the fragment, the theme id and an
 * attachment view pool. It then injects the list view model and the folder section factory, and
 * gets the controller from the component's injector. The layout's list is bound to the injected
 * view model with folder sections. Filter and search calls from the host screen, and taps on
 * files, are passed to the controller, so they work only after onCreate has assigned it.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.di.CommonSingletonComponentProvider
import ru.gardetra.sbis.communication_decl.conversation_information.ConversationInformationFilesFilter
import ru.gardetra.sbis.communication_decl.conversation_information.ConversationInformationFilterableContent
import ru.gardetra.sbis.communication_decl.conversation_information.ConversationInformationSearchableContent
import ru.gardetra.sbis.communicator.base_folders.list_section.CommunicatorBaseListFolderViewSectionFactory
import ru.gardetra.sbis.communicator.communicator_files.databinding.ConversationFilesFragmentBinding
import ru.gardetra.sbis.communicator.communicator_files.files_screen.data.CommunicatorFileActionData
import ru.gardetra.sbis.communicator.communicator_files.files_screen.di.DaggerConversationFilesComponent
import ru.gardetra.sbis.communicator.communicator_files.files_screen.utils.ConversationFileClickListener
import ru.gardetra.sbis.communicator.communicator_files.files_screen.utils.ConversationFilesAttachmentViewPool
import ru.gardetra.sbis.communicator.communicator_files.files_screen.utils.ConversationFilesViewDisplayConfig
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentFilter
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentViewModel
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item

/**
 * Фрагмент списка файлов переписки: папки файлов и строки файлов.
 */
internal class ConversationFilesFragment :
    BaseFragment(),
    ConversationInformationFilterableContent,
    ConversationInformationSearchableContent {

    /**
     * Filled by component.inject in onCreate. Its item type uses an out projection, which
     * onCreateView casts away before binding.
     */
    @Inject
    lateinit var filesListViewModel: ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, ThemeAttachmentFilter, ThemeAttachmentViewModel>

    @Inject
    lateinit var listFolderViewSectionFactory: CommunicatorBaseListFolderViewSectionFactory

    /**
     * Assigned in onCreate. setFilter, setSearchQuery and file taps all reach it, so any of them
     * arriving before onCreate would fail on the uninitialized lateinit.
     */
    private lateinit var controller: ConversationFilesController

    /**
     * Read lazily from the arguments that createConversationFilesListFragment sets. A fragment
     * created without them makes requireArguments throw on first use.
     */
    private val themeId: UUID by lazy { requireArguments().getSerializable(THEME_ID_KEY) as UUID }

    private val fileClickListener = object : ConversationFileClickListener {
        // The controller is only read when a file is tapped, so the listener can be handed to the
        // view pool in onCreate before the controller exists.
        override fun onClick(data: CommunicatorFileActionData) = controller.openFile(data)

        // Меню файла на этом экране нет.
        override fun onLongClick(view: View, data: CommunicatorFileActionData) = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ширина строк файлов задаёт число файлов в строке, которое фильтр передаёт коллекции.
        ConversationFilesViewDisplayConfig.update(requireContext(), resources.displayMetrics.widthPixels)
        // The component is created after ConversationFilesViewDisplayConfig.update, so everything
        // the component builds sees the row width for the current screen.
        val component = DaggerConversationFilesComponent.factory().create(
            lifecycleScope,
            this,
            CommonSingletonComponentProvider.get(requireContext()),
            themeId,
            ConversationFilesAttachmentViewPool(requireContext(), fileClickListener)
        )
        component.inject(this)
        // The controller is created after component.inject, so the injected fields are already
        // set. It receives this fragment and the component's view factory.
        controller = component.injector().inject(this, component.viewFactory)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ConversationFilesFragmentBinding.inflate(inflater, container, false).apply {
            // The cast removes the out projection on the view holder type so that bindViewModel
            // accepts the view model; the items are not changed.
            communicatorFilesList.bindViewModel(
                filesListViewModel as ListComponentViewViewModel<ItemWithSection<Item<*, RecyclerView.ViewHolder>>, *, *>,
                listFolderViewSectionFactory
            )
        }.root

    override fun setFilter(filter: ConversationInformationFilesFilter) = controller.setFilter(filter)

    override fun setSearchQuery(query: String) = controller.setSearchQuery(query)

    companion object {
        private const val THEME_ID_KEY = "THEME_ID_KEY"

        /** Создать фрагмент списка файлов переписки [themeId]. */
        fun createConversationFilesListFragment(themeId: UUID): Fragment =
            ConversationFilesFragment().apply { arguments = bundleOf(THEME_ID_KEY to themeId) }
    }
}
