/*
 * Turns a list result of comment messages into adapter items: each root comment becomes a
 * CommentVM followed by its answers, with at most one load-more button before the first answer
 * when more answers exist. Each CommentVM is filled from its message: author name, date, avatar,
 * text, permissions, attachments, emoji data for the configured feature, target marking and sync
 * status. Authors blocked through the optional complain service get placeholder text, and their
 * permissions, attachments and emoji data are not assigned. Avatar and preview sizes are read once
 * from resources at construction.
 */
package ru.gardetra.sbis.socnet_comment.data.mapper

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import java.util.Date
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.comments.generated.CommentAnchor
import ru.gardetra.sbis.comments.generated.CommentMessage
import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.communication_decl.R
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentEmojiFeature
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.AnswerLoadMoreVM
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentMessageType
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentVM
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingMapper
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.SocnetReactionMapper

/**
 * Маппер модели комментария в ViewModel для адаптера.
 *
 * @property context экзекьюшн контекст.
 * @property richTextConverter конвертер рич текста.
 * @property ratingMapper мапер рейтинга.
 * @property reactionMapper мапер реакций.
 * @property complainServiceProvider провайдер для сервиса блокировки пользоватлей.
 * @property targetMessageUuid уникальный идентификатор сообщения-цели.
 * @property emojiFeature feature модуля эмоций
 *
 * @constructor Создание пустого маппера модели.
 */
internal class CommentListMapper(
    context: Context,
    private val richTextConverter: RichTextConverter,
    private val ratingMapper: RatingMapper<CommentMessage>,
    private val reactionMapper: SocnetReactionMapper<CommentMessage>,
    private val complainServiceProvider: ComplainService.Provider?,
    private val targetMessageUuid: UUID?,
    private val emojiFeature: CommentEmojiFeature
) : BaseModelMapper<ListResult<CommentMessage, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>(context) {

    /** Размер превьюшки для картинки. */
    private val previewSize: Int = context.resources.getDimensionPixelSize(AttachmentsViewMode.REGISTRY.size)
    /** Размер людского аватара. */
    private val personAvatarSize: Int = PhotoSize.XS.photoImageSize!!.getDimenPx(context)

    /**
     * @SelfDocumented
     */
    override fun apply(commentMessageListResult: ListResult<CommentMessage, HashMap<String, String>>): PagedListResult<UniversalBindingItem> {
        // Output order matters to the adapter: each root is followed directly by its answers. For
        // a root with children c1, c2, c3 and childrenMessagesHaveMore true the list gets root,
        // load-more, c1, c2, c3; with it false, root, c1, c2, c3.
        val vmList: MutableList<UniversalBindingItem> = mutableListOf()
        for (commentMessage in commentMessageListResult.result) {
            vmList += createCommentVM(commentMessage)

            if (commentMessage.childrenMessages.isNotEmpty()) {
                // The flag limits the load-more item to one per root, placed before the first
                // answer and built from that first answer's anchor and type.
                var createLoadMoreVM = true
                commentMessage.childrenMessages.forEach {
                    if (commentMessage.childrenMessagesHaveMore && createLoadMoreVM) {
                        vmList += createLoadMoreVM(it)
                        createLoadMoreVM = false
                    }
                    // Answers carry the root's anchor as parentAnchor, which ties each one to its
                    // thread.
                    vmList += createCommentVM(it, commentMessage.anchor)
                }
            }
        }
        // Paging follows only the outer list's haveMore flag; the per-root flag only produces the
        // load-more item.
        return PagedListResult(vmList, commentMessageListResult.haveMore)
    }

    /**
     * Создать комментарий для адаптера
     *
     * @param commentMessage данные комментария
     * @param parentAnchor данные якоря корневого комментария - для ответов
     *
     * @return вьюха модель комментария
     */
    private fun createCommentVM(commentMessage: CommentMessage, parentAnchor: CommentAnchor? = null): CommentVM =
        CommentVM(
            commentMessage.messageUuid.toString(),
            commentMessage.anchor.toUiModel(),
            commentMessage.messageType.mapMessageType()
        ).apply {
            // Roots are created without a parent anchor, so this stays null for them.
            this.parentAnchor = parentAnchor?.toUiModel()
            this.isDeleted = commentMessage.isDeleted
            // False when the complain service provider or its service is absent.
            this.isBlocked = commentMessage.isBlocked()
            this.commentRecipients = commentMessage.recipientsNameSubheader
            this.commentRecipientsCount = commentMessage.recipientsCountSubheader

            // Deleted or blocked authors get a greyed name.
            this.mapAuthorName(commentMessage)

            this.date = commentMessage.dateTime.formatDateTime()
            this.personViewData = with(commentMessage) {
                // The avatar URL is requested as a square of personAvatarSize pixels, and the
                // initials stub is derived from the full name.
                PersonData(
                    uuid = authorUuid,
                    photoUrl = PreviewerUrlUtil.formatImageUrl(authorPhotoUrl, personAvatarSize, personAvatarSize),
                    initialsStubData = InitialsStubData.InitialsHelper.createByFullName(fullName)
                )
            }
            this.isRead = commentMessage.isRead
            // For a blocked author the real text is replaced by a localized placeholder wrapped in
            // rich-text markup, and the permission flags, attachments and emoji data in the other
            // branch are not assigned.
            if (this.isBlocked) {
                this.text = richTextConverter.convert(
                    formatReadOnlyText(mContext.getString(R.string.communication_decl_blocked_user_content_text))
                )
            } else {
                this.canEdit = commentMessage.canEdit
                // Delete-for-me is offered for any comment not already deleted, whatever canDelete
                // says; the menu mapper then shows only one of the two delete items.
                this.canDeleteForMe = !this.isDeleted
                this.canDelete = commentMessage.canDelete
                this.canReply = commentMessage.canAnswer
                // Resend is offered only after a failed sync, the same status that gets the alert
                // icon in mapSyncStatus.
                this.canResend = commentMessage.syncStatus == SyncStatus.ERROR

                // Null text becomes empty before conversion, so canCopy below is false for
                // comments without text.
                this.text = richTextConverter.convert(commentMessage.text.orEmpty())
                this.canCopy = !CommonUtils.isEmpty(this.text)
                this.canReport = commentMessage.canReport
                // Attachment models with square previews of previewSize are built only when the
                // message has attachments; otherwise the field keeps its default.
                if (commentMessage.attachments.isNotEmpty()) {
                    this.attachments =
                        AttachmentModel.createFromAttachments(mContext, commentMessage.attachments, previewSize, previewSize)
                }

                this.mapEmoji(commentMessage)
            }

            // Without a target message isMarked is left untouched; with one, only the matching
            // message is marked.
            if (targetMessageUuid != null) {
                this.isMarked = commentMessage.messageUuid == targetMessageUuid
            }

            // Sync status is applied to blocked authors' comments too, since this call sits
            // outside the blocked branch.
            this.mapSyncStatus(commentMessage.syncStatus)
        }

    /**
     * Создать кнопку "Показать еще" для адаптера
     *
     * @param commentMessage данные комментария
     * @return вьюха модель кнопки
     */
    private fun createLoadMoreVM(commentMessage: CommentMessage): AnswerLoadMoreVM =
        AnswerLoadMoreVM(commentMessage.anchor.toUiModel(), commentMessage.messageType.mapMessageType())

    /**
     * Преобразование даты в удобочитаемый вид
     */
    private fun Date.formatDateTime(): String =
        DateFormatUtils.formatDateOrTimeWithTodayOnlyTime(
            this,
            DateFormatTemplate.STANDARD_DAY_MONTH_TIME,
            DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_TIME_SHORT_YEAR
        )

    /**
     * Преобразовать текст readOnly-режима в rich content.
     *
     * @param text текст readOnly.
     *
     * @return rich content текста в readOnly.
     */
    private fun formatReadOnlyText(text: String): String =
        """[["p", {"version": "2"}, ["span", {"style": "color: #cccccc;"}, "$text"]]]"""

    /**
     * Проверить автора заблокирован или нет.
     *
     * @receiver модель комментария.
     *
     * @return Вернет **TRUE** если автор заблокирован, иначе **FALSE**.
     */
    private fun CommentMessage.isBlocked(): Boolean =
        complainServiceProvider?.complainService?.isPersonBlocked(this.authorUuid) ?: false

    /**
     * Модифицировать имя автора
     */
    private fun CommentVM.mapAuthorName(message: CommentMessage) {
        // The span covers the whole name, from 0 to its length, in the unaccented text color.
        commentAuthor = if (message.isDeleted || message.isBlocked()) {
            SpannableString(message.authorName).apply {
                setSpan(
                    ForegroundColorSpan(StyleColor.UNACCENTED.getTextColor(mContext)),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            // Otherwise the plain name is kept without any span.
            message.authorName
        }
    }

    /**
     * Дополнить [CommentVM] данными связанными с фичей отображения эмоций под сообщением.
     *
     * @param message модель комментария.
     */
    private fun CommentVM.mapEmoji(message: CommentMessage) {
        // Only one of ratingData or reactionData is filled, depending on the feature passed to the
        // constructor; Rating is matched by type, Reaction as a single instance.
        when (emojiFeature) {
            is CommentEmojiFeature.Rating -> ratingData = ratingMapper.apply(message)
            CommentEmojiFeature.Reaction -> reactionData = reactionMapper.invoke(message)
        }
    }

    /**
     * Привести к UI-типу обсуждения.
     *
     * @return UI-тип обсуждения.
     */
    private fun ru.gardetra.sbis.comments.generated.CommentMessageType.mapMessageType(): CommentMessageType = when(this) {
        // This when is an exhaustive expression, so a new value in the generated enum must be
        // mapped here before the code compiles.
        ru.gardetra.sbis.comments.generated.CommentMessageType.ROOT -> CommentMessageType.ROOT
        ru.gardetra.sbis.comments.generated.CommentMessageType.ANSWER -> CommentMessageType.ANSWER
    }

    /**
     * Установи статус синхронизации комментария
     *
     * @param syncStatus зачение с сервера по поводу статуса синхронизации
     */
    private fun CommentVM.mapSyncStatus(syncStatus: SyncStatus) {
        // SENDING gets a pale send icon and ERROR a danger-colored alert icon; any other status
        // leaves icon and color unassigned.
        when (syncStatus) {
            // The also block sets the icon together with the color, so the two are always assigned
            // as a pair.
            SyncStatus.SENDING -> syncStatusColor = StyleColor.PALE.iconColor
                .also { syncStatusIcon = SabyIcon.Icon.send }
            SyncStatus.ERROR -> syncStatusColor = StyleColor.DANGER.iconColor
                .also { syncStatusIcon = SabyIcon.Icon.alert }
            else -> Unit
        }
    }

    /**
     * Привести от модели данных к модели для вьюхи.
     *
     * @return модель для вью.
     */
    private fun CommentAnchor.toUiModel() =
        ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentAnchor(
            themeUuid, rootUuid, messageUuid, dateTime
        )

}
