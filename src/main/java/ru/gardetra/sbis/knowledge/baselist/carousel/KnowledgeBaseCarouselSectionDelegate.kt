/*
 * Builds the quick-access carousel for the knowledge base list. A Dagger component made from the
 * fragment injects the router and view model, and the view model feeds a horizontal list adapter.
 * The section adapter inflates a Crud3ListView that shows that adapter. Two fragment observers
 * link the view model to the list data and to the outer list view. The view observer runs only
 * between attach and detach.
 */
package ru.gardetra.sbis.knowledge.baselist.carousel

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.dsl.And
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.OffsetPredicate
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.baselist.carousel.adapter.KnowledgeBaseCarouselListAdapter
import ru.gardetra.sbis.knowledge.baselist.carousel.di.DaggerKnowledgeBaseCarouselComponent
import ru.gardetra.sbis.knowledge.baselist.carousel.di.KnowledgeBaseCarouselComponent
import ru.gardetra.sbis.knowledge.baselist.router.KnowledgeBaseListRouter
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.knowledge.util.crud3.adapter.CarouselSectionAdapter
import ru.gardetra.sbis.knowledge.util.crud3.observer.attachCrud3DataObserver
import ru.gardetra.sbis.knowledge.util.crud3.observer.attachCrud3SectionViewObserver
import ru.gardetra.sbis.knowledge.util.crud3.observer.ObserverSubscription
import ru.gardetra.sbis.knowledge.util.crud3.view.Crud3ListView
import ru.gardetra.sbis.socnet_common.router.attachToLifecycle
import ru.gardetra.sbis.socnet_common.util.daggerComponent
import ru.gardetra.sbis.socnet_common.util.toAutoClearedViewModelStoreOwner
import ru.gardetra.sbis.socnet_common.view.SimpleLinearLayoutManager
import ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedMode

class KnowledgeBaseCarouselSectionDelegate(
    private val fragment: Fragment,
    listView: () -> Crud3ListView?
): ViewModelStoreOwner {

    /**
     * Chosen once when the delegate is built: TABLET on tablets, otherwise PHONE. It is passed
     * into the component, so a later configuration change does not update it.
     */
    private val mode: CarouselOfFavoritedMode =
        if (DeviceConfigurationUtils.isTablet(fragment.requireContext())) CarouselOfFavoritedMode.TABLET
        else CarouselOfFavoritedMode.PHONE

    /**
     * Built lazily on first access, which happens in the first init block below.
     */
    private val component: KnowledgeBaseCarouselComponent by daggerComponent {
        DaggerKnowledgeBaseCarouselComponent.factory().create(
            fragment.toAutoClearedViewModelStoreOwner(),
            mode,
            SbisThemedContextFactory.createFrom(fragment),
            KnowledgeSingletonComponent.getInstance()
        )
    }

    @Inject
    lateinit var router: KnowledgeBaseListRouter
    @Inject
    lateinit var viewModel: KnowledgeBaseCarouselViewModel

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so injection must
     * stay above listAdapter. Reading viewModel before injection would throw on the uninitialized
     * lateinit.
     */
    init {
        component.inject(this)
    }

    private val listAdapter = KnowledgeBaseCarouselListAdapter(viewModel)

    /** Обозреватель изменений состояния секции. */
    private val viewSubscription: ObserverSubscription

    /** Адаптер для списка секции. */
    val adapter: CarouselSectionAdapter = CarouselSectionAdapter(listAdapter, 2) { parent ->
        val context = parent.context

        // The parent is passed as the root only for layout params; false leaves attaching to the
        // section adapter.
        val carouselListView = LayoutInflater.from(context)
            .inflate(R.layout.knowledge_carousel_section_item, parent, false) as Crud3ListView
        // Horizontal layout makes the favourites scroll sideways inside one row of the outer list.
        carouselListView.layoutManager = SimpleLinearLayoutManager(
            carouselListView.context, RecyclerView.HORIZONTAL
        )
        carouselListView.setAdapter(listAdapter)
        // Redraws item decorations when the data changes, so the spacing below stays correct after
        // updates.
        carouselListView.setAutoInvalidateDecorations(true)

        // отрегулировать паддинг
        val padding = Offset.M.getDimenPx(parent.context)
        // Only the horizontal padding becomes Offset.M; the top and bottom padding from the layout
        // stay as they are.
        carouselListView.recyclerView.setPadding(
            padding,
            carouselListView.recyclerView.paddingTop,
            padding,
            carouselListView.recyclerView.paddingBottom
        )

        // Добавляем отступы между элементами списка.
        val decoration = Decoration().apply {
            And(OffsetPredicate(0, 1))
            setOffsets(BaseOffsetProvider().apply {
                // Each matching item gets an Offset.XS gap on its right edge.
                setRight(Offset.XS.getDimenPx(carouselListView.recyclerView.context))
            })
        }
        carouselListView.recyclerView.addItemDecoration(decoration)

        // Возвращаем список блоков в горизонтальном списке.
        carouselListView
    }

    /**
     * Must run after the adapter and listAdapter initializers, and it assigns the val
     * viewSubscription.
     */
    init {
        fragment.attachCrud3DataObserver(
            viewModel,
            listAdapter
        )

        // The list view is fetched through a lambda each time it is needed, not captured at
        // construction.
        viewSubscription = fragment.attachCrud3SectionViewObserver(
            viewModel,
            { listView()!! }
        )

        // Binds the router to the fragment lifecycle so navigation calls go through that fragment.
        router.attachToLifecycle(fragment)
    }

    /**
     * Shares the fragment's store, so view models owned through this delegate live as long as the
     * fragment's.
     */
    override val viewModelStore: ViewModelStore get() = fragment.viewModelStore

    fun attach() {
        viewSubscription.attach()
    }

    fun detach() {
        viewSubscription.detach()
    }
}
