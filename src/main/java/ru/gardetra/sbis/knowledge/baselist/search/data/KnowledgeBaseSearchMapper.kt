/*
 * Turns each generated SearchViewModel into a bindable list item. A snippet becomes an
 * ArticleSnippetSearchVM; otherwise the knowledge base becomes a KnowledgeBaseVM, and an item with
 * neither one fails. Text fields are highlighted with the parent item's wordsToHighlight. The
 * context is used only at construction, to resolve the highlight factory, the logo pixel size and
 * the placeholder colour.
 */
package ru.gardetra.sbis.knowledge.baselist.search.data

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.theme.VerticalAlignment
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design_tile_view.SbisTileViewImageAlignment
import ru.gardetra.sbis.design_tile_view.SbisTileViewImageModel
import ru.gardetra.sbis.design_tile_view.SquareInside
import ru.gardetra.sbis.design_tile_view.TextIconPlaceholder
import ru.gardetra.sbis.design_tile_view.TileViewImageUrl
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.articlelist.list.data.mapper.TagDataMapper
import ru.gardetra.sbis.knowledge.baselist.KnowledgeBaseTileConfig
import ru.gardetra.sbis.knowledge.baselist.list.viewmodel.KnowledgeBaseVM
import ru.gardetra.sbis.knowledge.baselist.search.adapter.KnowledgeBaseSearchViewType
import ru.gardetra.sbis.knowledge.baselist.search.viewmodel.ArticleSnippetSearchVM
import ru.gardetra.sbis.knowledge.util.HighlightString
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.socnet_common.util.SocnetUtil
import ru.gardetra.sbis.wiki.generated.EntityArticleSnippet
import ru.gardetra.sbis.wiki.generated.EntityKnowledgeBase
import ru.gardetra.sbis.wiki.generated.SearchViewModel

/**
 * Маппер для преобразования моделей [SearchViewModel] в поисковой выдаче.
 *
 * @param context - контекст
 * @param tagDataMapper - маппер для вью модели с данными тега
 * @param articleSnippetConfig - конфиг для вью модели сниппета статьи
 */
internal class KnowledgeBaseSearchMapper(
    context: Context,
    private val tagDataMapper: TagDataMapper,
    private val articleSnippetConfig: ArticleSnippetConfig
) : Crud3ItemMapper<SearchViewModel>() {

    /**
     * A themed factory, created once, that builds highlighted strings for every mapped text field.
     */
    private val highlightFactory = HighlightString.getThemedFactory(context)

    /**
     * The logo edge in pixels; the same value is used for both width and height when the image URL
     * is formatted.
     */
    private val logoSize = context.resources.getDimensionPixelSize(R.dimen.knowledge_base_list_item_logo_size)
    private val placeholderBackground = StyleColor.UNACCENTED.getBackgroundColor(context)

    // Конфиг отображения вью модели базы знаний из поисковой выдачи.
    private val baseTileConfig = KnowledgeBaseTileConfig(VerticalAlignment.TOP)
    /**
     * Used for bases that have no description, so the lone title is vertically centred rather than
     * top-aligned.
     */
    private val onlyTitleTileConfig = KnowledgeBaseTileConfig(VerticalAlignment.CENTER)

    override fun map(item: SearchViewModel): UniversalBindingItem {
        // The snippet is checked first, so an item that carries both a snippet and a knowledge
        // base is shown as a snippet.
        val snippet = item.snippet
        return if (snippet != null) {
            map(item, snippet)
        } else {
            // If neither field is present, requireNotNull throws an IllegalArgumentException with
            // this message instead of producing a row.
            map(item, requireNotNull(item.knowledgeBase) { "Unsupported SearchViewModel" })
        }
    }

    /**
     * itemTypeId comes from the parent search item, while uuid, baseUuid and anchor come from the
     * snippet itself; the article click handler relies on baseUuid and anchor.
     */
    private fun map(parent: SearchViewModel, sourceModel: EntityArticleSnippet): UniversalBindingItem =
        ArticleSnippetSearchVM(
            itemTypeId = parent.id,
            uuid = sourceModel.id,
            baseUuid = sourceModel.knowledgeBaseId,
            anchor = sourceModel.articleAnchor,
            title = highlightFactory.newInstance(sourceModel.title, parent.wordsToHighlight),
            text = sourceModel.bodySnippet?.let {
                // A snippet without body text gets a null text rather than an empty highlighted
                // string.
                highlightFactory.newInstance(it, parent.wordsToHighlight)
            },
            baseName = highlightFactory.newInstance(sourceModel.knowledgeBaseName, parent.wordsToHighlight),
            tags = tagDataMapper.apply(sourceModel.tags, parent.wordsToHighlight).takeIf { it.isNotEmpty() },
            isVisibilityBaseName = articleSnippetConfig.isVisibilityBaseName
        )

    /**
     * Builds a base row whose title, description, logo, favourite icon and tile layout are all
     * derived from the entity.
     */
    private fun map(parent: SearchViewModel, sourceModel: EntityKnowledgeBase): UniversalBindingItem {
        val name = highlightFactory.newInstance(sourceModel.title, parent.wordsToHighlight)
        // A missing description stays null; that null later selects the centred tile config.
        val description = sourceModel.textDescription?.let { highlightFactory.newInstance(it, parent.wordsToHighlight) }
        // A present photo URL is resized to logoSize by logoSize. Both a null URL and a null
        // formatting result end up as an empty string.
        val logo = sourceModel.photoUrl?.let {
            SocnetUtil.formatSocnetImageUrl(it, logoSize, logoSize).orEmpty()
        }.orEmpty()
        // The tile image is always left-aligned and square, with the knowledge icon on the
        // unaccented background as its placeholder.
        val picture = SbisTileViewImageModel(
            image = TileViewImageUrl(logo),
            alignment = SbisTileViewImageAlignment.LEFT,
            shape = SquareInside,
            placeholder = TextIconPlaceholder(SabyIcon.Icon.knowledge, placeholderBackground)
        )
        // Only favourited bases get the loveNull icon; all others get no icon.
        val icon = if (sourceModel.isFavorited) SabyIcon.Icon.loveNull else null

        // viewType is set to VIEW_TYPE_SEARCH_BASE so the adapter inflates the base layout for
        // this row. For example, a base with no description (or an empty one) gets
        // onlyTitleTileConfig, and one with a description gets baseTileConfig.
        return KnowledgeBaseVM(
            itemTypeId = parent.id,
            uuid = sourceModel.id,
            title = name,
            description = description,
            icon = icon,
            imageModel = picture,
            tileConfig = if (description.isNullOrEmpty()) onlyTitleTileConfig else baseTileConfig,
            viewType = KnowledgeBaseSearchViewType.VIEW_TYPE_SEARCH_BASE
        )
    }
}
