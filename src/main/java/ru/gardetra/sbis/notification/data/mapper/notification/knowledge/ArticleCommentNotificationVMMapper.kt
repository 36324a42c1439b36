/*
 * Builds the view model for a knowledge-base comment notification from its JSON event. The base
 * chain fills the shared article part first, then this mapper sets the author name, photo, text
 * colors, attachments and comment text. Whether the author is blocked, checked through the
 * optional complain service, drives the colors, skips attachment mapping and replaces the text.
 * Attachments are mapped before the text is chosen, because the attachment list decides the
 * empty-comment fallback.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.knowledge

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.knowledge.ArticleCommentNotificationVM
import ru.gardetra.sbis.communication_decl.R as CoreR

/**
 * Маппер для материалов целевого формата [ArticleCommentNotificationVM] для комментариев в базе знаний
 *
 * @param context контекст
 * @param notificationSyncType тип синхронизации
 * @param isEnabled флаг включено или запрещено
 * @param attachmentMapper маппер документов для получения данных об отображаемых документах
 * @param complainServiceProvider провайдер сервиса жалоб для проверки блокировки автора
 */
internal class ArticleCommentNotificationVMMapper(
    context: Context,
    notificationSyncType: NotificationSyncType,
    isEnabled: Boolean,
    private val attachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>,
    private val complainServiceProvider: ComplainService.Provider?
) : BaseArticleNotificationVMMapper<ArticleCommentNotificationVM>(context, notificationSyncType, isEnabled) {

    override fun createBlank(uuid: String) = ArticleCommentNotificationVM(uuid)

    override fun getHeaderTitle(
        event: JsonViewModel,
        result: ArticleCommentNotificationVM
    ): CharSequence = mContext.getString(R.string.notification_status_title_article_comment)

    override fun mapViewModel(
        result: ArticleCommentNotificationVM,
        jsonModel: JsonViewModel
    ) {
        // Runs the base chain first so the shared fields and articleUuid are set before the
        // comment-specific fields.
        super.mapViewModel(result, jsonModel)
        val authorUuid = UUIDUtils.fromString(jsonModel.getAsStringNonEmpty("personUuid"))
        // Comparing with true turns each missing piece (no parsed uuid, no provider, no service)
        // into not blocked, so the author counts as blocked only on a positive answer.
        val isAuthorBlocked = authorUuid?.let { complainServiceProvider?.getComplainService()?.isPersonBlocked(it) } == true

        when {
            // A blocked author gets the label color for the name and the read-only color for the
            // text; otherwise the name uses the default color and the comment uses the label
            // color.
            isAuthorBlocked -> {
                result.personNameColor = TextColor.LABEL.getValue(mContext)
                result.commentTextColor = TextColor.READ_ONLY.getValue(mContext)
            }
            else -> {
                result.personNameColor = TextColor.DEFAULT.getValue(mContext)
                result.commentTextColor = TextColor.LABEL.getValue(mContext)
            }
        }

        val personName = jsonModel.getAsString("personName")
        result.personName = personName
        val photoUrl = BaseNotificationVMMapper.getLogoImageUrl(mContext, jsonModel, "photoUrl")
        // Photo data is built only when a logo URL is found; the initials come from the full name
        // and stay null when personName is null.
        if (photoUrl != null) {
            result.photoData = PersonData(
                authorUuid,
                photoUrl,
                personName?.let {
                    InitialsStubData.InitialsHelper.createByFullName(it)
                }
            )
        }
        // Attachments of a blocked author are not mapped, so their documents are not shown.
        if (!isAuthorBlocked) {
            attachmentMapper.mapAttachments(result, jsonModel)
        }
        // Evaluated after attachment mapping: for an empty comment with two mapped attachments
        // (listSize 2), the text becomes the empty-comment-with-attachments placeholder.
        val isDocsShould = result.documentListViewManager?.listSize != 0
        val commentText = jsonModel.getCommentText(isAuthorBlocked, isDocsShould)
        result.commentText = commentText
    }

    /**
     * Chooses the text in order: the blocked-content string for a blocked author, then commentText
     * when non-empty, then the attachment placeholder when hasAttaches is set, and otherwise null.
     */
    private fun JsonViewModel.getCommentText(isBlockedUser: Boolean, hasAttaches: Boolean): String? = if (isBlockedUser) {
        mContext.getString(CoreR.string.communication_decl_blocked_user_content_text)
    } else {
        this.getAsStringNonEmpty("commentText") ?: if (hasAttaches) {
            mContext.getString(R.string.notification_list_article_empty_comment_with_attachments)
        } else {
            null
        }
    }
}
