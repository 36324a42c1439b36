/*
 * Shows the contents of one folder of the selection screen, or of the root when no folder is
 * passed. onCreate reads the folder from the arguments and builds this screen's DI component from
 * that folder and from the parent SelectionFragment's host component. The view callbacks only read
 * objects from that component. onCreateView binds the list to the content view model and adds a
 * back panel for a folder. onViewCreated passes the view model's folder-open events to the router.
 */
package ru.gardetra.sbis.design_selection.ui.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem
import ru.gardetra.sbis.design_selection.databinding.DesignSelectionContentFragmentBinding
import ru.gardetra.sbis.design_selection.databinding.DesignSelectionFolderPanelBinding
import ru.gardetra.sbis.design_selection.domain.list.SelectionComponentSettings
import ru.gardetra.sbis.design_selection.ui.content.di.DaggerSelectionContentComponent
import ru.gardetra.sbis.design_selection.ui.content.di.SelectionContentComponent
import ru.gardetra.sbis.design_selection.ui.main.SelectionFragment
import ru.gardetra.sbis.list.view.item.Item

/**
 * Экран содержимого папки [SelectionFolderItem] экрана выбора (без папки - корень).
 */
class SelectionContentFragment : Fragment() {

    /**
     * Assigned in onCreate. Reading it before then throws UninitializedPropertyAccessException, so
     * onCreateView and onViewCreated rely on onCreate having run first.
     */
    private lateinit var component: SelectionContentComponent

    /**
     * requireParentFragment throws IllegalStateException when there is no parent fragment. The
     * cast throws ClassCastException when the parent is not a SelectionFragment. So this screen
     * works only when nested in a SelectionFragment, whose selectionHostComponent becomes the
     * component's parent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Bundle.get is deprecated, hence the suppression. requireArguments throws
        // IllegalStateException for an instance not made through newInstance. A stored null
        // selects the root.
        @Suppress("DEPRECATION")
        val folderItem = requireArguments().get(FOLDER_ITEM_KEY) as SelectionFolderItem?
        component = DaggerSelectionContentComponent.factory().create(
            this,
            folderItem,
            SelectionComponentSettings(),
            (requireParentFragment() as SelectionFragment).selectionHostComponent
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DesignSelectionContentFragmentBinding.inflate(inflater, container, false)
        // The panel is inflated only when there is a folder, so the root screen has no panel.
        // Tapping the panel goes back through stackHelper.
        component.folderItem?.let { folder ->
            val panel = DesignSelectionFolderPanelBinding.bind(binding.designSelectionFolderPanel.inflate())
            panel.designSelectionFolderPanel.setTitle(folder.title)
            panel.designSelectionFolderPanel.setOnClickListener { component.stackHelper.back() }
        }
        // The list component is cast to the type bindViewModel accepts. topViewItemFactory is null
        // when the config has no top view, and the list is then bound without one.
        @Suppress("UNCHECKED_CAST")
        binding.designSelectionListView.bindViewModel(
            component.contentVM.listComponent
                as ListComponentViewViewModel<ItemWithSection<Item<*, RecyclerView.ViewHolder>>, *, *>,
            component.topViewItemFactory
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, restarts on each start and
            // is cancelled when the view lifecycle ends. Each emitted folder is opened through the
            // router.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                component.contentVM.openFolderEvents.collect { component.router.openFolder(it) }
            }
        }
    }

    companion object {
        private const val FOLDER_ITEM_KEY = "SELECTION_FOLDER_ITEM_KEY"

        /** Экран содержимого папки [folderItem]; null - корень. */
        fun newInstance(folderItem: SelectionFolderItem?) = SelectionContentFragment().apply {
            // The folder is stored under FOLDER_ITEM_KEY, and onCreate reads it back by the same
            // key. A null argument gives the root screen.
            arguments = bundleOf(FOLDER_ITEM_KEY to folderItem)
        }
    }
}
