package ru.gardetra.sbis.knowledge.baselist.list.viewmodel

import android.util.SparseArray

import java.util.UUID

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design_tile_view.SbisTileViewImageModel
import ru.gardetra.sbis.knowledge.BR
import ru.gardetra.sbis.knowledge.baselist.KnowledgeBaseTileConfig
import ru.gardetra.sbis.knowledge.util.HighlightString
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * VM папки или записи БЗ.
 *
 * @param itemTypeId стабильный id модели.
 * @param uuid id объекта.
 * @param title название объекта.
 * @param description описание объекта.
 * @param icon все что левее правого отступа тайла (если тайл) и все что левее иконки (если не тайл).
 * @param isFolder признак что это папка.
 * @param imageModel модель иллюстрации, если тайл.
 * @param tileConfig конфиг стиля тайла.
 * @param articleSnippetPreview превью для записей с файлами.
 */
class KnowledgeBaseVM(
    itemTypeId: UUID,
    val uuid: UUID,
    val title: HighlightString?,
    val description: HighlightString?,
    val icon: SabyFontIcon?,
    val isFolder: Boolean = false,
    val imageModel: SbisTileViewImageModel,
    val tileConfig: KnowledgeBaseTileConfig,
    val articleSnippetPreview: ArticleSnippetPreview? = null,
    private val viewType: Int
) : UniversalBindingItem(itemTypeId.toString()) {

    override fun getViewType() = viewType

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply {
            put(BR.KnowledgeBaseVM, this@KnowledgeBaseVM)
        }

    /**
     * Equality covers every constructor property except itemTypeId. Any change in title, icon,
     * preview or viewType makes the item unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != KnowledgeBaseVM::class.java) return false

        other as KnowledgeBaseVM

        if (uuid != other.uuid) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (icon != other.icon) return false
        if (isFolder != other.isFolder) return false
        if (imageModel != other.imageModel) return false
        if (tileConfig != other.tileConfig) return false
        if (articleSnippetPreview != other.articleSnippetPreview) return false
        return viewType == other.viewType
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for a null title, description, icon or preview.
        // Fields are folded with factor 31 in the same order as in equals.
        var result = uuid.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + isFolder.hashCode()
        result = 31 * result + imageModel.hashCode()
        result = 31 * result + tileConfig.hashCode()
        result = 31 * result + articleSnippetPreview.hashCode()
        result = 31 * result + viewType.hashCode()
        return result
    }

    /**
     * Content changes are never animated.
     */
    override fun supportChangeAnimation(other: Any?): Boolean {
        return false
    }

    /**
     * Null when the entry has no snippet preview.
     */
    val fileExtension: String?
        get() = articleSnippetPreview?.fileExtension

    /**
     * True with an icon alone, or with a file extension alone. False when there is no icon and the
     * extension is null or empty.
     */
    fun hasAccessoryContent() = icon != null || !fileExtension.isNullOrEmpty()

    /**
     * False when the description is null or empty.
     */
    fun hasDescription() = !description.isNullOrEmpty()
}
