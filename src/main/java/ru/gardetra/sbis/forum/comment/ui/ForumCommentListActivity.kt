/*
 * Hosts the forum comment list as an entry-point activity with swipe-back enabled, slide
 * transitions and a theme resolved from the forumActivityTheme attribute. Callers build the launch
 * intent with getIntent, which stores the article, theme, file and reply UUIDs and the comment
 * permission and access level as serializable extras. On first creation, ContentFactory reads
 * those extras back and creates ForumCommentListFragment with them. It then copies any shared
 * stream or text into the fragment's arguments and puts the fragment into the parent container.
 */
package ru.gardetra.sbis.forum.comment.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import java.io.Serializable
import java.util.UUID
import ru.gardetra.sbis.base_components.activity.AdjustResizeEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.forum.R
import ru.gardetra.sbis.info_decl.forum.ForumCommentAccessLevel
import ru.gardetra.sbis.info_decl.forum.ForumCommentPermission

/**
 * Активити списка комментариев форума.
 *
 */
class ForumCommentListActivity : AdjustResizeEntryPointActivity<ForumCommentListActivity>(
    ContentFactory(),
    DefaultSwipeBackBehaviour(),
    PendingTransitionBehaviour(
        openEnterAnim = RDesign.anim.right_in,
        openExitAnim = RDesign.anim.left_out,
        closeEnterAnim = RDesign.anim.nothing,
        closeExitAnim = RDesign.anim.right_out
    )
), SwipeBackAware, SelfThemedActivity {

    /** @SelfDocumented */
    override val themeRes: Int
        get() = ThemeContextBuilder(this, R.attr.forumActivityTheme).buildThemeRes()

    /** @SelfDocumented */
    override val strategy: SwipeBackAware.Strategy = SwipeBackAware.Strategy.ENABLED

    /**
     * getIntent and ContentFactory.create both use these keys. The share extras use the standard
     * Intent keys instead.
     */
    companion object {
        private const val ENTITY_UUID_KEY = "ENTITY_UUID_KEY"
        private const val THEME_ID_KEY = "THEME_ID_KEY"
        private const val FILE_ID_KEY = "FILE_ID_KEY"
        private const val MESSAGE_ID_KEY = "MESSAGE_ID_KEY"
        private const val COMMENT_PERMISSION_KEY = "COMMENT_PERMISSION_KEY"
        private const val COMMENT_ACCESS_LEVEL_KEY = "COMMENT_ACCESS_LEVEL_KEY"

        /** @SelfDocumented */
        fun getIntent(
            context: Context,
            entityId: UUID,
            themeId: UUID,
            fileId: UUID?,
            messageId: UUID? = null,
            commentPermission: ForumCommentPermission = ForumCommentPermission.NONE,
            commentAccessLevel: ForumCommentAccessLevel = ForumCommentAccessLevel.FULL,
        ): Intent {
            // The defaults open the list with no reply target, permission NONE and access level
            // FULL. fileId and messageId may be null, and the reader turns a missing or null value
            // for them into null.
            val intent = Intent(context, ForumCommentListActivity::class.java)
            intent.putExtra(ENTITY_UUID_KEY, entityId)
            intent.putExtra(THEME_ID_KEY, themeId)
            intent.putExtra(FILE_ID_KEY, fileId)
            intent.putExtra(MESSAGE_ID_KEY, messageId)
            // Both enums go in as Serializable, which lets create read them back with
            // getSerializableExtra.
            intent.putExtra(COMMENT_PERMISSION_KEY, commentPermission)
            intent.putExtra(COMMENT_ACCESS_LEVEL_KEY, commentAccessLevel)
            return intent
        }
    }

    /** @SelfDocumented */
    class ContentFactory : ActivityContentFactory<ForumCommentListActivity> {

        /**
         * This runs only when there is no saved state. After recreation the fragment manager
         * restores the fragment itself, and replacing it again would build a second one with fresh
         * arguments.
         */
        override fun create(activity: ForumCommentListActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            if (savedInstanceState == null) {
                // Начиная с API 33 используется типизированное чтение extra
                val sdk = Build.VERSION.SDK_INT
                // The entity and theme UUIDs are required: the outer cast to a non-null UUID
                // throws when the extra is absent or of another type. The file and message UUIDs
                // fall back to null instead.
                val articleUuid: UUID = (if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                    activity.intent.getSerializableExtra(ENTITY_UUID_KEY, UUID::class.java)
                } else {
                    activity.intent.getSerializableExtra(ENTITY_UUID_KEY) as? UUID
                }) as UUID
                val themeUuid: UUID = (if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                    activity.intent.getSerializableExtra(THEME_ID_KEY, UUID::class.java)
                } else {
                    activity.intent.getSerializableExtra(THEME_ID_KEY) as? UUID
                }) as UUID
                val fileUuid: UUID? = if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                    activity.intent.getSerializableExtra(FILE_ID_KEY, UUID::class.java)
                } else {
                    activity.intent.getSerializableExtra(FILE_ID_KEY) as? UUID
                }
                val messageUuid: UUID? = if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                    activity.intent.getSerializableExtra(MESSAGE_ID_KEY, UUID::class.java)
                } else {
                    activity.intent.getSerializableExtra(MESSAGE_ID_KEY) as? UUID
                }
                // Permission and access level are required in the same way. getIntent always
                // writes them, using defaults when the caller passes none.
                val commentPermission: ForumCommentPermission = (if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                    activity.intent.getSerializableExtra(COMMENT_PERMISSION_KEY, ForumCommentPermission::class.java)
                } else {
                    activity.intent.getSerializableExtra(COMMENT_PERMISSION_KEY) as? ForumCommentPermission
                }) as ForumCommentPermission
                val commentAccessLevel: ForumCommentAccessLevel = (if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                    activity.intent.getSerializableExtra(COMMENT_ACCESS_LEVEL_KEY, ForumCommentAccessLevel::class.java)
                } else {
                    activity.intent.getSerializableExtra(COMMENT_ACCESS_LEVEL_KEY) as? ForumCommentAccessLevel
                }) as ForumCommentAccessLevel
                val commentListFragment: Fragment = ForumCommentListFragment.newInstance(
                    articleUuid,
                    themeUuid,
                    fileUuid,
                    messageUuid,
                    commentPermission,
                    commentAccessLevel
                )
                // newInstance may leave the arguments unset, in which case a new Bundle is used.
                // Either way the bundle is assigned back before the transaction, so the share
                // extras travel with the other arguments.
                val args = commentListFragment.arguments ?: Bundle()
                // getIntent never sets EXTRA_STREAM or EXTRA_TEXT. They are copied only when the
                // launching intent carries them as Serializable values, and skipped when absent.
                val stream: Serializable? = if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                    activity.intent.getSerializableExtra(Intent.EXTRA_STREAM, Serializable::class.java)
                } else {
                    activity.intent.getSerializableExtra(Intent.EXTRA_STREAM) as? Serializable
                }
                stream?.let { args.putSerializable(Intent.EXTRA_STREAM, it) }
                val text: Serializable? = if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                    activity.intent.getSerializableExtra(Intent.EXTRA_TEXT, Serializable::class.java)
                } else {
                    activity.intent.getSerializableExtra(Intent.EXTRA_TEXT) as? Serializable
                }
                text?.let { args.putSerializable(Intent.EXTRA_TEXT, it) }
                commentListFragment.arguments = args
                // replace, unlike add, clears whatever is already in the parent container. The
                // fragment's canonical class name serves as its tag.
                activity.supportFragmentManager.run {
                    beginTransaction()
                        .replace(parent.id, commentListFragment, commentListFragment.javaClass.canonicalName)
                        .commit()
                }
            }
        }

    }

}
