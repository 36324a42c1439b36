package ru.gardetra.sbis.knowledge.articlelist.list.data.mapper

import android.content.Context

import io.reactivex.functions.Function

import java.util.ArrayList
import java.util.HashMap

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParams
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.info_decl.forum.ForumCommentAccessLevel
import ru.gardetra.sbis.info_decl.forum.ForumCommentPermission
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.AttachmentBriefArticleListVM
import ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.BaseArticleListVM
import ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.DescriptionArticleListVM
import ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.MediaArticleListVM
import ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.RichTextArticleListVM
import ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.WidgetDescriptionArticleListVM
import ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.WidgetFrameArticleListVM
import ru.gardetra.sbis.knowledge.util.HighlightString
import ru.gardetra.sbis.knowledge.util.KnowledgeWidgetBody
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.Permission
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingMapper
import ru.gardetra.sbis.widget_player.WidgetConverter
import ru.gardetra.sbis.widget_player.converter.element.decor.TextHighlight
import ru.gardetra.sbis.wiki.generated.Article
import ru.gardetra.sbis.wiki.generated.ArticleKind
import ru.gardetra.sbis.wiki.generated.ArticleVersion

/**
 * Мапер преобразует
 * [ListResult]<[Article], [HashMap]<[String], [String]>>
 * в
 * [PagedListResult]<[UniversalBindingItem]>
 * для отображения в списке статей
 *
 * @property context Контекст
 * @property ratingMapper Маппер для преобразования [Article] в данные [IRating]
 * @property tagMapper Маппер для преобразования [Tag] в [TagData]
 * @property richTextConverter Конвертер rich text
 * @property simpleRichTextConverter Конвертер rich text тела без тулбара
 * @property attachmentMediaMapper Маппер статьи со статическим вложением в AttachmentVM
 * @property widgetConverter Конвертер для iframe
 *
 * @constructor Создаёт [ArticleListMapper]
 */
internal class ArticleListMapper(
    private val context: Context,
    private val ratingMapper: RatingMapper<Article>,
    private val tagMapper: TagDataMapper,
    private val richTextConverter: RichTextConverter,
    private val simpleRichTextConverter: RichTextConverter,
    private val attachmentMediaMapper: ArticleMediaMapper,
    private val widgetConverter: WidgetConverter
) : Function<ListResult<Article, HashMap<String, String>>, PagedListResult<UniversalBindingItem>> {

    /**
     * Фабрика выделения слов в строке.
     */
    private val highlightFactory = HighlightString.getThemedFactory(context)

    /**
     * Заполняем attachmentInBriefVM данными из статьи
     *
     * @param article   Статья
     * @return attachmentInBriefVM
     */
    private fun createAttachmentBriefArticleVM(article: Article): BaseArticleListVM {
        // The icon is chosen from the article's file extension alone.
        val documentIconParams: DocumentIconParams = DocumentIconParamsBuilder.create(context)
            .fromExtension(article.ext)
            .sizeRes(R.dimen.knowledge_article_attachment_brief_icon_size)
            .build()
        return AttachmentBriefArticleListVM(
            id = article.id,
            anchor = article.anchor,
            fileId = article.fileId,
            name = getArticleName(article),
            iconParams = documentIconParams
        )
    }

    /**
     * Заполняем mediaArticleVM данными из статьи
     *
     * @param article Статья
     * @return mediaArticleVM
     */
    private fun createAttachmentMediaArticleVM(article: Article): BaseArticleListVM {
        // The attachment card gets its file type, preview and highlighted title from
        // ArticleMediaMapperImpl.
        val attachmentVM = attachmentMediaMapper.apply(article)
        return MediaArticleListVM(
            id = article.id,
            anchor = article.anchor,
            fileId = article.fileId,
            name = getArticleName(article),
            attachmentVM = attachmentVM
        )
    }

    /**
     * Заполняем descriptionArticleVM данными из статьи
     *
     * @param article   Статья
     * @return descriptionArticleVM
     */
    private fun createDescriptionArticleVM(article: Article): DescriptionArticleListVM {
        // A null or empty body yields an empty HighlightString, never null. Descriptions use the
        // converter without a toolbar.
        val body: HighlightString = article.body?.takeIf { it.isNotEmpty() }
            ?.let { highlightFactory.newInstance(simpleRichTextConverter.convert(article.body!!), article.wordsToHighlight) }
            ?: HighlightString.empty()

        return DescriptionArticleListVM(
            itemTypeId = article.id,
            anchor = article.anchor,
            text = body
        )
    }

    /**
     * Заполняем richTextArticleVM данными из статьи
     *
     * @param article   Статья
     * @return richTextArticleVM
     */
    private fun createRichTextArticleVM(article: Article): BaseArticleListVM {
        // The null/empty rule matches descriptions, but this uses the full rich-text converter. A
        // null body is also what isAsyncLoadingBody reports as loading for RICH_TEXT_ARTICLE.
        val body = article.body?.takeIf { it.isNotEmpty() }
            ?.let { highlightFactory.newInstance(richTextConverter.convert(article.body!!), article.wordsToHighlight) }
            ?: HighlightString.empty()

        return RichTextArticleListVM(
            id = article.id,
            anchor = article.anchor,
            fileId = article.fileId,
            name = getArticleName(article),
            text = body,
            isAsyncLoading = isAsyncLoadingBody(article),
            kind = article.kind
        )
    }

    /**
     * Заполняем widgetDescriptionArticleVM данными из статьи
     *
     * @param article   Статья
     * @return widgetDescriptionArticleVM
     */
    private fun createWidgetDescriptionArticleVM(article: Article): WidgetDescriptionArticleListVM =
        WidgetDescriptionArticleListVM(
            id = article.id,
            anchor = article.anchor,
            body = getWidgetBody(article)
        )

    /**
     * Заполняем widgetFrameArticleVM данными из статьи
     *
     * @param article Статья
     * @return widgetFrameArticleVM
     */
    private fun createWidgetFrameArticleVM(article: Article): BaseArticleListVM =
        WidgetFrameArticleListVM(
            id = article.id,
            anchor = article.anchor,
            fileId = article.fileId,
            name = getArticleName(article),
            body = getWidgetBody(article),
            isAsyncLoading = isAsyncLoadingBody(article),
            kind = article.kind
        )

    /**
     * Имя статьи
     *
     * @param article Статья
     */
    private fun getArticleName(article: Article): HighlightString? {
        // Unlike the body, a null or empty title gives null rather than an empty HighlightString.
        return article.articleTitle?.takeIf { it.isNotEmpty() }
            ?.let { highlightFactory.newInstance(article.articleTitle!!, article.wordsToHighlight) }
    }

    /**
     * Тело
     *
     * @param [article] Статья.
     * @return [KnowledgeWidgetBody]
     **/
    private fun getWidgetBody(article: Article): KnowledgeWidgetBody? =
        article.body
            ?.takeIf(CharSequence::isNotEmpty)
            ?.let { body ->
                KnowledgeWidgetBody(
                    body = widgetConverter.convert(body),
                    textHighlight = article.wordsToHighlight
                        .takeUnless(ArrayList<String>::isEmpty)
                        ?.let(::TextHighlight),
                    frame = body
                )
            }

    /**
     * Загружается ли тело статьи асинхронно
     *
     * @param article   Статья
     * @return          Признак, что тело rich-text статьи ещё не получено
     */
    private fun isAsyncLoadingBody(article: Article): Boolean {
        // Only a null body counts as not yet received, and an empty string is treated as loaded.
        // Other rich-text kinds with a null body are never marked as loading.
        return article.body == null && article.kind == ArticleKind.RICH_TEXT_ARTICLE
    }

    /**
     * Является ли медиа статьёй
     *
     * @param article   Статья
     * @return          Признак, является ли статья медиа-статьёй
     */
    private fun isMedia(article: Article): Boolean {
        // Identity comparison on enum constants gives the same result as ==. DRAW_IO counts as
        // media here, although ArticleMediaMapperImpl maps its file type to IMAGE.
        return article.kind === ArticleKind.IMAGE
                || article.kind === ArticleKind.VIDEO
                || article.kind === ArticleKind.PDF
                || article.kind === ArticleKind.DRAW_IO
    }

    /**
     * Является ли rich-text статьёй
     *
     * @param article   Статья
     * @return          Признак, является ли статья rich-text статьёй
     */
    private fun isRichText(article: Article): Boolean {
        // KNOWLEDGE_BASE_DESCRIPTION is not in this set, so descriptions never reach the rich-text
        // or widget-frame body views.
        return article.kind === ArticleKind.RICH_TEXT_ARTICLE
                || article.kind === ArticleKind.RICH_TEXT_BODY_ONLY
                || article.kind === ArticleKind.RICH_TEXT_READ_ME
                || article.kind === ArticleKind.RICH_TEXT_BODY_WITH_HEADER
                || article.kind === ArticleKind.RICH_TEXT_BODY_WITH_FOOTER
    }

    /**
     * Здесь и ниже: разделение представлений для v1/v2
     *
     * @param article   Статья
     * @return          Признак, является ли статья rich-text описанием с версией v1
     */
    private fun isRichTextDescription(article: Article): Boolean =
        article.version == ArticleVersion.V1
                && article.kind == ArticleKind.KNOWLEDGE_BASE_DESCRIPTION

    /**
     * @param article   Статья
     * @return          Признак, является ли статья rich-text с версией v1
     */
    private fun isRichTextBody(article: Article): Boolean =
        article.version == ArticleVersion.V1 && isRichText(article)


    /**
     * @param article   Статья
     * @return          Признак, является ли статья описанием с версией v2
     */
    private fun isWidgetFrameDescription(article: Article): Boolean =
        article.version == ArticleVersion.V2
                && article.kind == ArticleKind.KNOWLEDGE_BASE_DESCRIPTION

    /**
     * @param article   Статья
     * @return          Признак, является ли статья rich-text с версией v2
     */
    private fun isWidgetFrameBody(article: Article): Boolean =
        article.version == ArticleVersion.V2 && isRichText(article)

    /**
     * Маппит статьи в UniversalBindingItem
     *
     * @param itemList    Список UniversalBindingItem
     * @param result      Результат от сервиса
     */
    private fun map(itemList: MutableList<UniversalBindingItem>, result: ListResult<Article, HashMap<String, String>>) {
        var baseArticleListVM :BaseArticleListVM
        // Each article becomes exactly one item, in the order the service returned them. An empty
        // result yields an empty list.
        for (article in result.result) {
            // Description articles are handled before the general branch and skip everything below
            // it. They get no folder title, tags, rating, links or permissions.
            if (isRichTextDescription(article)) {
                itemList.add(createDescriptionArticleVM(article))
                continue
            }
            // V2 descriptions are built with the widget converter instead of the rich-text
            // converter.
            if (isWidgetFrameDescription(article)) {
                itemList.add(createWidgetDescriptionArticleVM(article))
                continue
            }
            // Media kinds are matched first, whatever their version. These all fall through to the
            // brief attachment view: a rich-text kind whose version is neither V1 nor V2, a
            // description with such a version, and any kind not listed.
            baseArticleListVM = when {
                isMedia(article) -> createAttachmentMediaArticleVM(article)
                isRichTextBody(article) -> createRichTextArticleVM(article)
                isWidgetFrameBody(article) -> createWidgetFrameArticleVM(article)
                else -> createAttachmentBriefArticleVM(article)
            }
            // A null or empty folder title leaves the view model's folderTitle as it was.
            if (!article.folderTitle.isNullOrEmpty()) {
                baseArticleListVM.folderTitle = highlightFactory.newInstance(
                    article.folderTitle!!,
                    article.wordsToHighlight
                )
            }

            // View types 3 and 4 get neither tags nor rating. Every other view type gets a rating.
            if (baseArticleListVM.viewType != 3 && baseArticleListVM.viewType != 4) {
                // Tags are mapped only when present, so an empty tag list leaves tags at the view
                // model's default.
                if (article.tags.isNotEmpty()) {
                    baseArticleListVM.tags = tagMapper.apply(article.tags, article.wordsToHighlight)
                }
                baseArticleListVM.ratingData = ratingMapper.apply(article)
            }

            // These fields are copied for every non-description article, whatever its view type.
            baseArticleListVM.themeId = article.themeId
            baseArticleListVM.documentId = article.documentId
            baseArticleListVM.extDocumentId = article.extDocId
            baseArticleListVM.fileName = article.articleTitle.orEmpty() + article.ext
            baseArticleListVM.linkUrl = article.articleUrl
            baseArticleListVM.favorite = article.isFavorited
            baseArticleListVM.downloadUrl = article.downloadUrl
            baseArticleListVM.commentPermission = toForumPermission(article.commentPermission)
            baseArticleListVM.isPublished = article.published
            baseArticleListVM.commentAccessLevel = ForumCommentAccessLevel.fromValue(article.commentAccessLevel)
            itemList.add(baseArticleListVM)
        }
    }

    /**
     * Преобразует permissions на Socnet к internal ForumCommentPermission
     *
     * @param permission Разрешения у Permission из socnet-commons
     *
     * @return internal ForumCommentPermission
     */
    private fun toForumPermission(permission: Permission): ForumCommentPermission =
        when (permission) {
            // This when is exhaustive with no else branch. A new Permission value stops
            // compilation until it is mapped here.
            Permission.NONE -> ForumCommentPermission.NONE
            Permission.READ -> ForumCommentPermission.READ
            Permission.READ_WRITE -> ForumCommentPermission.READ_WRITE
            Permission.DISABLED -> ForumCommentPermission.DISABLED
        }

    /**
     * Конверт данных
     *
     * @param t результат от сервиса
     *
     * @return [PagedListResult] список UniversalBindingItem
     */
    override fun apply(t: ListResult<Article, HashMap<String, String>>): PagedListResult<UniversalBindingItem> {
        val itemList: MutableList<UniversalBindingItem> = mutableListOf()
        map(itemList, t)
        // The paging flag and metadata are passed through unchanged. Only the articles themselves
        // are converted.
        return PagedListResult(itemList, t.haveMore, t.metadata)
    }
}
