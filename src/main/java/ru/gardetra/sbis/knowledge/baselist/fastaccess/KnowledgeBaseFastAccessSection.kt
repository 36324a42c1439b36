/*
 * Wraps the fast-access list in a ListSection that pairs a DefaultListController with the adapter
 * built by KnowledgeBaseFastAccessSectionDelegate. After the base class attaches or detaches the
 * section's view, the section passes that step on to the delegate.
 */
package ru.gardetra.sbis.knowledge.baselist.fastaccess

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.adapter.sectioned.content.DefaultListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.knowledge.baselist.fastaccess.adapter.KnowledgeBaseFastAccessSectionAdapter
import ru.gardetra.sbis.knowledge.util.crud3.view.Crud3ListView
import ru.gardetra.sbis.wiki.generated.FastAccessMode

class KnowledgeBaseFastAccessSection private constructor(
    private val delegate: KnowledgeBaseFastAccessSectionDelegate
) : ListSection<UniversalBindingItem, ListController, KnowledgeBaseFastAccessSectionAdapter>(
    DefaultListController(),
    delegate.adapter
) {

    /**
     * The delegate is built in the argument list, so its init has already injected dependencies
     * and registered observers before the base constructor reads delegate.adapter.
     */
    constructor(
        fragment: Fragment,
        mode: FastAccessMode,
        scrollHelper: ScrollHelper,
        listView: () -> Crud3ListView
    ) : this(
        KnowledgeBaseFastAccessSectionDelegate(
            fragment,
            mode,
            scrollHelper,
            listView
        )
    )

    override fun attachToView() {
        super.attachToView()
        // Resumes the delegate's view subscription after the base class has attached the section.
        delegate.attach()
    }

    override fun detachFromView() {
        super.detachFromView()
        // Pauses the view subscription after the base class detach; the data observer stays
        // registered.
        delegate.detach()
    }

}
