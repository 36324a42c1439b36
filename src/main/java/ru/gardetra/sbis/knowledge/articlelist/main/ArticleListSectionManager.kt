/*
 * Builds the list and table content sections once, plus a carousel section created only when first
 * needed, and switches which of them are shown based on a content type. moveToContent chooses the
 * new set of sections, detaches the ones that drop out and attaches the new ones. It then stores
 * the set and passes it to the caller's callback. Calling it again with the same type does
 * nothing. getContent reads from that stored set, and dispatchToEachContent reaches both content
 * sections whether they are shown or not.
 */
package ru.gardetra.sbis.knowledge.articlelist.main

import androidx.fragment.app.Fragment

import kotlin.LazyThreadSafetyMode

import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.sectioned.content.safeAttachToView
import ru.gardetra.sbis.base_components.adapter.sectioned.content.safeDetachFromView
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.knowledge.articlelist.ArticleListContent
import ru.gardetra.sbis.knowledge.articlelist.ArticleListContentType
import ru.gardetra.sbis.knowledge.articlelist.ArticleListTransferModel
import ru.gardetra.sbis.knowledge.articlelist.carousel.ui.ArticleCarouselSection
import ru.gardetra.sbis.knowledge.articlelist.host.ArticleHierarchyHolder
import ru.gardetra.sbis.knowledge.articlelist.list.ui.ArticleListSection
import ru.gardetra.sbis.knowledge.articlelist.table.ui.ArticleTableSection
import ru.gardetra.sbis.knowledge.articlelist.table.ui.ArticleTableTransferModel
import ru.gardetra.sbis.knowledge.util.crud3.search.Crud3SearchInputBehavior
import ru.gardetra.sbis.knowledge.util.crud3.view.Crud3ListView

class ArticleListSectionManager(
    fragment: Fragment,
    transferModel: ArticleListTransferModel,
    listView: () -> Crud3ListView,
    searchInputBehavior: () -> Crud3SearchInputBehavior,
    hierarchyHolder: () -> ArticleHierarchyHolder
) {

    /**
     * Sections currently shown. It stays empty until moveToContent receives a non-null type.
     */
    var sections: List<ListSection<UniversalBindingItem, *, *>> = emptyList()
    /**
     * Last type passed to moveToContent. Because it starts as null, a first call with a null type
     * changes nothing and never invokes the callback.
     */
    var contentType: ArticleListContentType? = null

    val listSection = ArticleListSection(
        fragment = fragment,
        mode = transferModel.mode,
        queryFilter = transferModel.queryFilter,
        knowledgeBaseUuid = transferModel.baseUuid,
        singleArticleUuid = null,
        searchQuery = transferModel.searchQuery,
        baseContent = transferModel.baseContent,
        listView = listView,
        searchInputBehavior = searchInputBehavior,
        hierarchyHolder = hierarchyHolder,
        isRequired = false
    ).apply {
        // Starts detached, so only the sections chosen by moveToContent are ever attached.
        detachFromView()
    }

    val tableSection = ArticleTableSection(
        fragment = fragment,
        model = ArticleTableTransferModel(
            baseUuid = transferModel.baseUuid,
            mode = transferModel.mode,
            baseContent = transferModel.baseContent,
            folderUuid = transferModel.folderUuid,
            saveContentType = transferModel.saveContentType
        ),
        listView = listView,
        searchInputBehavior = searchInputBehavior,
        hierarchyHolder = hierarchyHolder,
        isRequired = false
    ).apply {
        // Starts detached for the same reason as listSection.
        detachFromView()
    }

    /**
     * Created only when a carousel type is first chosen. NONE mode assumes this is only accessed
     * from one thread.
     */
    val carouselSection by lazy(LazyThreadSafetyMode.NONE) {
        ArticleCarouselSection(
            baseUuid = transferModel.baseUuid,
            baseContent = transferModel.baseContent,
            fragment = fragment,
            listView = listView
        )
    }

    /**
     * Covers both content sections even when hidden. It leaves out the carousel, so it never
     * forces the carousel to be created.
     */
    fun dispatchToEachContent(action: (ArticleListContent) -> Unit) {
        action(listSection)
        action(tableSection)
    }

    /**
     * Returns null when no shown section is ArticleListContent, for example after moving to a null
     * type.
     */
    fun getContent(): ArticleListContent? = sections.firstOrNull { it is ArticleListContent } as? ArticleListContent

    fun moveToContent(
        type: ArticleListContentType?,
        callback: (List<ListSection<UniversalBindingItem, *, *>>) -> Unit
    ) {
        if (contentType != type) {
            contentType = type
            val newSections: List<ListSection<UniversalBindingItem, *, *>> = when (type) {
                ArticleListContentType.LIST -> listOf(listSection)
                ArticleListContentType.TABLE -> listOf(tableSection)
                ArticleListContentType.CAROUSEL_LIST -> listOf(carouselSection, listSection)
                ArticleListContentType.CAROUSEL_TABLE -> listOf(carouselSection, tableSection)
                null -> emptyList()
            }

            // Detaches only the sections that are leaving. For example, going from CAROUSEL_LIST
            // to CAROUSEL_TABLE detaches listSection but keeps the carousel.
            for (section in sections) {
                if (section !in newSections) {
                    section.safeDetachFromView()
                }
            }

            // Attaches every section in the new set, including any that were already shown, such
            // as the carousel in the previous example.
            for (section in newSections) {
                section.safeAttachToView()
            }

            // Stored before the callback runs, so getContent called from inside the callback
            // already sees the new set.
            sections = newSections
            callback(sections)
        }
    }
}
