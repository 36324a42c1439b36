package ru.gardetra.sbis.knowledge.articlelist.list.ui.router

import java.util.UUID

import ru.gardetra.sbis.info_decl.forum.ForumCommentAccessLevel
import ru.gardetra.sbis.info_decl.forum.ForumCommentPermission
import ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.RichTextArticleListVM
import ru.gardetra.sbis.knowledge.articleoptions.data.ArticleOptionsTransferModel
import ru.gardetra.sbis.knowledge.articleoptions.ui.ArticleOptionListener
import ru.gardetra.sbis.richtext.span.view.BaseAttributesVM
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel
import ru.gardetra.sbis.socnet_common.router.SocnetRouter
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings

/**
 * Роутер для списка статей.
 */
interface ArticleListRouter : SocnetRouter {

    /**
     * Отображает диалог "Обсудить".
     *
     * @param extDocumentUuid внешний UUID документа статьи.
     */
    fun discussArticle(extDocumentUuid: UUID)

    /**
     * Загружает статью.
     *
     * @param model модель для отображения опций статьи.
     */
    fun downloadArticle(model: ArticleOptionsTransferModel)

    /**
     * Открывает вложение в статье.
     *
     * @param model модель, содержащая информацию о вложении.
     */
    fun openAttachment(model: AttachmentModel)

    /**
     * Открывает инструкцию.
     *
     * @param documentUuid идентификатор документа инструкции (не статьи!!!).
     */
    fun openInstruction(documentUuid: UUID)

    /**
     * Открывает изображение в текстовой статье.
     *
     * @param image модель для предпросмотра изображения.
     */
    fun openRichTextImage(vm: RichTextArticleListVM, image: BaseAttributesVM, serialIndex: Int)

    /**
     * Отображает оглавление статьи.
     *
     * @param baseUuid           UUID базовой статьи
     * @param relevantArticleUuid UUID актуальной статьи базы (или null,если не удалось определить).
     */
    fun showArticleContents(baseUuid: UUID, relevantArticleUuid: UUID?)

    /**
     * Отображает меню опций для статьи.
     *
     * @param model    модель для отображения опций статьи.
     * @param listener слушатель методов обратного вызова.
     */
    fun showArticleOptions(
        model: ArticleOptionsTransferModel,
        listener: ArticleOptionListener
    )

    /**
     * Открывает список комментариев к статье.
     *
     * @param documentId         UUID документа.
     * @param themeId            UUID темы.
     * @param fileId             UUID файла.
     * @param commentPermission  возможность комментировать.
     * @param commentAccessLevel уровень доступа к комментированию.
     */
    fun showCommentList(
        documentId: UUID,
        themeId: UUID,
        fileId: UUID,
        commentPermission: ForumCommentPermission,
        commentAccessLevel: ForumCommentAccessLevel
    )

    /**
     * Метод для отображения блока рейтинга.
     *
     * @param objectUuid           uuid документа.
     * @param actionBlockSettings  настройки блока.
     * @param viewTag              тег view.
     */
    fun showRatingBlock(objectUuid: String, actionBlockSettings: ActionBlockSettings, viewTag: String?)
}
