/*
 * Hosts the knowledge-base article screen by turning intent extras into a single content fragment.
 * The companion's two builders put either an article UUID or a knowledge base UUID (plus an
 * optional search query) into the intent. ContentFactory reads those extras back on first creation
 * and picks either a SingleArticleFragment or the feature's list fragment. It adds that fragment
 * under FRAGMENT_TAG, the same tag the back-press behaviour is given.
 */
package ru.gardetra.sbis.knowledge.articlelist

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.activity.AdjustResizeEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.LegacyFragmentBackPressDelegationBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListSearchQuery
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.ui.SingleArticleFragment
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.socnet_common.router.addFragmentIfAbsent
import ru.gardetra.sbis.design.R as RDesign

/**
 * Выполняет все действия, связанные c отображением списка статей.
 *
 * Особенности:
 * <ul>
 * <li>запускает экран статьи при передаче в интент идентификатора конкретной статьи;
 * <li>запускает произвольное представление базы знаний с учетом переданного идентификатора;
 * <li>позволяет воспроизвести из своего интента результат выполнения [getSingleArticleIntent].
 * </ul>
 */
class ArticleListActivity :
    AdjustResizeEntryPointActivity<ArticleListActivity>(
        ContentFactory(),
        DefaultSwipeBackBehaviour(),
        LegacyFragmentBackPressDelegationBehaviour(FRAGMENT_TAG),
        PendingTransitionBehaviour(
            RDesign.anim.right_in to RDesign.anim.left_out,
            RDesign.anim.nothing to RDesign.anim.right_out
        )
    ), SwipeBackAware, SelfThemedActivity {
    /**
     * Builds the activity content once per fresh start; the choice of fragment depends only on
     * which extras the intent carries.
     */
    class ContentFactory : ActivityContentFactory<ArticleListActivity> {
        override fun create(activity: ArticleListActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            // On recreation the fragment manager restores the fragment added earlier, so no new
            // fragment is built here.
            if (savedInstanceState != null) return
            activity.supportFragmentManager.addFragmentIfAbsent(
                fragment = getContentFragment(activity),
                containerId = parent.id,
                tag = FRAGMENT_TAG
            )
        }

        /**
         * Фабрика создания фрагментов
         */
        private fun getContentFragment(activity: ArticleListActivity): Fragment {
            // Stays null when there are no extras, the key is absent, or the stored value is not a
            // UUID.
            val articleUuid: UUID? = activity.intent.extras?.let { extras ->
                if (Build.VERSION.SDK_INT >= 33) {
                    // From API 33 the class-typed overload is used, because the untyped
                    // getSerializable is deprecated there.
                    extras.getSerializable(ARTICLE_UUID_KEY, UUID::class.java)
                } else {
                    // A safe cast, so a value of the wrong type yields null instead of throwing.
                    extras.getSerializable(ARTICLE_UUID_KEY) as? UUID
                }
            }
            // Returning from inside let exits getContentFragment, so an article UUID wins even if
            // a base UUID is also present.
            articleUuid?.let { uuid ->
                return SingleArticleFragment.newInstance(
                    uuid,
                    ArticleListMode.ACTIVITY
                )
            }

            // With neither UUID in the intent, error throws IllegalStateException and the activity
            // fails to start.
            val baseUuid: UUID = activity.intent.extras?.let { extras ->
                if (Build.VERSION.SDK_INT >= 33) {
                    extras.getSerializable(KNOWLEDGE_BASE_UUID_KEY, UUID::class.java)
                } else {
                    extras.getSerializable(KNOWLEDGE_BASE_UUID_KEY) as? UUID
                }
            } ?: error("Unknown content arguments")
            // searchQuery can be null; getIntent stores null when no query is passed.
            val articleListModel = ArticleListTransferModel(
                baseUuid = baseUuid,
                mode = ArticleListMode.ACTIVITY,
                searchQuery = activity.intent.extras?.getParcelableUniversally(
                    ARTICLE_LIST_SEARCH_QUERY_KEY,
                    ArticleListSearchQuery::class.java
                )
            )
            // The list fragment comes from the knowledge singleton's feature, so that component
            // must already be obtainable here.
            return KnowledgeSingletonComponent.getInstance().feature.getArticleListFragment(articleListModel)
        }
    }

    /**
     * Swipe-back is always enabled for this screen.
     */
    override val strategy: SwipeBackAware.Strategy = SwipeBackAware.Strategy.ENABLED

    companion object {
        /**
         * Used both when adding the fragment and by LegacyFragmentBackPressDelegationBehaviour to
         * find it, so both uses must stay on this one value.
         */
        private const val FRAGMENT_TAG = "ARTICLE_LIST_FRAGMENT_TAG"
        /**
         * The extra keys are written by the builders below and read in getContentFragment;
         * renaming one side breaks the lookup.
         */
        private const val ARTICLE_UUID_KEY = "ARTICLE_UUID_KEY"
        private const val KNOWLEDGE_BASE_UUID_KEY = "KNOWLEDGE_BASE_UUID_KEY"
        private const val ARTICLE_LIST_SEARCH_QUERY_KEY = "ARTICLE_LIST_SEARCH_QUERY_KEY"

        /**
         * Возвращает интент, открывающий статью с идентификатором [articleUuid]
         */
        @JvmStatic
        fun getSingleArticleIntent(context: Context, articleUuid: UUID): Intent =
            Intent(context, ArticleListActivity::class.java)
                .putExtra(ARTICLE_UUID_KEY, articleUuid)

        /**
         * Возвращает интент для запуска экрана с представлением базы знаний [baseUuid]
         */
        @JvmStatic
        fun getIntent(context: Context, baseUuid: UUID, searchQuery: ArticleListSearchQuery? = null): Intent =
            Intent(context, ArticleListActivity::class.java)
                .putExtra(KNOWLEDGE_BASE_UUID_KEY, baseUuid)
                .putExtra(ARTICLE_LIST_SEARCH_QUERY_KEY, searchQuery)
    }

    /**
     * Resolved from the knowledgeActivityTheme attribute on every read rather than cached.
     */
    override val themeRes: Int
        get() = ThemeContextBuilder(this, R.attr.knowledgeActivityTheme).buildThemeRes()
}
