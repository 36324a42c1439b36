/*
 * Places the article carousel in a sectioned list. The public constructor builds an
 * ArticleCarouselDependencyHolder and hands it to the private one, which passes the holder's
 * section adapter to ListSection and keeps the holder. Attaching and detaching the section also
 * attaches and detaches the holder's view subscription, in each case after the base class has run.
 */
package ru.gardetra.sbis.knowledge.articlelist.carousel.ui

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.DefaultListController
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseContent
import ru.gardetra.sbis.knowledge.util.crud3.adapter.CarouselSectionAdapter
import ru.gardetra.sbis.knowledge.util.crud3.view.Crud3ListView

/**
 * Секция карусели статей над списком или таблицей статей.
 */
class ArticleCarouselSection private constructor(
    private val dependency: ArticleCarouselDependencyHolder
) : ListSection<UniversalBindingItem, ListController, CarouselSectionAdapter>
    (DefaultListController(), dependency.adapter, false) {

    /**
     * @param baseUuid идентификатор базы знаний
     * @param baseContent тип базы знаний
     * @param fragment фрагмент-владелец
     * @param listView обеспечивает вызов геттера универсального списка
     */
    constructor(
        baseUuid: UUID,
        baseContent: KnowledgeBaseContent,
        fragment: Fragment,
        listView: () -> Crud3ListView
    ) : this(ArticleCarouselDependencyHolder(baseUuid, baseContent, fragment, listView))

    /**
     * The base attach runs first, then the subscription starts observing section state.
     */
    override fun attachToView() {
        super.attachToView()
        dependency.viewSubscription.attach()
    }

    /**
     * The subscription is detached after the base detach, mirroring the attach order.
     */
    override fun detachFromView() {
        super.detachFromView()
        dependency.viewSubscription.detach()
    }
}
