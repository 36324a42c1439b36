/*
 * Builds and wires the article carousel section. It first obtains the DI component through a
 * delegate on the fragment and injects the view model and router. It then creates one list adapter
 * that is shared by the horizontal RecyclerView and the data observer. Initialisation runs top to
 * bottom: injection, list adapter, section adapter, then the observers and the router attached to
 * the fragment. The section view itself is built later, whenever the section adapter invokes its
 * factory lambda. The returned view subscription is attached and detached by
 * ArticleCarouselSection.
 */
package ru.gardetra.sbis.knowledge.articlelist.carousel.ui

import androidx.fragment.app.Fragment
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseContent
import ru.gardetra.sbis.knowledge.articlelist.carousel.di.ArticleCarouselComponent
import ru.gardetra.sbis.knowledge.articlelist.carousel.di.DaggerArticleCarouselComponent
import ru.gardetra.sbis.knowledge.articlelist.carousel.ui.adapter.ArticleCarouselListAdapter
import ru.gardetra.sbis.knowledge.articlelist.carousel.ui.router.ArticleCarouselRouter
import ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleCarouselSectionItemBinding
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.knowledge.util.crud3.adapter.CarouselSectionAdapter
import ru.gardetra.sbis.knowledge.util.crud3.observer.ObserverSubscription
import ru.gardetra.sbis.knowledge.util.crud3.observer.attachCrud3DataObserver
import ru.gardetra.sbis.knowledge.util.crud3.observer.attachCrud3SectionViewObserver
import ru.gardetra.sbis.knowledge.util.crud3.view.Crud3ListView
import ru.gardetra.sbis.socnet_common.router.attachToLifecycle
import ru.gardetra.sbis.socnet_common.util.daggerComponent
import ru.gardetra.sbis.socnet_common.util.toAutoClearedViewModelStoreOwner
import ru.gardetra.sbis.socnet_common.view.SimpleLinearLayoutManager

/** Кол-во статей в карусели. */
private const val CAROUSEL_SIZE = 10

/** Тип view секции карусели в общем списке. */
private const val VIEW_TYPE_SECTION = 102

/**
 * Зависимости секции карусели статей: компонент DI, вью-модель, роутер и адаптер секции.
 */
class ArticleCarouselDependencyHolder(
    baseUuid: UUID,
    baseContent: KnowledgeBaseContent,
    fragment: Fragment,
    listView: () -> Crud3ListView
) {

    /**
     * The factory receives the base id and type, the carousel size of 10, a view-model store owner
     * and a themed context derived from the fragment, and the singleton component.
     */
    private val component: ArticleCarouselComponent by fragment.daggerComponent {
        DaggerArticleCarouselComponent.factory().create(
            baseUuid,
            baseContent,
            CAROUSEL_SIZE,
            fragment.toAutoClearedViewModelStoreOwner(),
            SbisThemedContextFactory.createFrom(fragment),
            KnowledgeSingletonComponent.getInstance()
        )
    }

    /**
     * Both fields are filled by component.inject in the first init block; reading either one
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: ArticleCarouselViewModel
    @Inject
    lateinit var router: ArticleCarouselRouter

    /** Должен стоять выше адаптера: тот читает [viewModel]. */
    init {
        component.inject(this)
    }

    /**
     * This one instance serves both the RecyclerView in the section view and
     * attachCrud3DataObserver, so data delivered through the observer appears in the carousel.
     */
    private val listAdapter = ArticleCarouselListAdapter(viewModel)

    /** Адаптер секции: заголовок, кнопка "Все" и горизонтальный список статей. */
    val adapter: CarouselSectionAdapter = CarouselSectionAdapter(listAdapter, VIEW_TYPE_SECTION) { parent ->
        val binding = KnowledgeArticleCarouselSectionItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The "All" button forwards to the view model, which opens the unread article list.
        binding.knowledgeArticleCarouselAll.setOnClickListener { viewModel.onAllButtonClick() }
        binding.knowledgeArticleCarouselView.apply {
            // A horizontal layout makes the carousel articles scroll sideways.
            layoutManager = SimpleLinearLayoutManager(context, RecyclerView.HORIZONTAL)
            setAdapter(listAdapter)
        }
        binding.root
    }

    /** Обозреватель изменений состояния секции. */
    val viewSubscription: ObserverSubscription

    /**
     * This block runs after listAdapter and the viewSubscription declaration, so both exist here.
     * The listView lambda is passed unevaluated, which defers the lookup of the list view.
     */
    init {
        fragment.attachCrud3DataObserver(viewModel, listAdapter)
        viewSubscription = fragment.attachCrud3SectionViewObserver(viewModel, listView)
        router.attachToLifecycle(fragment)
    }
}
