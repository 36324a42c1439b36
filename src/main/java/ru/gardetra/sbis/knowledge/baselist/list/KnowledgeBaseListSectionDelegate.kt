/*
 * Sets up one Knowledge Base list section on a fragment: it builds or reuses a Dagger component
 * kept in the fragment's ViewModelStore, injects the router and list ViewModel, creates the
 * adapter, and hooks data and view observers plus the router to the fragment. All of this runs
 * during construction, in an order where each step needs the previous one. Afterwards, attach and
 * detach only switch the view subscription on and off.
 */
package ru.gardetra.sbis.knowledge.baselist.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import java.util.UUID
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.knowledge.baselist.list.adapter.KnowledgeBaseListSectionAdapter
import ru.gardetra.sbis.knowledge.baselist.list.di.DaggerKnowledgeBaseListComponent
import ru.gardetra.sbis.knowledge.baselist.list.di.KnowledgeBaseListComponent
import ru.gardetra.sbis.knowledge.baselist.router.KnowledgeBaseListRouter
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.knowledge.util.crud3.Crud3PageSize
import ru.gardetra.sbis.knowledge.util.crud3.observer.ObserverSubscription
import ru.gardetra.sbis.knowledge.util.crud3.observer.attachCrud3DataObserver
import ru.gardetra.sbis.knowledge.util.crud3.observer.attachCrud3ViewObserver
import ru.gardetra.sbis.knowledge.util.crud3.view.Crud3ListView
import ru.gardetra.sbis.socnet_common.router.attachToLifecycle
import ru.gardetra.sbis.socnet_common.util.ComponentHolder
import ru.gardetra.sbis.socnet_common.util.ViewModelComponent
import ru.gardetra.sbis.socnet_common.util.toAutoClearedViewModelStoreOwner
import ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedMode

/**
 * Делегат секции ленты Базы знаний.
 *
 * @param fragment      Фрагмент с [ViewModelStore], в котором будет хранится необходимая ViewModel для получения данных.
 * @param folderUuid    UUID корневой папки, либо `null`, если необходим корень Базы знаний.
 * @param scrollHelper  [ScrollHelper], с помощью которого будет осуществляться взаимодействие между секцией и
 * скроллом [CoordinatorLayout.Behavior], установленным на смежный [AppBarLayout].
 * @param listView      Лямбда-функция, возвращающая [Crud3ListView] для данной секции.
 * @param pageSize      [Crud3PageSize], используемый при загрузке данных.
 */
internal class KnowledgeBaseListSectionDelegate(
    private val fragment: Fragment,
    private val folderUuid: UUID?,
    scrollHelper: ScrollHelper,
    private val listView: () -> Crud3ListView,
    pageSize: Crud3PageSize
) : ViewModelStoreOwner {

    /**
     * Set by component.inject during init; reading it before that throws.
     */
    @Inject
    lateinit var router: KnowledgeBaseListRouter

    @Inject
    lateinit var viewModel: KnowledgeBaseListViewModel

    /**
     * Assigned in init after injection, because the adapter needs the injected viewModel.
     */
    val adapter: KnowledgeBaseListSectionAdapter

    /**
     * Computed while the object is being constructed; requireContext throws IllegalStateException
     * if the fragment is not attached yet, so the delegate can only be created on an attached
     * fragment.
     */
    private val mode: CarouselOfFavoritedMode = if (DeviceConfigurationUtils.isTablet(fragment.requireContext()))
        CarouselOfFavoritedMode.TABLET
    else
        CarouselOfFavoritedMode.PHONE

    /**
     * Компонент хранится в [ViewModelStore] через [ComponentHolder], его ViewModel регистрируется в том же хранилище.
     */
    private val component: KnowledgeBaseListComponent by lazy(LazyThreadSafetyMode.NONE) {
        // The delegate's store is the fragment's store (see viewModelStore below), so the
        // component and its ViewModel live and are cleared with the fragment's ViewModels.
        val owner: ViewModelStoreOwner = this@KnowledgeBaseListSectionDelegate
        // Kept as a lambda so the component is built only when the store has no holder for it yet,
        // for example not again after a configuration change.
        val factory = {
            DaggerKnowledgeBaseListComponent.factory()
                .create(
                    fragment.toAutoClearedViewModelStoreOwner(),
                    mode,
                    folderUuid,
                    pageSize,
                    SbisThemedContextFactory.createFrom(fragment),
                    KnowledgeSingletonComponent.getInstance()
                )
        }
        // The outer factory runs only on a store miss for the holder key; it creates the component
        // and also registers the component's ViewModel in the same store.
        val provider = ViewModelProvider(owner.viewModelStore, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val createdComponent: ViewModelComponent<*> = factory()
                // This ViewModel comes from the new component, so it matches the objects injected
                // from the same graph.
                val componentViewModel: ViewModel = createdComponent.viewModel
                // A one-shot factory that returns the ready instance stores it under the default
                // key for its class; if that key is already taken, ViewModelProvider returns the
                // stored instance and this one is not stored.
                ViewModelProvider(owner.viewModelStore, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = componentViewModel as T
                }).get(componentViewModel.javaClass)
                // The holder is what ViewModelProvider stores; the requested modelClass is always
                // ComponentHolder here.
                @Suppress("UNCHECKED_CAST")
                return ComponentHolder(createdComponent) as T
            }
        })
        // The explicit key is the component's canonical class name, so a second delegate on the
        // same fragment gets the same holder and the same component back.
        provider.get(KnowledgeBaseListComponent::class.java.canonicalName!!, ComponentHolder::class.java)
            .component as KnowledgeBaseListComponent
    }

    /**
     * Assigned once in init and only switched on and off by attach and detach.
     */
    private val viewSubscription: ObserverSubscription


    init {
        // First access to the lazy component, so the store lookup or component build happens here
        // on the constructing thread; the lazy uses LazyThreadSafetyMode.NONE, so it must not be
        // reached from several threads.
        component.inject(this)

        adapter = KnowledgeBaseListSectionAdapter(viewModel)

        // The result is not kept, so attach and detach do not affect the data observer.
        fragment.attachCrud3DataObserver(viewModel, adapter)
        // listView is passed as a lambda, so the view is fetched by the observer rather than
        // during construction.
        viewSubscription = fragment.attachCrud3ViewObserver(viewModel, scrollHelper, adapter, listView)
        // The router must be injected before this line, because it is linked to the fragment's
        // lifecycle here.
        router.attachToLifecycle(fragment)
    }

    /**
     * Called from the section's attachToView after the base section has attached.
     */
    fun attach() {
        viewSubscription.attach()
    }

    fun detach() {
        viewSubscription.detach()
    }

    /**
     * Forwards to the fragment's store, so the ViewModelProvider calls above read and write the
     * fragment's ViewModels.
     */
    override val viewModelStore: ViewModelStore get() = fragment.viewModelStore
}
