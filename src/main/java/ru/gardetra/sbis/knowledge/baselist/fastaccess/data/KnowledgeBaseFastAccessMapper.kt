/*
 * Turns each fast access record into a KnowledgeBaseVM for the list. A record carrying a knowledge
 * base becomes a base tile; otherwise its article snippet becomes a snippet tile, and a record
 * with neither is rejected. Both paths build a square, left-aligned logo from a URL sized to
 * logoSize and mark favourites with a heart icon. They pick the title-only tile config when there
 * is no description and set the view type that KnowledgeBaseFastAccessSectionAdapter uses to
 * choose a layout.
 */
package ru.gardetra.sbis.knowledge.baselist.fastaccess.data

import android.content.Context

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.theme.VerticalAlignment
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design_tile_view.ImagePlaceholder
import ru.gardetra.sbis.design_tile_view.SbisTileViewImageAlignment
import ru.gardetra.sbis.design_tile_view.SbisTileViewImageModel
import ru.gardetra.sbis.design_tile_view.SquareInside
import ru.gardetra.sbis.design_tile_view.TextIconPlaceholder
import ru.gardetra.sbis.design_tile_view.TileViewImageUrl
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.baselist.KnowledgeBaseTileConfig
import ru.gardetra.sbis.knowledge.baselist.fastaccess.adapter.KnowledgeBaseFastAccessViewType
import ru.gardetra.sbis.knowledge.baselist.list.viewmodel.ArticleSnippetPreview
import ru.gardetra.sbis.knowledge.baselist.list.viewmodel.KnowledgeBaseVM
import ru.gardetra.sbis.knowledge.util.HighlightString
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper
import ru.gardetra.sbis.sabyfonts.SabyIcon.Icon
import ru.gardetra.sbis.socnet_common.util.SocnetUtil
import ru.gardetra.sbis.wiki.generated.FastAccessSection
import ru.gardetra.sbis.wiki.generated.FastAccessViewModel

/**
 * Маппер элементов быстрого доступа в модели отображения списка.
 */
internal class KnowledgeBaseFastAccessMapper(context: Context) : Crud3ItemMapper<FastAccessViewModel>() {

    /**
     * Размер логотипа
     */
    private val logoSize = context.resources.getDimensionPixelSize(R.dimen.knowledge_base_list_item_logo_size)

    /**
     * Цвет заливки плейсхолдера
     */
    private val placeholderBackground = StyleColor.UNACCENTED.getBackgroundColor(context)

    /**
     * Параметры отображения плитки с заголовком и описанием
     */
    private val baseTileConfig = KnowledgeBaseTileConfig(
        contentAlignment = VerticalAlignment.TOP,
    )

    /**
     * Параметры отображения плитки только с заголовком
     */
    private val onlyTitleTileConfig = KnowledgeBaseTileConfig(contentAlignment = VerticalAlignment.CENTER)


    /**
     * The knowledge base is checked first, so a record holding both a base and a snippet is mapped
     * as a base and its snippet is ignored.
     */
    override fun map(item: FastAccessViewModel): UniversalBindingItem {
        val base = item.knowledgeBase
        if (base != null) {
            val favoritedIcon = if (base.isFavorited) {
                Icon.loveNull
            } else {
                null
            }

            // A missing photoUrl and a null result from formatSocnetImageUrl both end as an empty
            // string rather than null.
            val logoUrl = base.photoUrl?.let {
                SocnetUtil.formatSocnetImageUrl(it, logoSize, logoSize).orEmpty()
            }.orEmpty()
            val logo = SbisTileViewImageModel(
                image = TileViewImageUrl(url = logoUrl),
                alignment = SbisTileViewImageAlignment.LEFT,
                shape = SquareInside,
                placeholder = TextIconPlaceholder(
                    icon = Icon.knowledge,
                    backgroundColor = placeholderBackground,
                ),
            )

            // The when is an expression, so it must cover every FastAccessSection. The header and
            // empty placeholder sections also map here, so such records still build a full base
            // tile from the base data and differ only in view type.
            val viewType = when (item.section) {
                FastAccessSection.LAST -> KnowledgeBaseFastAccessViewType.VIEW_TYPE_LAST_BASE
                FastAccessSection.FAVORITED -> KnowledgeBaseFastAccessViewType.VIEW_TYPE_FAVOURITE_BASE
                FastAccessSection.THIS_IS_LAST_HEADER -> KnowledgeBaseFastAccessViewType.VIEW_TYPE_LAST_HEADER
                FastAccessSection.THIS_IS_FAVORITED_HEADER -> KnowledgeBaseFastAccessViewType.VIEW_TYPE_FAVOURITE_HEADER
                FastAccessSection.THIS_IS_EMPTY_PLACEHOLDER -> KnowledgeBaseFastAccessViewType.VIEW_TYPE_EMPTY_ITEM

            }

            val description = base.textDescription?.let { HighlightString.wrap(it) }
            // Example: a base with a null textDescription gives a null description and the centred
            // onlyTitleTileConfig, while any non-empty text gives the top-aligned baseTileConfig.
            val tileConfig = if (description.isNullOrEmpty()) onlyTitleTileConfig else baseTileConfig
            return KnowledgeBaseVM(
                itemTypeId = item.id,
                uuid = base.id,
                title = HighlightString.wrap(base.title),
                description = description,
                icon = favoritedIcon,
                imageModel = logo,
                tileConfig = tileConfig,
                viewType = viewType
            )
        } else {
            // Precondition: a record without a knowledge base must carry a snippet. A record with
            // neither makes map throw IllegalArgumentException.
            val snippet = item.snippet
                ?: throw IllegalArgumentException("Unsupported fast access content!")

            // previewUrl is used without a null check, and a null formatting result becomes an
            // empty URL.
            val logoUrl = snippet.previewUrl.let {
                SocnetUtil.formatSocnetImageUrl(it, logoSize, logoSize).orEmpty()
            }.orEmpty()
            // Snippets use a drawable placeholder instead of the text icon placeholder used for
            // bases.
            val logo = SbisTileViewImageModel(
                image = TileViewImageUrl(url = logoUrl),
                alignment = SbisTileViewImageAlignment.LEFT,
                shape = SquareInside,
                placeholder = ImagePlaceholder(R.drawable.knowledge_article_placeholder),
            )

            val favoritedIcon = if (snippet.isFavorited) {
                Icon.loveNull
            } else {
                null
            }

            // Only FAVORITED selects the favourite snippet type. LAST and every other section, the
            // header ones included, fall through to the last snippet type.
            val viewType = if (item.section == FastAccessSection.FAVORITED) {
                KnowledgeBaseFastAccessViewType.VIEW_TYPE_FAVOURITE_ARTICLE_SNIPPET
            } else {
                KnowledgeBaseFastAccessViewType.VIEW_TYPE_LAST_ARTICLE_SNIPPET
            }

            val description = snippet.bodySnippet?.let { HighlightString.wrap(it) }
            val tileConfig = if (description.isNullOrEmpty()) onlyTitleTileConfig else baseTileConfig

            // Unlike base tiles, snippet tiles carry an ArticleSnippetPreview with the snippet id
            // and its file extension, and the same id is also used as uuid.
            return KnowledgeBaseVM(
                itemTypeId = item.id,
                uuid = snippet.id,
                title = HighlightString.wrap(snippet.title),
                description = description,
                icon = favoritedIcon,
                imageModel = logo,
                tileConfig = tileConfig,
                articleSnippetPreview = ArticleSnippetPreview(uuid = snippet.id, fileExtension = snippet.ext),
                viewType = viewType
            )
        }
    }


}
