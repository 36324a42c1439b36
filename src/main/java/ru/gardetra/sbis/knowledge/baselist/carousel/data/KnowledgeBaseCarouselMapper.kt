/*
 * Turns each CarouselOfFavoritedViewModel from the carousel collection into a list item. map first
 * checks the special-folder kind. A MORE_BUTTON folder becomes the "All" button model. Anything
 * else becomes a KnowledgeBaseCarouselListVM whose title, icon and image come from the knowledge
 * base, the article snippet or the special folder. The logo size and the tile config are read from
 * resources once, when the mapper is built, and are shared by every mapped item.
 */
package ru.gardetra.sbis.knowledge.baselist.carousel.data

import android.content.Context

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.theme.VerticalAlignment
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design_tile_view.ImagePlaceholder
import ru.gardetra.sbis.design_tile_view.Rectangle
import ru.gardetra.sbis.design_tile_view.SbisTileViewImageAlignment
import ru.gardetra.sbis.design_tile_view.SbisTileViewImageModel
import ru.gardetra.sbis.design_tile_view.SbisTileViewPlaceholder
import ru.gardetra.sbis.design_tile_view.TextIconPlaceholder
import ru.gardetra.sbis.design_tile_view.TileViewImageUrl
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.baselist.KnowledgeBaseTileConfig
import ru.gardetra.sbis.knowledge.baselist.carousel.viewmodel.KnowledgeBaseCarouselListAllButtonVM
import ru.gardetra.sbis.knowledge.baselist.carousel.viewmodel.KnowledgeBaseCarouselListVM
import ru.gardetra.sbis.knowledge.baselist.carousel.viewmodel.SpecialFolderType
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.socnet_common.util.SocnetUtil
import ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedViewModel
import ru.gardetra.sbis.wiki.generated.EntityArticleSnippet
import ru.gardetra.sbis.wiki.generated.EntityKnowledgeBase
import ru.gardetra.sbis.wiki.generated.EntitySpecialFolder
import ru.gardetra.sbis.wiki.generated.SpecialFolderKind

/**
 * Маппер данных ленты записей базы знаний для сервиса Карусель.
 *
 */
internal class KnowledgeBaseCarouselMapper(
        private val context: Context
) : Crud3ItemMapper<CarouselOfFavoritedViewModel>() {

    /**
     * Size in pixels used as both the preview width and the preview height, so every requested
     * preview is square.
     */
    private val logoSize =
            context.resources.getDimensionPixelSize(R.dimen.knowledge_base_list_item_logo_size)
    /**
     * Built once and handed to every KnowledgeBaseCarouselListVM, not created per item.
     */
    private val tileConfig = KnowledgeBaseTileConfig(
            VerticalAlignment.TOP,
            BorderRadius.XS.getDimen(context),
            false
    )

    private fun configImageModel(
            baseModel: EntityKnowledgeBase?,
            specialFolderModel: EntitySpecialFolder?,
            articleModel: EntityArticleSnippet?
    ) : SbisTileViewImageModel {
        val placeholder = mapPlaceholder(baseModel, specialFolderModel)
        // Special folders can carry several photos. Each photo URL is formatted to a logoSize
        // preview, and a URL for which formatSocnetImageUrl returns null is dropped, so the image
        // list may end up empty.
        return if (specialFolderModel != null) {
           SbisTileViewImageModel(
                   images = specialFolderModel.photoUrls.mapNotNull {
                       SocnetUtil.formatSocnetImageUrl(
                               imageUrl = it,
                               previewWidth = logoSize,
                               previewHeight = logoSize
                       )?.let { tileUrl ->
                           TileViewImageUrl(
                                   url = tileUrl
                           )
                       }
                   },
                   alignment = SbisTileViewImageAlignment.FILL,
                   shape = Rectangle(isWidthBase = true),
                   placeholder = placeholder,
                   hasBorder = true
           )
        } else {
            // Other items get exactly one image. Its URL is taken from the base photo, else from
            // the article preview, else it is an empty string. A null result from formatting also
            // becomes an empty URL.
            val baseUrl = baseModel?.photoUrl ?: articleModel?.previewUrl ?: ""
            SbisTileViewImageModel(
                    TileViewImageUrl(
                            url = SocnetUtil.formatSocnetImageUrl(
                                    imageUrl = baseUrl,
                                    previewWidth = logoSize,
                                    previewHeight = logoSize
                            ) ?: ""
                    ),
                        alignment = SbisTileViewImageAlignment.FILL,
                        shape = Rectangle(isWidthBase = true),
                        placeholder = placeholder,
                        hasBorder = true
                    )
        }
    }

    private fun mapNameplateIcon(
            baseModel: EntityKnowledgeBase? = null,
            articleModel: EntityArticleSnippet? = null,
            specialFolderModel: EntitySpecialFolder? = null
    ) : SabyFontIcon? {
        return when {
            // A favorited base or article gets loveNull, and this check comes before the folder
            // check. A null model counts as not favorited, and any item matching neither branch
            // gets no nameplate icon.
            baseModel?.isFavorited ?: false ||
                    articleModel?.isFavorited ?: false ->
                SabyIcon.Icon.loveNull
            specialFolderModel?.kind == SpecialFolderKind.LAST_KNOWLEDGE_BASES ->
                SabyIcon.Icon.time
            else -> null
        }
    }

    private fun mapPlaceholder(baseDBModel: EntityKnowledgeBase?, specialFolderModel: EntitySpecialFolder?): SbisTileViewPlaceholder {
        // For example, an article-snippet item with no base gets the article drawable. A base
        // item, or the LAST_KNOWLEDGE_BASES folder, gets the knowledge text icon.
        return if (baseDBModel == null && specialFolderModel?.kind != SpecialFolderKind.LAST_KNOWLEDGE_BASES) {
            ImagePlaceholder(R.drawable.knowledge_article_placeholder)
        } else {
            TextIconPlaceholder(icon = SabyIcon.Icon.knowledge)
        }
    }

    override fun map(item: CarouselOfFavoritedViewModel): UniversalBindingItem {
        val itemSpecialFolder = item.specialFolder
        // Only two folder kinds are recognised. A missing folder or any other kind yields a null
        // folder type, which marks an ordinary base or article tile.
        val fastAccessType = when (itemSpecialFolder?.kind){
            SpecialFolderKind.LAST_KNOWLEDGE_BASES -> SpecialFolderType.LAST
            SpecialFolderKind.MORE_BUTTON -> SpecialFolderType.FAST_ACCESS
            else -> null
        }
        return if (fastAccessType == SpecialFolderType.FAST_ACCESS) {
            KnowledgeBaseCarouselListAllButtonVM()
        } else {
            val baseModel = item.knowledgeBase
            val articleModel = item.articleSnippet

            // The title falls back from the base title to the article title. With neither, the
            // recent-bases folder uses its string resource and every other item gets an empty
            // title.
            val title = baseModel?.title ?: articleModel?.title ?: when(fastAccessType) {
                SpecialFolderType.LAST -> context.getString(R.string.knowledge_base_fast_access_title_last)
                else -> ""
            }

            return KnowledgeBaseCarouselListVM(
                    uuid = item.id,
                    title = title,
                    folderType = fastAccessType,
                    knowledgeUuid = baseModel?.id,
                    articleUuid = articleModel?.id,
                    nameplateIcon = mapNameplateIcon(baseModel, articleModel, itemSpecialFolder),
                    fileExtension = articleModel?.ext,
                    imageModel = configImageModel(baseModel, itemSpecialFolder, articleModel),
                    tileConfig = tileConfig
            )
        }
    }
}
