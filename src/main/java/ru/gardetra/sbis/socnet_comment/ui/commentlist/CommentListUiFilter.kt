/*
 * Builds the CommentMessageListFilter that the native comments controller uses to page through the
 * comment tree. CommentListUiFilter only hands out a builder. The caller sets the document and
 * theme ids, the answer count and the per-thread states through chained setters. build then merges
 * these with the base builder's anchor model, direction, item count and inclusive flag.
 * documentUuid is lateinit, so documentUuid(...) must be called before build.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.comments.generated.CommentAnchor
import ru.gardetra.sbis.comments.generated.CommentMessageListFilter
import ru.gardetra.sbis.comments.generated.CommentMessageType as NativeCommentMessageType
import ru.gardetra.sbis.comments.generated.ThemeState
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.BaseCommentVM
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentMessageType
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentMessageType.ANSWER
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentMessageType.ROOT

/**
 * Фильтр для запроса списка сообщений комментариев.
 */
class CommentListUiFilter : ListFilter() {
    /**
     * Each call returns a new builder, so settings from one query never leak into the next.
     */
    override fun queryBuilder(): ListFilter.Builder<UniversalBindingItem, CommentMessageListFilter> {
        return CommentListUiFilterBuilder()
    }

    /**
     * Билдер фильтра для запроса списка сообщений комментариев.
     */
    internal class CommentListUiFilterBuilder : ListFilter.Builder<UniversalBindingItem, CommentMessageListFilter>() {

        private var answerCount = 0
        private var themeUuid: UUID? = null
        /**
         * Calling build before documentUuid(...) throws UninitializedPropertyAccessException.
         */
        private lateinit var documentUuid: UUID
        /**
         * Stays null unless themeState is given a list; CommentListState.buildThemeStateList
         * returns null when no thread has more than the default answer count or a reset is
         * pending.
         */
        private var themeStateList: ArrayList<ThemeState>? = null

        fun answerCount(answerCount: Int): CommentListUiFilterBuilder {
            this.answerCount = answerCount
            return this
        }

        fun documentUuid(documentUuid: UUID, themeUuid: UUID?): CommentListUiFilterBuilder {
            this.documentUuid = documentUuid
            this.themeUuid = themeUuid
            return this
        }

        fun themeState(themeStateList: ArrayList<ThemeState>?): CommentListUiFilterBuilder {
            this.themeStateList = themeStateList
            return this
        }

        override fun build(): CommentMessageListFilter {
            // An anchor that is null or not a BaseCommentVM is treated as no anchor: type ROOT and
            // a null anchor. The direction is flipped: TO_OLDER becomes TO_NEWER, and any other
            // value, including TO_NEWER, becomes TO_OLDER.
            val anchorViewModel = mAnchorModel as? BaseCommentVM
            // Направление запроса инвертируется относительно заданного.
            val direction = if (mDirection === QueryDirection.TO_OLDER) QueryDirection.TO_NEWER else QueryDirection.TO_OLDER
            val messageType: CommentMessageType
            // Cases: an ANSWER with parentAnchor P gives type ROOT and anchor P; an ANSWER without
            // a parent gives ANSWER and its own anchor; a ROOT gives ROOT and its own anchor.
            val parentModel = if (anchorViewModel != null) {
                val currentMessageType = anchorViewModel.messageType
                val parentModel = anchorViewModel.parentAnchor
                // Для ответа с известным родителем запрос строится как для корневого комментария
                // от якоря родителя, иначе - от якоря самого комментария.
                if (parentModel == null || currentMessageType != ANSWER) {
                    messageType = currentMessageType
                    anchorViewModel.anchor
                } else {
                    messageType = ROOT
                    parentModel
                }
            } else {
                messageType = ROOT
                null
            }
            // Arguments are positional and must keep the generated constructor's order. A null
            // parentModel yields a null native anchor.
            return CommentMessageListFilter(
                documentUuid,
                direction,
                mItemsCount,
                answerCount,
                parentModel?.toCppModel(),
                messageType.toCppModel(),
                themeStateList,
                mInclusive,
                null,
                themeUuid
            )
        }

        /**
         * The exhaustive when makes a new UI message type fail to compile until it is mapped here.
         */
        private fun CommentMessageType.toCppModel(): NativeCommentMessageType {
            return when (this) {
                ROOT -> NativeCommentMessageType.ROOT
                ANSWER -> NativeCommentMessageType.ANSWER
            }
        }

        /**
         * Copies the four UI anchor fields into the generated CommentAnchor in the order
         * themeUuid, rootUuid, messageUuid, dateTime.
         */
        private fun ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentAnchor.toCppModel() =
            CommentAnchor(themeUuid, rootUuid, messageUuid, dateTime)
    }
}
