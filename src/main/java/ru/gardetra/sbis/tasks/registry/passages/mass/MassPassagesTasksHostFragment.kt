/*
 * Shows a document-registry list of tasks for one mass-passages session and opens a task's
 * document when it is tapped. The session UUID comes in through the arguments set by newInstance.
 * A private MassPassagesTasksHostStore built from that UUID holds the filter delegate and the
 * filters controller. The lazily built registry component uses the controller to load its
 * collection. Once the view exists, each filter value the delegate emits resets the registry with
 * a new MassPassagesTasksCollectionFilter, so the store is always created before the registry's
 * config is first read.
 */
package ru.gardetra.sbis.tasks.registry.passages.mass

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponent
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponentInitConfig
import ru.gardetra.sbis.edo.doc.registry.decl.collection.DocCollectionStubFactory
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
import ru.gardetra.sbis.tasks.registry.passages.mass.list.MassPassagesTasksCollectionFactory
import ru.gardetra.sbis.tasks.registry.passages.mass.list.MassPassagesTasksCollectionFilter
import ru.gardetra.sbis.tasks.registry.variation.HostFragment
import ru.gardetra.sbis.tasks.registry.variation.list.DefaultTasksRegistryItem
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionViewModelFactory
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItem
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItemMapper

internal class MassPassagesTasksHostFragment : HostFragment<MassPassagesTasksHostFragmentView>() {

    companion object {
        /**
         * Bundle key that newInstance writes the session UUID under and that privateStore's
         * factory reads back.
         */
        private const val ARG_SESSION_KEY = "ARG_SESSION_KEY"

        /**
         * Always create the fragment through this method, because privateStore reads the UUID with
         * !! and throws NullPointerException if the argument is absent.
         */
        fun newInstance(sessionKey: UUID) = MassPassagesTasksHostFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_SESSION_KEY, sessionKey)
            }
        }
    }

    /**
     * Scoped to the fragment's own viewModelStore under a fixed key, so one store, with its
     * already started filter delegate, outlives configuration changes and is cleared only when the
     * fragment is finally destroyed.
     */
    private val privateStore: MassPassagesTasksHostStore by lazy {
        ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                return MassPassagesTasksHostStore(
                    requireArguments().run {
                        // The typed getSerializable overload exists only from API 33 (TIRAMISU),
                        // so older versions use the deprecated untyped call. There a value of
                        // another type becomes null through as? and then fails at the !! below.
                        if (SDK_INT >= TIRAMISU) getSerializable(
                            ARG_SESSION_KEY,
                            UUID::class.java
                        )
                        else getSerializable(ARG_SESSION_KEY) as? UUID
                    }!!
                ) as T
            }
        }).get("MassPassagesTasksHostStore", MassPassagesTasksHostStore::class.java)
    }

    /**
     * Both the folders-mode switcher and the current-folder indicator go into the folders panel,
     * and the item mapper is created only on first use.
     */
    override val hostConfig: Config by lazy {
        Config(
            DocRegistryFoldersModeSwitcherPosition.InFoldersPanel,
            DocRegistryCurrentFolderPosition.InFoldersPanel,
            null,
            null,
            lazy { TasksRegistryItemMapper() },
        )
    }

    /**
     * Built on first access. Its initConfig is itself lazy, so privateStore and its filters
     * controller are touched only when the component first asks for its configuration.
     */
    override val registryComponent: DocRegistryComponent<
        MassPassagesTasksCollectionFilter,
        TasksRegistryModel,
        PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
        ParcelableTuple1<UUID>,
        > by lazy {
        DocRegistryComponent<HierarchyCollectionOfTasksRegistryModel, MassPassagesTasksCollectionFilter, TasksRegistryModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>(
            storeOwner = this,
            initConfig = lazy {
                DocRegistryComponentInitConfig(
                    MassPassagesTasksCollectionFilter.Factory(),
                    39,
                    13,
                    MassPassagesTasksCollectionFactory(privateStore.filtersController),
                    TasksRegistryCollectionViewModelFactory(lazy {
                        DocCollectionStubFactory()
                    }),
                    false,
                    null,
                )
            },
            key = "MassPassagesTasksHostRegistry",
        )
    }

    /**
     * Only DefaultTasksRegistryItem carries the ids model needed to open a document, and taps on
     * any other item type do nothing. The ids supply uuid, extId and type, while DocumentOpenArgs
     * also passes the full ids and the active event UUID to the opened screen.
     */
    override fun onRegistryItemClick(item: TasksRegistryItem) {
        if (item !is DefaultTasksRegistryItem) return
        MassPassagesTasksRegistryPlugin.dependencies.docOpener.open(
            requireContext(),
            OpenDocByModelRequest(
                docModel = DefaultDocModel(
                    docUuid = item.model.ids.id,
                    docExtId = item.model.ids.extId,
                    docType = item.model.ids.type,
                    docSubtype = "",
                    docUrl = null,
                    docTitle = "",
                    clientId = null,
                    isIncoming = false,
                    printFormId = null,
                    customArgs = DocumentOpenArgs(
                        ids = item.model.ids,
                        eventUuid = item.model.activeEventUuid,
                    ),
                    cloudId = null,
                ),
                moduleKey = TasksSourceSetKey.moduleKey,
            ),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner so the subscription ends with the view. Each emitted
        // filters value replaces the registry's filter through reset.
        privateStore.filtersDelegate.filters.observe(viewLifecycleOwner) { filters ->
            registryComponent.reset(
                filter = MassPassagesTasksCollectionFilter(filters),
            )
        }
    }

    /**
     * The root id set here is the one the view later uses as the registry view's top anchor in
     * configure.
     */
    override fun createHostFragmentView(registryView: DocRegistryComponentView): MassPassagesTasksHostFragmentView {
        return MassPassagesTasksHostFragmentView(registryView.context).apply {
            id = R.id.tasks_registry_passages_mass_fragment_root
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            configure(registryView)
        }
    }
}
