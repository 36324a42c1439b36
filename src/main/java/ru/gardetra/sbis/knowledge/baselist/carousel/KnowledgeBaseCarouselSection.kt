/*
 * Puts the quick-access carousel into a sectioned list. The section passes the delegate's adapter,
 * a DefaultListController and false to ListSection, and forwards view attach and detach to the
 * delegate. The private constructor builds exactly one delegate, so the adapter and the lifecycle
 * calls always come from the same instance.
 */
package ru.gardetra.sbis.knowledge.baselist.carousel

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.adapter.sectioned.content.DefaultListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.knowledge.util.crud3.adapter.CarouselSectionAdapter
import ru.gardetra.sbis.knowledge.util.crud3.view.Crud3ListView

/**
 * Секция базы знаний "Быстрый доступ" основного списка.
 *
 */
class KnowledgeBaseCarouselSection private constructor(
    private val delegate: KnowledgeBaseCarouselSectionDelegate
) : ListSection<UniversalBindingItem, ListController, CarouselSectionAdapter>
    (DefaultListController(), delegate.adapter, false) {

    constructor(
        fragment: Fragment,
        listView: () -> Crud3ListView?
    ) : this(KnowledgeBaseCarouselSectionDelegate(fragment, listView))

    override fun attachToView() {
        super.attachToView()
        // Runs after the base attach, so the delegate starts observing only once the section
        // itself is attached.
        delegate.attach()
    }

    override fun detachFromView() {
        super.detachFromView()
        // Called after the base detach; it stops the observing that attach started.
        delegate.detach()
    }
}
