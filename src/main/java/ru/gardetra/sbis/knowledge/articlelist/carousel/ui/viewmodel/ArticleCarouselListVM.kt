/*
 * Holds one article or instructor tile for the carousel and exposes itself to data binding. The
 * uuid string is handed to UniversalBindingItem. Equality and hashing look only at what is drawn:
 * title, unread flag, image and tile config.
 */
package ru.gardetra.sbis.knowledge.articlelist.carousel.ui.viewmodel

import android.util.SparseArray
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design_tile_view.SbisTileViewImageModel
import ru.gardetra.sbis.knowledge.BR
import ru.gardetra.sbis.knowledge.articlelist.carousel.ui.adapter.ArticleCarouselListViewType
import ru.gardetra.sbis.knowledge.baselist.KnowledgeBaseTileConfig

/**
 * Модель для отображения статьи/инструктора в карусели.
 *
 */
class ArticleCarouselListVM(
    val uuid: UUID,
    val fileId: UUID,
    val extDocId: UUID?,
    val title: String,
    val isUnread: Boolean,
    val imageModel: SbisTileViewImageModel,
    val tileConfig: KnowledgeBaseTileConfig
) : UniversalBindingItem(uuid.toString()) {

    override fun getViewType(): Int = ArticleCarouselListViewType.VIEW_TYPE_ITEM

    /**
     * Reports no support for change animation, whatever newItem is.
     */
    override fun supportChangeAnimation(newItem: Any?): Boolean = false

    override fun createBindingVariables(): SparseArray<Any> {
        return SparseArray<Any>(1).apply {
            // The model is bound under BR.ArticleCarouselListVM, so the item layout must declare a
            // variable with that name.
            put(BR.ArticleCarouselListVM, this@ArticleCarouselListVM)
        }
    }

    /**
     * uuid, fileId and extDocId are not compared. Two tiles with the same title, unread flag,
     * image and config are equal even when their uuids differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ArticleCarouselListVM

        if (title != other.title) return false
        if (isUnread != other.isUnread) return false
        if (imageModel != other.imageModel) return false
        if (tileConfig != other.tileConfig) return false

        return true
    }

    /**
     * Uses the same four fields as equals, combined with the factor 31, so equal items always get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + isUnread.hashCode()
        result = 31 * result + imageModel.hashCode()
        result = 31 * result + tileConfig.hashCode()
        return result
    }
}
