/*
 * Base fragment that builds a task-registry screen around a document-registry view. Subclasses
 * supply the registry component, a Config and a factory for their root view, and receive item
 * clicks, folder changes and pull-to-refresh events. onCreateView creates the registry view, lets
 * the subclass wrap it, wires it to the top navigation, the click callbacks and the item mapper,
 * and stores the wrapper in rootView. onViewCreated notifies the mapper and, only when the
 * registry shows a folder panel and a folders provider is configured, subscribes to compactness,
 * current-folder and refresh streams for the view's lifetime. onDestroyView reverses the mapper
 * notification and clears rootView, so rootView is non-null only between these callbacks.
 */
package ru.gardetra.sbis.tasks.registry.variation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.lifecycle.lifecycleScope
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterBehavior
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponent
import ru.gardetra.sbis.edo.doc.registry.decl.folders.DocRegistryCurrentFolderPosition
import ru.gardetra.sbis.edo.doc.registry.decl.folders.DocRegistryFoldersModeSwitcherPosition
import ru.gardetra.sbis.edo.doc.registry.decl.state.DocRegistryFoldersState
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponentView
import ru.gardetra.sbis.edo.doc.registry.shared.settings.DocRegistryComponentViewFoldersSettings
import ru.gardetra.sbis.edo.doc.registry.shared.settings.DocRegistryComponentViewSearchSettings
import ru.gardetra.sbis.edo.doc.registry.shared.settings.DocRegistryComponentViewTopNavSettings
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryModel
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryFoldersProvider
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItem
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItemMapper
import timber.log.Timber

/**
 * Основа фрагмента реестра для вариантов реестра.
 */
abstract class HostFragment<V : HostFragmentView> : BaseFragment() {

    /**
     * Корневое представление фрагмента которое содержит его основные представления.
     */
    var rootView: V? = null
        /**
         * Written only by this class: set at the end of onCreateView and cleared in onDestroyView.
         */
        private set

    /** @SelfDocumented */
    abstract val registryComponent: DocRegistryComponent<*, TasksRegistryModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>

    /** @SelfDocumented */
    abstract val hostConfig: Config

    /**
     * Создаёт представление для хранения в [rootView]
     */
    abstract fun createHostFragmentView(registryView: DocRegistryComponentView): V

    /** @SelfDocumented */
    abstract fun onRegistryItemClick(item: TasksRegistryItem)

    /** @SelfDocumented */
    open fun onRegistryItemLongClick(item: TasksRegistryItem) {

    }

    /** @SelfDocumented */
    open fun onCurrentFolderChanged(folder: Folder?) {

    }

    /** @SelfDocumented */
    open fun onPullToRefresh() {

    }

    /**
     * Final, so subclasses shape the screen only through createHostFragmentView and Config; the
     * returned view is the subclass's root view, not the registry view itself.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        val registryView = DocRegistryComponentView(
            context = context,
            listForceBackgroundColor = hostConfig.forceBackgroundColor,
            isUsedSwipeRefreshLayout = hostConfig.isUsedSwipeRefreshLayout
        ).apply {
            id = R.id.tasks_registry_variation_view
        }
        // The subclass receives registryView to place in its own hierarchy, and its
        // topNavigationView is then shared by the registry setup and the list configurator.
        val hostFragmentView = createHostFragmentView(registryView)
        val topNavigationView = hostFragmentView.topNavigationView
        // The click handlers are passed as method references, so subclass overrides of
        // onRegistryItemClick and onRegistryItemLongClick are the ones invoked; search starts
        // hidden, while top navigation and folder placement come from hostConfig.
        registryView.setupEnvironment(
            fragment = this,
            topNavView = topNavigationView,
            topNavSettings = DocRegistryComponentViewTopNavSettings(
                isContentHidden = hostConfig.isTopNavigationContentHidden
            ),
            searchSettings = DocRegistryComponentViewSearchSettings(
                behaviour = SbisTopNavigationFooterBehavior.INITIALLY_HIDDEN
            ),
            foldersSettings = DocRegistryComponentViewFoldersSettings(
                modeSwitcherPosition = hostConfig.foldersModeSwitcherPosition,
                currentFolderPosition = hostConfig.currentFolderPosition,
                false,
                visibilityFlow = hostConfig.foldersVisibilityFlow
            ),
            listComponentVMConfigurator = ListComponentViewModelConfigurator(
                viewLifecycleOwner,
                ::onRegistryItemClick,
                ::onRegistryItemLongClick,
                topNavigationView,
                hostConfig.hibernatedCollectionProvider
            ),
            registryComponent = registryComponent,
            itemMapper = hostConfig.registryItemMapper
        )
        // rootView is assigned only after setupEnvironment returns, so code reading it sees an
        // already wired registry view.
        rootView = hostFragmentView
        return hostFragmentView.hostFragmentRootView
    }

    /**
     * Subclasses that skip super lose the mapper event and every folder subscription below.
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mapper is a Lazy, so reading value creates it on first use; it is notified before
        // any subscription starts.
        hostConfig.registryItemMapper.value.onViewCreatedEvent(this)

        // The safe cast yields null for any folders state other than Panel.
        val panelState = registryComponent.state.foldersState as? DocRegistryFoldersState.Panel
        val foldersViewModel = panelState?.foldersViewModel
        val foldersProviderLazy = hostConfig.foldersProvider
        val foldersProvider = foldersProviderLazy?.value

        // Without both a panel view model and a folders provider, none of the three subscriptions
        // below are made, so onCurrentFolderChanged and onPullToRefresh are never called for this
        // view.
        if (foldersViewModel == null || foldersProvider == null) return

        // Observation is bound to viewLifecycleOwner, so compactness changes reach the provider
        // only while the view exists.
        foldersViewModel.isCompact.observe(viewLifecycleOwner) { isCompact ->
            foldersProvider.onFoldersCompactStateChanged(isCompact)
        }
        // Collected in the view's lifecycleScope: the collection is cancelled when the view is
        // destroyed and a new one starts on the next onViewCreated.
        registryComponent
            .currentFolder
            .onEach { onCurrentFolderChanged(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        registryComponent
            .listRefreshActions
            .onEach {
                // The provider is refreshed first; an IllegalArgumentException from it is logged
                // and swallowed so onPullToRefresh still runs and collection continues, while
                // other exceptions are not caught here.
                try {
                    foldersProvider.onRegistryRefreshed()
                } catch (e: IllegalArgumentException) {
                    // Ошибку обновления папок только логируем
                    Timber.w(e)
                }
                onPullToRefresh()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    @CallSuper
    override fun onDestroyView() {
        // Mirrors the onViewCreatedEvent call, and runs before rootView is cleared and the base
        // class tears the view down.
        hostConfig.registryItemMapper.value.onViewDestroyedEvent()
        // Clearing rootView drops the reference to the old view hierarchy, since the fragment
        // instance can outlive its view.
        rootView = null
        super.onDestroyView()
    }

    /**
     * Описание нужных данных для отображения представления.
     */
    @SuppressLint("TensorControllerEntityLeakIssue")
    class Config(
        /** @SelfDocumented */
        val foldersModeSwitcherPosition: DocRegistryFoldersModeSwitcherPosition,

        /** @SelfDocumented */
        val currentFolderPosition: DocRegistryCurrentFolderPosition,

        /** @SelfDocumented */
        val foldersVisibilityFlow: MutableStateFlow<Boolean>?,

        /** @SelfDocumented */
        val foldersProvider: Lazy<TasksRegistryFoldersProvider>?,

        /** @SelfDocumented */
        val registryItemMapper: Lazy<TasksRegistryItemMapper>,

        /** @SelfDocumented */
        val hibernatedCollectionProvider: () -> HierarchyCollectionOfTasksRegistryModel? = { null },

        /** @SelfDocumented */
        val forceBackgroundColor: ForceBackgroundColor = ForceBackgroundColor.DARK,

        /** @SelfDocumented */
        val isUsedSwipeRefreshLayout: Boolean = true,

        /** @SelfDocumented */
        val isTopNavigationContentHidden: Boolean = false,
    )
}
