/*
 * Hosts the registry of tasks assigned to an employee for one KPI. newInstance puts the arguments
 * into the fragment Bundle, and every lazy property below reads them from there, so the fragment
 * must be created through newInstance before any of them is touched. A ViewModel store keyed by
 * the KPI id keeps the filters controller and the stub factory across recreation. The registry
 * component pulls both from that store only when it builds its init config. Changing the
 * statistics period resets the registry with a new filter, and clicking a plain task item opens
 * its document through the plugin's document opener.
 */
package ru.gardetra.sbis.tasks.registry.kpi

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.HashMap
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponent
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponentInitConfig
import ru.gardetra.sbis.edo.doc.registry.decl.folders.DocRegistryCurrentFolderPosition
import ru.gardetra.sbis.edo.doc.registry.decl.folders.DocRegistryFoldersModeSwitcherPosition
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponent
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponentView
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryModel
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs
import ru.gardetra.sbis.tasks.feature.KpiTasksFeature
import ru.gardetra.sbis.tasks.feature.KpiTasksFilterable
import ru.gardetra.sbis.tasks.feature.TasksSourceSetKey
import ru.gardetra.sbis.tasks.registry.kpi.list.KpiTasksCollectionFactory
import ru.gardetra.sbis.tasks.registry.kpi.list.KpiTasksCollectionFilter
import ru.gardetra.sbis.tasks.registry.variation.HostFragment
import ru.gardetra.sbis.tasks.registry.variation.list.DefaultTasksRegistryItem
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionViewModelFactory
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItem
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItemMapper

/**
 * Фрагмент реестра задач, которыми назначен сотрудник.
 */
internal class KpiTasksHostFragment : HostFragment<KpiTasksHostFragmentView>(), KpiTasksFilterable {

    companion object {

        /**
         * Bundle key under which the feature arguments are stored and later read back.
         */
        private const val ARG_ARGS = "ARG_ARGS"

        fun newInstance(args: KpiTasksFeature.FragmentArgs): KpiTasksHostFragment = KpiTasksHostFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_ARGS, args)
            }
        }
    }

    private val args: KpiTasksFeature.FragmentArgs by lazy {
        // requireArguments throws if no Bundle was set, and the non-null assertion throws if the
        // Bundle lacks the key, so a fragment not created by newInstance fails on first access.
        requireArguments().getParcelableUniversally(ARG_ARGS, KpiTasksFeature.FragmentArgs::class.java)!!
    }

    // Хранилище ищется или создаётся по ключу, привязанному к KPI.
    private val privateStore: KpiTasksHostStore by lazy {
        val key = "KpiTasksHostStore ${args.kpiId}"
        // The provider is bound to this fragment's own viewModelStore, so the store lives as long
        // as the fragment's ViewModel scope and survives configuration changes.
        val provider = ViewModelProvider(
            viewModelStore,
            object : ViewModelProvider.Factory {
                // The factory ignores the requested class and always builds a KpiTasksHostStore,
                // which is why the cast is unchecked.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = KpiTasksHostStore(args) as T
            }
        )
        // get returns the ViewModel already held under this key or calls the factory once. When
        // the fragment is recreated, the existing store is returned and the arguments it was first
        // built with stay in use.
        provider.get(key, KpiTasksHostStore::class.java)
    }

    /**
     * Creates the wrapper view and immediately hands it the registry view, so
     * registryComponentView is initialized before anything reads it.
     */
    override fun createHostFragmentView(registryView: DocRegistryComponentView): KpiTasksHostFragmentView =
        KpiTasksHostFragmentView(registryView.context).also { it.configure(registryView) }

    override val hostConfig: HostFragment.Config by lazy {
        // Puts both the folder-mode switcher and the current folder into the folders panel,
        // creates the item mapper only on first use and forces a white list background.
        HostFragment.Config(
            foldersModeSwitcherPosition = DocRegistryFoldersModeSwitcherPosition.InFoldersPanel,
            currentFolderPosition = DocRegistryCurrentFolderPosition.InFoldersPanel,
            null,
            null,
            registryItemMapper = lazy { TasksRegistryItemMapper() },
            forceBackgroundColor = ForceBackgroundColor.WHITE
        )
    }

    override val registryComponent: DocRegistryComponent<KpiTasksCollectionFilter, TasksRegistryModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> by lazy {
        // Both the init config and the stub factory inside it are lazy, so privateStore is first
        // accessed when the component needs its configuration rather than at construction. The
        // component key also includes the KPI id, matching the store key.
        DocRegistryComponent<HierarchyCollectionOfTasksRegistryModel, KpiTasksCollectionFilter, TasksRegistryModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>(
            storeOwner = this,
            initConfig = lazy {
                DocRegistryComponentInitConfig(
                    filterFactory = KpiTasksCollectionFilter.Factory(),
                    collectionFactory = KpiTasksCollectionFactory(privateStore.filtersController),
                    collectionViewModelFactory = TasksRegistryCollectionViewModelFactory(
                        stubFactory = lazy {
                            privateStore.registryStubFactory
                        }
                    ),
                    isSearchableCollection = true,
                    foldersConfig = null
                )
            },
            key = "KpiTasksHostRegistry ${args.kpiId}"
        )
    }

    override fun changeStatisticsPeriod(begin: LocalDate, end: LocalDate) {
        // The current filter is read before resetting so the search query can be carried over. If
        // no filter exists yet, the query becomes null.
        val filter = registryComponent.state.filter
        // Builds a filter from only the new period and the preserved query and passes it to reset.
        // For example, a filter with query "report" is replaced by one with the new begin and end
        // and the same "report" query.
        registryComponent.reset(
            KpiTasksCollectionFilter(
                statisticsBegin = begin,
                statisticsEnd = end,
                searchQuery = filter?.searchQuery
            )
        )
    }

    override fun onRegistryItemClick(item: TasksRegistryItem) {
        // Only DefaultTasksRegistryItem carries a model with document ids, so every other item
        // kind is silently ignored.
        if (item !is DefaultTasksRegistryItem) {
            return
        }
        // requireContext throws if the fragment is detached. The document model takes its id,
        // external id and type from the item's ids. The full ids and the active event UUID travel
        // in customArgs, and the request is tagged with the tasks module key.
        KpiTasksRegistryPlugin.dependencies.docOpener.open(
            context = requireContext(),
            request = OpenDocByModelRequest(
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
                        eventUuid = item.model.activeEventUuid
                    ),
                    cloudId = null
                ),
                moduleKey = TasksSourceSetKey.moduleKey
            )
        )
    }
}
