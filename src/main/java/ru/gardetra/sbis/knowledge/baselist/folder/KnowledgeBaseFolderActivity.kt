/*
 * Hosts a nested knowledge base folder screen in its own activity. getIntent puts the folder UUID
 * into the intent. On first creation, the content factory reads the UUID back and adds a container
 * fragment for that folder under a fixed tag. The same tag is given to the back-press behaviour,
 * so back presses are delegated to that fragment. Enter and exit animation pairs are set through
 * the transition behaviour.
 */
package ru.gardetra.sbis.knowledge.baselist.folder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.base_components.activity.AdjustResizeEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.LegacyFragmentBackPressDelegationBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.socnet_common.router.addFragmentWithBackStackIfAbsent

/**
 * Экран вложенной папки.
 */
internal class KnowledgeBaseFolderActivity :
    AdjustResizeEntryPointActivity<KnowledgeBaseFolderActivity>(
        contentFactory = KnowledgeBaseFolderActivity.ContentFactory(),
        LegacyFragmentBackPressDelegationBehaviour(FRAGMENT_TAG),
        PendingTransitionBehaviour(
            ru.gardetra.sbis.design.R.anim.right_in to ru.gardetra.sbis.design.R.anim.left_out,
            ru.gardetra.sbis.design.R.anim.nothing to ru.gardetra.sbis.design.R.anim.right_out
        )
    ), SelfThemedActivity {

    /**
     * The theme resource is resolved from the knowledgeActivityTheme attribute each time the
     * property is read.
     */
    override val themeRes: Int
        get() = ThemeContextBuilder(this, R.attr.knowledgeActivityTheme).buildThemeRes()

    class ContentFactory : ActivityContentFactory<KnowledgeBaseFolderActivity> {

        override fun create(
            activity: KnowledgeBaseFolderActivity,
            parent: FrameLayout,
            savedInstanceState: Bundle?
        ) {
            // Runs only on a fresh start; after recreation the fragment manager restores the
            // fragment itself, so adding it again is skipped.
            if (savedInstanceState == null) {
                activity.supportFragmentManager.addFragmentWithBackStackIfAbsent(
                    fragment = getContentFragment(activity),
                    containerId = parent.id,
                    tag = FRAGMENT_TAG
                )
            }
        }

        private fun getContentFragment(activity: KnowledgeBaseFolderActivity): Fragment {
            // The extra is read without a type, so any value under the key arrives as a plain
            // Serializable and is checked below.
            val contentArguments = activity.intent.getSerializableExtra(KNOWLEDGE_FOLDER_UUID_KEY)
            // Only a UUID is accepted. A missing extra (null) or any other type ends in
            // IllegalStateException, so the activity has to be started with the intent from
            // getIntent.
            return when (contentArguments) {
                is UUID -> KnowledgeBaseFolderContainerFragment.newInstance(contentArguments)
                else -> throw IllegalStateException("Unknown content arguments")
            }
        }
    }

    companion object {

        /**
         * Shared by fragment insertion and back-press delegation; changing one without the other
         * would stop back presses from reaching the fragment.
         */
        private const val FRAGMENT_TAG = "KNOWLEDGE_FOLDER_FRAGMENT_TAG"

        private const val KNOWLEDGE_FOLDER_UUID_KEY = "KNOWLEDGE_FOLDER_UUID_KEY"

        /**
         * Builds the intent that carries the folder UUID under the same key the content factory
         * reads.
         */
        @JvmStatic
        fun getIntent(context: Context, folderUuid: UUID): Intent = Intent(
            context,
            KnowledgeBaseFolderActivity::class.java
        ).putExtra(KNOWLEDGE_FOLDER_UUID_KEY, folderUuid)
    }
}
