/*
 * Models one carousel tile. The uuid doubles as the base item id, and the layout gets the whole
 * object through one binding variable. Equals and hashCode cover all nine constructor properties,
 * so two tiles match only if every field matches.
 */
package ru.gardetra.sbis.knowledge.baselist.carousel.viewmodel

import android.util.SparseArray
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design_tile_view.SbisTileViewImageModel
import ru.gardetra.sbis.knowledge.BR
import ru.gardetra.sbis.knowledge.baselist.KnowledgeBaseTileConfig
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

class KnowledgeBaseCarouselListVM(
    val uuid: UUID,
    val title: String,
    val folderType: SpecialFolderType? = null,
    val knowledgeUuid: UUID? = null,
    val articleUuid: UUID? = null,
    val nameplateIcon: SabyFontIcon?,
    val fileExtension: String?,
    val imageModel: SbisTileViewImageModel,
    val tileConfig: KnowledgeBaseTileConfig
) : UniversalBindingItem(uuid.toString()) {

    /**
     * View type 100 differs from the list-all button's 101.
     */
    override fun getViewType() = 100

    override fun createBindingVariables(): SparseArray<Any> {
        val result = SparseArray<Any>(1)
        // The item itself is the only binding variable, so the layout receives the whole tile
        // rather than separate fields. The capacity of 1 matches this single entry.
        result.put(BR.KnowledgeBaseCarouselListVM, this)
        return result
    }

    override fun supportChangeAnimation(other: Any?): Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and subclasses before the cast, which keeps equals
        // symmetric.
        if (javaClass != other?.javaClass) return false

        other as KnowledgeBaseCarouselListVM

        if (uuid != other.uuid) return false
        if (title != other.title) return false
        if (folderType != other.folderType) return false
        if (knowledgeUuid != other.knowledgeUuid) return false
        if (articleUuid != other.articleUuid) return false
        if (nameplateIcon != other.nameplateIcon) return false
        if (fileExtension != other.fileExtension) return false
        if (imageModel != other.imageModel) return false
        if (tileConfig != other.tileConfig) return false

        return true
    }

    /**
     * True when an icon exists or the extension has text. A null icon with "" gives false, and a
     * null icon with "pdf" gives true.
     */
    fun hasAccessoryContent(): Boolean = nameplateIcon != null || !fileExtension.isNullOrEmpty()

    override fun hashCode(): Int {
        // Folds the fields in the same order as equals with multiplier 31, and null fields add 0,
        // so equal tiles hash equally.
        var result = uuid.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (folderType?.hashCode() ?: 0)
        result = 31 * result + (knowledgeUuid?.hashCode() ?: 0)
        result = 31 * result + (articleUuid?.hashCode() ?: 0)
        result = 31 * result + (nameplateIcon?.hashCode() ?: 0)
        result = 31 * result + (fileExtension?.hashCode() ?: 0)
        result = 31 * result + imageModel.hashCode()
        result = 31 * result + tileConfig.hashCode()
        return result
    }
}
