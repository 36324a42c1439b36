/*
 * Maps UI-level enums to the generated wiki API values: knowledge base content to an application
 * type, and article list content type to a display mode. Both when expressions have no else, so
 * any new enum value must be mapped here before the code compiles.
 */
package ru.gardetra.sbis.knowledge.util

import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseContent
import ru.gardetra.sbis.knowledge.articlelist.ArticleListContentType
import ru.gardetra.sbis.wiki.generated.ArticleListDisplayMode
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseApplication

/**
 * @return константу [KnowledgeBaseApplication], соответствующую значению [KnowledgeBaseContent].
 */
fun KnowledgeBaseContent.toApplicationType(): KnowledgeBaseApplication {
    return when (this) {
        KnowledgeBaseContent.Wiki -> KnowledgeBaseApplication.COMPANY_WIKI
        KnowledgeBaseContent.Instructions -> KnowledgeBaseApplication.MY_INSTRUCTIONS
    }
}

/**
 * @return режим отображения [ArticleListDisplayMode], соответствующий значению [ArticleListContentType].
 */
internal fun ArticleListContentType.toDisplayMode(): ArticleListDisplayMode {
    return when (this) {
        // Carousel variants share the display mode of their plain counterparts.
        ArticleListContentType.LIST,
        ArticleListContentType.CAROUSEL_LIST -> ArticleListDisplayMode.LIST

        ArticleListContentType.TABLE,
        ArticleListContentType.CAROUSEL_TABLE -> ArticleListDisplayMode.HIERARCHY
    }
}
