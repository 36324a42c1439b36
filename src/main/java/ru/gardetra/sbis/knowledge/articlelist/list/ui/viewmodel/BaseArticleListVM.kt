/*
 * Holds the fields shared by article list rows that point to a file. fileId and a highlighted name
 * are fixed at construction; favorite, tags, rating, folder, URLs, identifiers and comment
 * settings are mutable fields filled in after creation. Subclasses add their own values and chain
 * their equals and hashCode onto this class. hasRating is true only when rating data exists and
 * either has a counter or allows estimation. toAttachmentModel builds an attachment with no
 * preview. toStubArticle copies identifiers into an Article and throws NullPointerException
 * through !! unless themeId and documentId were set first.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel

import java.util.UUID

import kotlin.jvm.JvmField

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.info_decl.forum.ForumCommentAccessLevel
import ru.gardetra.sbis.info_decl.forum.ForumCommentPermission
import ru.gardetra.sbis.knowledge.articlelist.ArticleStickyHeaderInfoHolder
import ru.gardetra.sbis.knowledge.articlelist.list.ui.view.taglist.TagData
import ru.gardetra.sbis.knowledge.util.HighlightString
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData
import ru.gardetra.sbis.wiki.generated.Article
import ru.gardetra.sbis.wiki.generated.ArticleAnchor

/**
 * Модель отображения базового элемента.
 */
abstract class BaseArticleListVM(
        id: String,
        anchor: ArticleAnchor,
        @JvmField val fileId: UUID,
        @JvmField val name: HighlightString?
) : ArticlePaginationVM(id, anchor), ArticleStickyHeaderInfoHolder {

    /** Признак избранного. */
    @JvmField
    var favorite = false

    /** Спсиок меток тегов. */
    @JvmField
    var tags: List<TagData>? = null

    /** Данные рейтнга. */
    @JvmField
    var ratingData: SocnetRatingData? = null

    /** Навзание папки. */
    @JvmField
    var folderTitle: HighlightString? = null

    /** Url для ссылки. */
    @JvmField
    var linkUrl: String? = null

    /** Url для скачивания. */
    @JvmField
    var downloadUrl: String? = null

    /** Название файла. */
    @JvmField
    var fileName: String? = null

    /** id тематики. */
    @JvmField
    var themeId: UUID? = null

    /** id документа. */
    @JvmField
    var documentId: UUID? = null

    /** id внешнего документа. */
    @JvmField
    var extDocumentId: UUID? = null

    /** Право доступа коменнтариев для текущего пользователя. */
    @JvmField
    var commentAccessLevel: ForumCommentAccessLevel? = null

    /** Статус отображения комментариев. */
    @JvmField
    var commentPermission: ForumCommentPermission? = null

    /**
     * A plain mutable flag that starts false and takes part in equals and hashCode like the other
     * fields.
     */
    override var isPublished = false

    /**
     * Compares every mutable field plus fileId and name, but not the id and anchor passed to the
     * superclass. Because of the javaClass check, instances of two different subclasses never
     * compare equal, even with identical fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other also fails here, since null?.javaClass is null and never matches this
        // class.
        if (javaClass != other?.javaClass) return false

        other as BaseArticleListVM

        if (tags != other.tags) return false
        if (ratingData != other.ratingData) return false
        if (name != other.name) return false
        if (folderTitle != other.folderTitle) return false
        if (themeId != other.themeId) return false
        if (documentId != other.documentId) return false
        if (extDocumentId != other.extDocumentId) return false
        if (fileId != other.fileId) return false
        if (favorite != other.favorite) return false
        if (linkUrl != other.linkUrl) return false
        if (fileName != other.fileName) return false
        if (downloadUrl != other.downloadUrl) return false
        if (commentPermission != other.commentPermission) return false
        if (isPublished != other.isPublished) return false
        if (commentAccessLevel != other.commentAccessLevel) return false

        return true
    }

    /**
     * Folds the same fields as equals with the 31 multiplier, using 0 for null values and
     * Boolean.hashCode for flags. Equal items therefore hash alike, so a field added to equals
     * must be added here too. For example, with all nullable fields null, the result is built
     * mainly from the fileId, favorite and isPublished hashes.
     */
    override fun hashCode(): Int {
        var result = tags?.hashCode() ?: 0
        result = 31 * result + (ratingData?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (folderTitle?.hashCode() ?: 0)
        result = 31 * result + (themeId?.hashCode() ?: 0)
        result = 31 * result + (documentId?.hashCode() ?: 0)
        result = 31 * result + (extDocumentId?.hashCode() ?: 0)
        result = 31 * result + fileId.hashCode()
        result = 31 * result + favorite.hashCode()
        result = 31 * result + (linkUrl?.hashCode() ?: 0)
        result = 31 * result + (fileName?.hashCode() ?: 0)
        result = 31 * result + (downloadUrl?.hashCode() ?: 0)
        result = 31 * result + (commentPermission?.hashCode() ?: 0)
        result = 31 * result + (isPublished.hashCode())
        result = 31 * result + (commentAccessLevel?.hashCode() ?: 0)
        return result
    }

    /**
     * Признак отображения рейтинга статьи.
     */
    fun hasRating(): Boolean = ratingData?.run { ratingCounter != null || isCanEstimation } ?: false

    /**
     * Answers false for every argument, whatever the other item is.
     */
    override fun supportChangeAnimation(other: Any?) = false

    /**
     * Формирует данные аттача.
     *
     * @return данные аттача.
     */
    open fun toAttachmentModel(): AttachmentModel = AttachmentModel(
            uuid = fileId,
            name = fileName,
            previewUrl = null
    )

    /** Формирует заглушку статьи. */
    fun toStubArticle(): Article = Article(
            id = itemTypeId,
            fileId = fileId,
            anchor = anchor,
            counterId = UUIDUtils.fromString(ratingData?.uuid),
            themeId = themeId!!,
            documentId = documentId!!,
            extDocId = extDocumentId,
    )
}
