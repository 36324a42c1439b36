/*
 * Builds and wires the fast-access section. It gets a Dagger component, injects the router and
 * view model, creates the adapter from the view model's action handler, registers data and view
 * observers on the fragment, and ties the router to the fragment's lifecycle. It acts as a
 * ViewModelStoreOwner backed by the fragment's store, so a recreated delegate finds the existing
 * component and view model there. After init, only the view subscription changes state, through
 * attach and detach.
 */
package ru.gardetra.sbis.knowledge.baselist.fastaccess

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.knowledge.baselist.fastaccess.adapter.KnowledgeBaseFastAccessSectionAdapter
import ru.gardetra.sbis.knowledge.baselist.fastaccess.di.DaggerKnowledgeBaseFastAccessComponent
import ru.gardetra.sbis.knowledge.baselist.fastaccess.di.KnowledgeBaseFastAccessComponent
import ru.gardetra.sbis.knowledge.baselist.router.KnowledgeBaseListRouter
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.knowledge.util.crud3.observer.attachCrud3DataObserver
import ru.gardetra.sbis.knowledge.util.crud3.observer.attachCrud3ViewObserver
import ru.gardetra.sbis.knowledge.util.crud3.observer.ObserverSubscription
import ru.gardetra.sbis.knowledge.util.crud3.view.Crud3ListView
import ru.gardetra.sbis.socnet_common.router.attachToLifecycle
import ru.gardetra.sbis.socnet_common.util.ComponentHolder
import ru.gardetra.sbis.socnet_common.util.toAutoClearedViewModelStoreOwner
import ru.gardetra.sbis.wiki.generated.FastAccessMode

class KnowledgeBaseFastAccessSectionDelegate(
        private val fragment: Fragment,
        private val mode: FastAccessMode,
        private val scrollHelper: ScrollHelper,
        private val listView: () -> Crud3ListView
) : ViewModelStoreOwner {

    @Inject
    lateinit var router: KnowledgeBaseListRouter

    @Inject
    lateinit var viewModel: KnowledgeBaseFastAccessViewModel


    /**
     * Assigned in init after injection, because it needs viewModel.baseActionHandler.
     */
    val adapter: KnowledgeBaseFastAccessSectionAdapter
    /**
     * Handle to the view observer; attach and detach only toggle this subscription.
     */
    private val viewSubscription: ObserverSubscription

    // Компонент хранится в ViewModelStore фрагмента вместе со своей ViewModel
    private val component: KnowledgeBaseFastAccessComponent by lazy(LazyThreadSafetyMode.NONE) {
        // The holder is looked up by the component class's canonical name. create runs only when
        // the store has no holder under that key, so the factory is called at most once per store.
        ViewModelProvider(this, object : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val viewModelComponent = componentFactory.invoke()
                val viewModel = viewModelComponent.viewModel

                // Puts the freshly built view model into the same store under its class's default
                // key, so the store also keeps it; the inner factory just returns that instance.
                ViewModelProvider(this@KnowledgeBaseFastAccessSectionDelegate, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
                }).get(viewModel.javaClass)

                @Suppress("UNCHECKED_CAST")
                return ComponentHolder(viewModelComponent) as T
            }
        }).get(KnowledgeBaseFastAccessComponent::class.java.canonicalName!!,
                ComponentHolder::class.java).component as KnowledgeBaseFastAccessComponent
    }

    /**
     * Declared after component but read only inside the lazy block, which first runs in init after
     * this property is set.
     */
    private val componentFactory: () -> KnowledgeBaseFastAccessComponent = {
        DaggerKnowledgeBaseFastAccessComponent.factory().create(
                fragment.toAutoClearedViewModelStoreOwner(),
                mode,
                SbisThemedContextFactory.createFrom(fragment),
                KnowledgeSingletonComponent.getInstance()
        )
    }


    init {
        // Must come first: router and viewModel are lateinit and are read by the lines below.
        component.inject(this)

        adapter = KnowledgeBaseFastAccessSectionAdapter(viewModel.baseActionHandler)

        // Registered once here; attach and detach do not affect it.
        fragment.attachCrud3DataObserver(viewModel, adapter)
        viewSubscription = fragment.attachCrud3ViewObserver(
                viewModel, scrollHelper, adapter, listView
        )

        router.attachToLifecycle(fragment)
    }

    fun attach() {
        viewSubscription.attach()
    }

    fun detach() {
        viewSubscription.detach()
    }

    /**
     * Both providers above therefore read and write the fragment's own store.
     */
    override val viewModelStore: ViewModelStore get() = fragment.viewModelStore

}
