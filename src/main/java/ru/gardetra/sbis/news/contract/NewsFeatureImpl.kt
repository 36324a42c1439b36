/*
 * Builds the news feature's entry points: list, wall and card fragments, a wall view, intents for
 * news, comments and replies, and a link handler that turns news URLs into intents. Most builders
 * delegate to IntentUtils. Card fragments reuse the extras of the matching intent, so a fragment
 * and an activity launch get the same arguments. The injected context drives the tablet check. The
 * main activity provider and hierarchyContainerIdProvider are used only by link handling, where
 * the presence of the provider sends every link through the main activity.
 */
package ru.gardetra.sbis.news.contract

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.deeplink.OpenNewsDeepLinkAction
import ru.gardetra.sbis.info_decl.news.ui.NewsHierarchyContainerIdProvider
import ru.gardetra.sbis.info_decl.news.ui.config.NewsToolbarBehavior
import ru.gardetra.sbis.info_decl.news.ui.config.wall.WallNewsConfiguration
import ru.gardetra.sbis.news.IntentUtils
import ru.gardetra.sbis.news.data.model.MotivationEventData
import ru.gardetra.sbis.news.ui.hostfragment.NewsHostFragment
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.news.ui.newscard.host.NewsCardHostFragment
import ru.gardetra.sbis.news.ui.newslist.ConfigNewsListFragment
import ru.gardetra.sbis.news.ui.newslist.NewsListFragment
import ru.gardetra.sbis.news.ui.wallnews.WallNewsLayout
import ru.gardetra.sbis.news.ui.wallnews.WallNewsListFragment
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/**
 * Реализация фичи "Новости"
 *
 */
internal class NewsFeatureImpl(
    private val context: Context,
    private val mainActivityProvider: MainActivityProvider,
    private val linkOpenerHandlerCreatorProvider: LinkOpenHandlerCreator.Provider,
    private val hierarchyContainerIdProvider: NewsHierarchyContainerIdProvider?
) : NewsFeature, LinkOpenHandler.Provider {

    /**
     * The device form is checked against the injected context on every call. A tablet gets
     * NewsHostFragment and a phone gets NewsListFragment.
     */
    override fun getNewsListFragment(): Fragment =
        if (DeviceConfigurationUtils.isTablet(context)) NewsHostFragment.newInstance() else NewsListFragment.newInstance()

    override fun getConfigNewsListFragment(): Fragment = ConfigNewsListFragment.newInstance()

    override fun getWallNewsListFragment(channelUuid: UUID, toolbarBehaviorFactory: NewsToolbarBehavior.Factory?): Fragment =
        WallNewsListFragment.newInstance(channelUuid)

    /**
     * The view is given full-width, content-height params, so a host that adds it without its own
     * params gets this sizing.
     */
    override fun getWallNewsLayout(host: Fragment, config: WallNewsConfiguration): View =
        WallNewsLayout(host, config).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    /**
     * getNewsIntent resolves to this class's override, so the fragment arguments are exactly the
     * extras of the plain news intent.
     */
    override fun getNewsCardFragment(newsUuid: String): Fragment = NewsCardHostFragment.newInstance(getNewsIntent(newsUuid).extras)

    override fun getNewsMotivationFragment(newsUuid: String, positive: Boolean): Fragment {
        // The positive flag travels inside MotivationEventData, the same way as in
        // getNewsMotivationIntent.
        val newsTransferModel = NewsCardTransferModel(eventData = MotivationEventData(positive))
        return NewsCardHostFragment.newInstance(IntentUtils.getNewsIntent(newsUuid, newsTransferModel).extras)
    }

    /**
     * The args are passed through unchanged, including null.
     */
    override fun getNewsCardFragment(args: Bundle?): Fragment = NewsCardHostFragment.newInstance(args)

    override fun getNewsShowCommentIntent(newsUuid: String, messageUuid: UUID): Intent =
        IntentUtils.getNewsShowCommentIntent(newsUuid, messageUuid)

    override fun getNewsReplyCommentIntent(newsUuid: String, messageUuid: UUID, dialogUuid: UUID): Intent =
        IntentUtils.getNewsReplyCommentIntent(newsUuid, messageUuid, dialogUuid)

    /**
     * Same as the plain news intent, except the transfer model asks the card to scroll to the
     * comments.
     */
    override fun getNewsSectionCommentIntent(newsUuid: String): Intent =
        IntentUtils.getNewsIntent(newsUuid, NewsCardTransferModel(scrollToComments = true))

    override fun getNewsIntent(newsUuid: String): Intent = IntentUtils.getNewsIntent(newsUuid)

    override fun getNewsMotivationIntent(newsUuid: String, positive: Boolean): Intent {
        val newsTransferModel = NewsCardTransferModel(eventData = MotivationEventData(positive))
        return IntentUtils.getNewsIntent(newsUuid, newsTransferModel)
    }

    /**
     * Создаёт интент для [NewsActivity] с расширенными параметрами.
     *
     * @param newsUuid          Идентификатор новости, которую нужно открыть.
     * @param messageUuid       Идентификатор комментария, к которому добавлен ответ.
     * @param dialogUuid        Идентификатор ответа на коммент.
     * @param personUuid        Идентификатор сотрудника.
     * @param personName        Имя сотрудника.
     *
     * @return Интент для [NewsActivity] с расширенными параметрами.
     */
    override fun getNewsActivityIntent(
        newsUuid: String,
        messageUuid: UUID?,
        dialogUuid: UUID?,
        personUuid: UUID?,
        personName: String?
    ): Intent {
        // The intent is addressed by an action string, not by a component, so it reaches whichever
        // activity declares ACTION_NEWS_ACTIVITY.
        val intent = Intent(ACTION_NEWS_ACTIVITY)
        intent.putExtra(NEWS_ACTIVITY_UUID_INTENT_KEY, newsUuid)
        // The reply extras are written only when messageUuid is present. Without it, the intent
        // carries only the news uuid. dialogUuid is stored under the comment key. personUuid and
        // personName are not written.
        if (messageUuid != null) {
            intent.putExtra(NEWS_ACTIVITY_MESSAGE_UUID_INTENT_KEY, UUIDUtils.toString(messageUuid))
            intent.putExtra(NEWS_ACTIVITY_COMMENT_UUID_INTENT_KEY, UUIDUtils.toString(dialogUuid))
            intent.putExtra(NEWS_ACTIVITY_PENDING_REPLY, true)
        }
        return intent
    }

    /**
     * Two handlers are registered with the creator: an inline one that builds the start intent,
     * and NewsCommentLinkHandler.
     */
    override fun getLinkOpenHandler(): LinkOpenHandler = linkOpenerHandlerCreatorProvider.linkOpenerHandlerCreator.create {
        on {
            // Интент для открытия новости (и комментария, если он указан в ссылке)
            accomplishStart { preview: LinkPreview, _: Context ->
                val uri = Uri.parse(preview.fullUrl)
                // The last path segment is taken as the news id. A path ending "/news/abc" gives
                // "abc", and a URL without a path gives an empty string.
                val newsUuid = uri.lastPathSegment.orEmpty()
                // A missing comment parameter gives null. A value that is not a valid UUID also
                // gives null, so only the news is opened.
                val commentUuid = uri.getQueryParameter(QUERY_PARAM_KEY)?.let { runCatching { UUID.fromString(it) }.getOrNull() }
                when {
                    // When the preview comes from an intent, or when a hierarchy provider was
                    // injected, the main activity intent gets a deeplink action and the NEWS menu
                    // position. Otherwise a valid comment uuid gives the show-comment intent, and
                    // a missing or invalid one gives the plain news intent.
                    preview.isMainActivitySource() ->
                        mainActivityProvider.mainActivityIntent
                            .putExtra("EXTRA_DEEPLINK_ACTION", OpenNewsDeepLinkAction(newsUuid, commentUuid))
                            .putExtra("NAVIGATION_MENU_POSITION", MenuNavigationItemType.NEWS)
                    else -> commentUuid?.let { getNewsShowCommentIntent(newsUuid, it) } ?: getNewsIntent(newsUuid)
                }
            }
        }
        // The comment link handler receives this feature instance.
        on(NewsCommentLinkHandler(this@NewsFeatureImpl))
    }

    /**
     * With hierarchyContainerIdProvider injected, this is true for every preview, whatever
     * isIntentSource holds.
     */
    private fun LinkPreview.isMainActivitySource(): Boolean =
        isIntentSource || hierarchyContainerIdProvider != null

    /**
     * The intent keys are public so the receiving side can read the extras that
     * getNewsActivityIntent writes. Only the query parameter name stays private to the link
     * parsing.
     */
    companion object {
        const val ACTION_NEWS_ACTIVITY = "ru.gardetra.saby.my.NEWS_ACTIVITY"
        const val NEWS_ACTIVITY_UUID_INTENT_KEY = "news_uuid"
        const val NEWS_ACTIVITY_MESSAGE_UUID_INTENT_KEY = "news_message_uuid"
        const val NEWS_ACTIVITY_COMMENT_UUID_INTENT_KEY = "news_comment_uuid"
        const val NEWS_ACTIVITY_PENDING_REPLY = "news_activity_pending_reply"
        private const val QUERY_PARAM_KEY = "comment"
    }
}
