/*
 * Exposes the forum comment list to other modules in two forms from the same inputs: a fragment to
 * embed, or an intent that opens it as its own activity. Both pass the document, theme, optional
 * message and file identifiers, and the comment permission and access level straight through. The
 * intent path also adds the new-task flag when the context has no Activity behind it.
 */
package ru.gardetra.sbis.forum.contract

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.design.utils.extentions.findActivityOrNull
import ru.gardetra.sbis.forum.comment.ui.ForumCommentListActivity
import ru.gardetra.sbis.forum.comment.ui.ForumCommentListFragment
import ru.gardetra.sbis.info_decl.forum.ForumCommentAccessLevel
import ru.gardetra.sbis.info_decl.forum.ForumCommentPermission

/**
 * Реализация фича-зависимостей модуля форума.
 */
class ForumFeatureImpl : ForumFeature {

    /**
     * Embedding variant: the caller hosts the returned fragment in its own screen, so no task
     * flags are involved.
     */
    override fun getForumCommentFragment(
        documentUuid: UUID,
        themeId: UUID,
        messageId: UUID?,
        fileId: UUID?,
        commentPermission: ForumCommentPermission,
        commentAccessLevel: ForumCommentAccessLevel
    ): Fragment =
        ForumCommentListFragment.newInstance(
            documentUuid,
            themeId,
            fileId,
            messageId,
            commentPermission,
            commentAccessLevel
        )

    /**
     * Standalone variant: the intent from getIntent is passed through addNewTaskFlagIfNeeded
     * before it is returned, so callers may start it even from an application or service context.
     */
    override fun getForumCommentIntent(
        context: Context,
        documentUuid: UUID,
        themeId: UUID,
        messageId: UUID?,
        fileId: UUID?,
        commentPermission: ForumCommentPermission,
        commentAccessLevel: ForumCommentAccessLevel
    ): Intent =
        ForumCommentListActivity.getIntent(
            context,
            documentUuid,
            themeId,
            fileId,
            messageId,
            commentPermission,
            commentAccessLevel
        )
            .addNewTaskFlagIfNeeded(context)

    /**
     * Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so any
     * context that does not wrap an Activity gets the flag.
     */
    private fun Intent.addNewTaskFlagIfNeeded(context: Context) = apply {
        // An Activity context, or one that wraps an Activity, leaves the intent as built, so the
        // screen opens in the caller's current task.
        if (context.findActivityOrNull() == null) {
            // addFlags combines the new flag with any flags getIntent already set instead of
            // replacing them.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
