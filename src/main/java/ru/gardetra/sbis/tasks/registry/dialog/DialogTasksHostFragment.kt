/*
 * Hosts the task registry for a single dialog, whose UUID arrives through the fragment arguments
 * and keys both the host store and the registry component. The store supplies the menu helper,
 * filters controller, stub factory and groups delegate that the config, the registry and the view
 * callbacks all use. The filter changes from two sides through registryComponent.reset: a chip
 * selection swaps the group and keeps the search query, and setSearchQuery swaps the query and
 * keeps the group. A scroll listener is attached in onViewCreated and detached in onDestroyView,
 * and it feeds the group in view back into the chips. A tap opens the task's document, and a long
 * press shows that item's menu.
 */
package ru.gardetra.sbis.tasks.registry.dialog

import android.os.Build
import android.os.Bundle
import android.view.View

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.communication_decl.conversation_information.ConversationInformationSearchableContent
import ru.gardetra.sbis.design.chips.api.SbisChipsSelectionDelegate
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.showMenuWithAnchorLocatorsByTag
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponent
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponentInitConfig
import ru.gardetra.sbis.edo.doc.registry.decl.folders.DocRegistryCurrentFolderPosition
import ru.gardetra.sbis.edo.doc.registry.decl.folders.DocRegistryFoldersModeSwitcherPosition
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponent
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponentView
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryModel
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs
import ru.gardetra.sbis.tasks.feature.TasksSourceSetKey
import ru.gardetra.sbis.tasks.registry.dialog.list.DialogTasksCollectionFactory
import ru.gardetra.sbis.tasks.registry.dialog.list.DialogTasksCollectionFilter
import ru.gardetra.sbis.tasks.registry.dialog.list.DialogTasksGroup
import ru.gardetra.sbis.tasks.registry.dialog.list.DialogTasksListGroupsSelectionScrollListener
import ru.gardetra.sbis.tasks.registry.dialog.list.DialogTasksRegistryItemMapper
import ru.gardetra.sbis.tasks.registry.dialog.list.cell.DialogTasksRegistryItem
import ru.gardetra.sbis.tasks.registry.dialog.list.cell.OtherSchemeTasksRegistryItem
import ru.gardetra.sbis.tasks.registry.variation.HostFragment
import ru.gardetra.sbis.tasks.registry.variation.list.DefaultTasksRegistryItem
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionViewModelFactory
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItem

/**
 * Host fragment of tasks registry for dialog
 */
class DialogTasksHostFragment : HostFragment<DialogTasksHostFragmentView>(), ConversationInformationSearchableContent {

    /**
     * Helper to simplify fragment instance creation
     */
    companion object {

        /**
         * Key that newInstance writes the UUID under and that dialogId reads it back from.
         */
        private const val ARG_DIALOG_ID = "ARG_DIALOG_ID"

        /**
         * Create new instance
         */
        fun newInstance(uuid: UUID) = DialogTasksHostFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_DIALOG_ID, uuid)
            }
        }
    }

    /**
     * Resolved on first access, so it needs the arguments from newInstance. requireArguments
     * throws when there are none, and the !! throws when the value is missing or is not a UUID.
     */
    private val dialogId: UUID by lazy {
        val bundle = requireArguments()
        // From API 33 the typed getSerializable is used; older versions use the deprecated untyped
        // call with a safe cast, so a wrong type yields null.
        val serializedId: UUID? = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable(ARG_DIALOG_ID, UUID::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(ARG_DIALOG_ID) as? UUID
        }
        serializedId!!
    }

    /**
     * Looked up by dialogId on first use, which keeps it from being read before the arguments can
     * be accessed.
     */
    private val privateStore by lazy { findOnCreateHostStore(dialogId) }

    /**
     * Both the folders mode switcher and the current folder sit in the folders panel, and no
     * folders provider or visibility flow is given. The item mapper is wrapped in lazy so that
     * privateStore is only touched when the mapper is first needed.
     */
    override val hostConfig: HostFragment.Config by lazy {
        HostFragment.Config(
            foldersModeSwitcherPosition = DocRegistryFoldersModeSwitcherPosition.InFoldersPanel,
            currentFolderPosition = DocRegistryCurrentFolderPosition.InFoldersPanel,
            foldersVisibilityFlow = null,
            foldersProvider = null,
            registryItemMapper = lazy { DialogTasksRegistryItemMapper(privateStore.menuHelper) }
        )
    }

    /**
     * The key embeds dialogId, so each dialog's registry gets its own key, for example
     * "DialogTasksHostRegistry " followed by the UUID text.
     */
    override val registryComponent: DocRegistryComponent<DialogTasksCollectionFilter, TasksRegistryModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> by lazy {
        DocRegistryComponent<HierarchyCollectionOfTasksRegistryModel, DialogTasksCollectionFilter, TasksRegistryModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>(
            this,
            initConfig = lazy {
                // The init config is built only on demand. It ties the collection factory to the
                // store's filters controller and defers the stub factory again behind lazy.
                DocRegistryComponentInitConfig(
                    DialogTasksCollectionFilter.Factory(),
                    39,
                    13,
                    DialogTasksCollectionFactory(privateStore.filtersController),
                    TasksRegistryCollectionViewModelFactory(lazy { privateStore.registryStubFactory }),
                    false,
                    null
                )
            },
            key = "DialogTasksHostRegistry $dialogId",
        )
    }

    /**
     * Set only between onViewCreated and onDestroyView, so the same instance can later be removed
     * from the list and released.
     */
    private var groupsSelectionScrollListener: DialogTasksListGroupsSelectionScrollListener? = null

    override fun onDestroyView() {
        // The listener is removed from the list before it is released, and both happen before
        // super tears the view down.
        rootView?.registryComponentView?.listComponentView?.list?.let { recyclerView ->
            groupsSelectionScrollListener?.let { listener ->
                recyclerView.removeOnScrollListener(listener)
                listener.release()
            }
            groupsSelectionScrollListener = null
        }
        // Pairs with the onViewCreated call to the same stub factory, so the factory follows the
        // view's lifecycle.
        privateStore.registryStubFactory.onViewDestroyed()
        super.onDestroyView()
    }

    override fun onRegistryItemClick(item: TasksRegistryItem) {
        // Only DefaultTasksRegistryItem opens a document; any other item type is ignored.
        if (item !is DefaultTasksRegistryItem) return
        // The request is built from the model's ids, with an empty subtype and title. The ids and
        // the active event UUID are also passed in the custom args.
        DialogTasksRegistryPlugin.dependencies.docOpener.open(
            requireContext(),
            OpenDocByModelRequest(
                DefaultDocModel(
                    docUuid = item.model.ids.id,
                    docExtId = item.model.ids.extId,
                    docType = item.model.ids.type,
                    docSubtype = "",
                    docUrl = null,
                    docTitle = "",
                    clientId = null,
                    isIncoming = false,
                    printFormId = null,
                    customArgs = DocumentOpenArgs(item.model.ids, item.model.activeEventUuid),
                    cloudId = null
                ),
                TasksSourceSetKey.moduleKey
            )
        )
    }

    override fun onRegistryItemLongClick(item: TasksRegistryItem) {
        // Only dialog and other-scheme items carry menu actions; any other type returns before a
        // menu is built.
        val menuItems = when (item) {
            is DialogTasksRegistryItem -> item.menuActions
            is OtherSchemeTasksRegistryItem -> item.menuActions
            else -> return
        }
        // An empty action list shows no menu. Otherwise the menu is anchored by the tag
        // item.id.toString(), below the anchor, offset by the divider height, right-aligned and
        // without dimming.
        if (menuItems.isNotEmpty()) {
            SbisMenu(menuItems).showMenuWithAnchorLocatorsByTag(
                childFragmentManager,
                item.id.toString(),
                verticalLocator = AnchorVerticalLocator(
                    alignment = VerticalAlignment.BOTTOM,
                    offset = SbisDimen.Res(R.dimen.tasks_registry_dialog_item_divider_height)
                ),
                horizontalLocator = AnchorHorizontalLocator(HorizontalAlignment.RIGHT),
                dimType = DimType.NONE,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first so rootView can exist; without it, nothing below is wired.
        super.onViewCreated(view, savedInstanceState)

        val rootView = this.rootView ?: return
        // Each group id reported by the listener becomes the only selected chip, keeping the chips
        // in step with scrolling.
        groupsSelectionScrollListener = DialogTasksListGroupsSelectionScrollListener { dialogTasksGroupId ->
            rootView.chipsView.selectedKeys = listOf(dialogTasksGroupId)
        }.also { listener ->
            rootView.registryComponentView.listComponentView.list.addOnScrollListener(listener)
        }

        rootView.chipsView.selectionDelegate = object : SbisChipsSelectionDelegate {

            override fun onSelect(id: Int) {
                // The current query is carried over, or null when there is no filter yet. The list
                // is cleared before reloading with the chosen group.
                val currentFilter = registryComponent.state.filter
                registryComponent.reset(
                    filter = DialogTasksCollectionFilter(
                        searchQuery = currentFilter?.searchQuery,
                        group = DialogTasksGroup.fromId(id)
                    ),
                    clearCurrentData = true
                )
            }

            override fun onDeselect(id: Int) {
                // Re-selecting the deselected id keeps exactly one chip selected, so a tap cannot
                // leave the chips empty.
                rootView.chipsView.selectedKeys = listOf(id)
            }

            override fun onChange(selectedIds: List<Int>) = Unit
        }

        // Observed with viewLifecycleOwner, so chip updates stop once the view is destroyed.
        privateStore.groupsDelegate.groups.observe(viewLifecycleOwner) { groups ->
            rootView.chipsView.items = groups
        }

        privateStore.registryStubFactory.onViewCreated {
            // Gives the stub factory the live search query, with null turned into an empty string
            // when there is no filter or query.
            registryComponent.state.filter?.searchQuery.orEmpty()
        }
    }

    override fun setSearchQuery(query: String) {
        val currentFilter = registryComponent.state.filter
        // Keeps the current group and replaces only the query; clearCurrentData is not passed
        // here, unlike in onSelect.
        registryComponent.reset(DialogTasksCollectionFilter(query, currentFilter?.group))
    }

    override fun createHostFragmentView(registryView: DocRegistryComponentView): DialogTasksHostFragmentView {
        // The host view is created on the registry view's context and configured to contain that
        // registry view.
        return DialogTasksHostFragmentView(registryView.context).apply {
            configure(registryView)
        }
    }

}
