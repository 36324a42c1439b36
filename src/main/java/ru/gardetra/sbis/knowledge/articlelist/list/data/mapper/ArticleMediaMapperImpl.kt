/*
 * Turns an article into an attachment card view model. apply first builds an ArticleAttachment
 * from the article's file id, a file type chosen by kind, the title-plus-extension name, a preview
 * URL and a highlighted title. It then passes that attachment to an AttachmentCardVMMapper built
 * once, at construction, with the same context. The mapper's title formatter is overridden so that
 * cards for these attachments show the highlighted title.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.data.mapper

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.AttachmentPreviewInfoModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentCardVMMapper
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentTitleFormatter
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.common.util.FileUtil.FileType
import ru.gardetra.sbis.knowledge.util.HighlightString
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_common.util.SocnetUtil
import ru.gardetra.sbis.wiki.generated.Article
import ru.gardetra.sbis.wiki.generated.ArticleKind

/**
 * @see ArticleMediaMapper
 */
internal class ArticleMediaMapperImpl(private val context: SbisThemedContext) : ArticleMediaMapper {

    private val highlightFactory = HighlightString.getThemedFactory(context)
    private val attachmentMapper = AttachmentCardVMMapper(
        context,
        titleFormatter = object : AttachmentTitleFormatter(context) {
            // Other model types fall back to the base formatter, so only ArticleAttachment cards
            // get highlighted titles.
            override fun formatTitle(model: AttachmentModel): CharSequence =
                when (model) {
                    is ArticleAttachment -> model.highlightTitle
                    else -> super.formatTitle(model)
                }
        }
    )

    override fun apply(article: Article): AttachmentVM = with(article) {
        val attachmentId = AttachmentId(fileId)
        val fileType = getAttachmentType()
        // Title and extension are joined as they are, with no separator. A null title adds nothing
        // to the name.
        val fileName = "${articleTitle.orEmpty()}${ext}"
        val filePreviewUrl = getFilePreviewUrl()
        val highlightTitle = highlightFactory.newInstance(
            source = articleTitle.orEmpty(),
            highlightList = wordsToHighlight
        )
        val attachment = ArticleAttachment(
            id = attachmentId,
            type = fileType,
            name = fileName,
            previewUri = filePreviewUrl,
            highlightTitle = highlightTitle
        )
        attachmentMapper.invoke(attachment)
    }

    /**
     * Получаем тип вложения для отображения
     */
    private fun Article.getAttachmentType(): FileType = when (kind) {
        // Any other kind, including DRAW_IO, which ArticleListMapper also counts as media, is
        // shown as an image.
        ArticleKind.IMAGE -> FileType.IMAGE
        ArticleKind.VIDEO -> FileType.VIDEO
        ArticleKind.PDF -> FileType.PDF
        else -> FileType.IMAGE
    }

    /**
     * Преобразуем ссылку на превью вложения, если оно есть.
     * В противном случае, если это картинка, то используем саму ссылку на файл.
     */
    private fun Article.getFilePreviewUrl(): String? {
        // An explicit previewUrl always wins. Without one, an IMAGE article uses its own file URL
        // as the preview, and every other kind gets null, so nothing is formatted.
        val previewUrl = this.previewUrl ?: when (kind) {
            ArticleKind.IMAGE -> fileUrl
            else -> null
        }
        return previewUrl?.let { SocnetUtil.formatSocnetMatchScreenImageUrl(context, it) }
    }

    @Parcelize
    data class ArticleAttachment(
        override val id: AttachmentId,
        override val type: FileType,
        override val name: String,
        val previewUri: String?,
        val highlightTitle: HighlightString
    ) : AttachmentModel, AttachmentPreviewInfoModel {

        /**
         * This value is not written to the parcel. The initializer derives it from previewUri, and
         * it is null whenever buildOrNull returns null.
         */
        @IgnoredOnParcel
        override val previewInfo: AttachmentPreviewInfo? = AttachmentPreviewInfo.buildOrNull(previewUri)
    }
}
