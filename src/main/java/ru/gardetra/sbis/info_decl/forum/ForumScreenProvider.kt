package ru.gardetra.sbis.info_decl.forum

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * With the defaults, callers get no add/edit permission and FULL access. parentId has no default,
 * so it must be passed even when null.
 */
interface ForumScreenProvider : Feature {

    /**
     * Фрагмент комментариев для соцлет
     * [forumId] - ид контейнера (подразделение, новость, реплика итп. которые имеют комменты)
     * [topicId] - ид обсуждения ( топик, личное сообщение итп. которые имеют комменты)
     * [parentId] - ид родителя
     * [replyId] - ид комментария, к кот. оставляют ответ
     * [permission] - права на добавление/редактирование
     * [accessLevel] - уровень доступа
     */
    fun getForumCommentFragment(
            forumId: UUID,
            topicId: UUID,
            parentId: UUID?,
            replyId: UUID? = null,
            permission: ForumCommentPermission = ForumCommentPermission.NONE,
            accessLevel: ForumCommentAccessLevel = ForumCommentAccessLevel.FULL
    ): Fragment

    /**
     * Takes the same parameters and defaults as getForumCommentFragment, but returns an Intent
     * built with the given context.
     */
    fun getForumCommentIntent(
            context: Context,
            forumId: UUID,
            topicId: UUID,
            parentId: UUID?,
            replyId: UUID? = null,
            permission: ForumCommentPermission = ForumCommentPermission.NONE,
            accessLevel: ForumCommentAccessLevel = ForumCommentAccessLevel.FULL
    ): Intent
}
