/*
 * Turns each fast access carousel model into a carousel list view model for the universal adapter,
 * taking the identifier from the model and the other fields from its article snippet. The pixel
 * logo size and the tile configuration are computed once from the themed context when the mapper
 * is built. Every mapped item reuses them, and each item's preview URL is formatted to a square of
 * that size.
 */
package ru.gardetra.sbis.knowledge.articlelist.carousel.data

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.theme.VerticalAlignment
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design_tile_view.ImagePlaceholder
import ru.gardetra.sbis.design_tile_view.Rectangle
import ru.gardetra.sbis.design_tile_view.SbisTileViewImageAlignment
import ru.gardetra.sbis.design_tile_view.SbisTileViewImageModel
import ru.gardetra.sbis.design_tile_view.SbisTileViewImageRatio
import ru.gardetra.sbis.design_tile_view.TileViewImageUrl
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.articlelist.carousel.ui.viewmodel.ArticleCarouselListVM
import ru.gardetra.sbis.knowledge.baselist.KnowledgeBaseTileConfig
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_common.util.SocnetUtil
import ru.gardetra.sbis.wiki.generated.EntityArticleSnippet
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseFastAccessCarouselViewModel

private typealias ArticleModel = KnowledgeBaseFastAccessCarouselViewModel

/**
 * Маппер для преобразования моделей статей.
 *
 * @param context локальный контекст приложения.
 */
class ArticleCarouselMapper(context: SbisThemedContext) : Crud3ItemMapper<ArticleModel>() {

    /**
     * Read once, in pixels, and used as both the width and the height of the requested preview,
     * which matches the square image shape below.
     */
    private val logoSize = context.resources.getDimensionPixelSize(R.dimen.knowledge_base_list_item_logo_size)

    private fun toImageModel(snippet: EntityArticleSnippet) = with (snippet) {
        val imageUrl = SocnetUtil.formatSocnetImageUrl(previewUrl, logoSize, logoSize) ?: ""
        SbisTileViewImageModel(
            image = TileViewImageUrl(imageUrl),
            alignment = SbisTileViewImageAlignment.TOP,
            shape = Rectangle(SbisTileViewImageRatio.SQUARE, true),
            placeholder = ImagePlaceholder(R.drawable.knowledge_article_placeholder)
        )
    }

    /**
     * A single instance shared by all items this mapper produces, with the corner radius resolved
     * from the context at construction time.
     */
    private val tileConfig = KnowledgeBaseTileConfig(
        VerticalAlignment.BOTTOM,
        cornerRadius = BorderRadius.XS.getDimen(context),
        isDashedIconMode = true
    )

    /**
     * The uuid comes from the outer model's id, while the file id comes from the snippet's article
     * anchor.
     */
    override fun map(item: ArticleModel): UniversalBindingItem = with(item.articleSnippet) {
        ArticleCarouselListVM(
            uuid = item.id,
            fileId = articleAnchor.fileId,
            extDocId  = extDocId,
            title       = title,
            isUnread    = isUnread,
            imageModel  = toImageModel(this),
            tileConfig  = tileConfig
        )
    }
}
