/*
 * Plugs a news feed section into a configurable main screen and routes pushes, menu navigation
 * events and deep links to it. setup adds the news menu item and registers this same instance as
 * push, navigation-event and deep-link resolver with the screen's extensions, and reset undoes
 * each step. The resolvers map every recognized input to the news item's navxId. When that item's
 * content is created or updated, the entry point is checked for a deep link action that may start
 * a separate activity. The Bundle helpers at the end read that action from an intent extra.
 */
package ru.gardetra.sbis.news_main_screen_addon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.common.controller.synchronization.ControllerCancellable
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.OpenNewsDeepLinkAction
import ru.gardetra.sbis.deeplink.OpenNewsPushProxyDeeplinkAction
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.info_decl.news.ui.NewsActivityProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsListFragmentProvider
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.ContentController.EntryPoint
import ru.gardetra.sbis.main_screen_decl.content.ContentController.SelectionInfo
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.main_screen_decl.content.install.NonCacheFragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.navigation.DefaultNavigationItem
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.DeepLinkHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.deepLinkHandleExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.NavigationEventHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.navigationEventHandleExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.PushHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.pushHandleExtension
import ru.gardetra.sbis.news.push.NewsContentCategory
import ru.gardetra.sbis.news.push.NewsPushProxyActivity
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.controller.notification.DigestContentCategory
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons
import ru.gardetra.sbis.socnet.generated.SocnetService
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Аддон, импементирующий отображение ленты новостей
 *
 * @param newsNavItem навигационный элемент ленты новостей.
 * @param visibilitySourceProvider источник событий видимости ленты новостей.
 * @param newsListFragmentProvider провайдер фрагмента ленты новостей.
 * @param newsActivityProvider провайдер активити ленты новостей.
 * @param fragmentFactory функция получения фрагмента с лентой новостей. По-умолчанию будет использован с [newsListFragmentProvider].
 */
class NewsMainScreenAddon(
    private val newsNavItem: NavigationItem,
    private val visibilitySourceProvider: (ConfigurableMainScreen) -> LiveData<Boolean>,
    newsListFragmentProvider: NewsListFragmentProvider,
    private val newsActivityProvider: NewsActivityProvider,
    private val fragmentFactory: () -> Fragment = { newsListFragmentProvider.newsListFragment }
) : SimplifiedContentController(),
    MainScreenAddon,
    PushHandleMainScreenExtension.PushIntentResolver,
    NavigationEventHandleMainScreenExtension.NavTypeIntentResolver,
    DeepLinkHandleMainScreenExtension.DeepLinkIntentResolver,
    ControllerCancellable {

    // requireNotNull throws IllegalArgumentException when the screen lacks any of the three
    // extensions, so setup only completes on a screen that has all of them. The menu item is added
    // before the first of these checks runs.
    override fun setup(mainScreen: ConfigurableMainScreen) {
        //в зависимости от флага включения видимости определяем окончательную видимость элемента
        val configuration = ConfigurableMainScreen.MenuItemConfiguration(
            visibilitySource = visibilitySourceProvider(mainScreen)
        )
        //регистрируем новостной элемента меню
        mainScreen.addItem(newsNavItem, configuration, this)
        //регистрируем нашу подсистему обработки push уведомлений
        requireNotNull(mainScreen.pushHandleExtension()).registerPushResolver(this)
        //регистрируем нашу подсистему обработки событий навигации
        requireNotNull(mainScreen.navigationEventHandleExtension()).registerNavResolver(this)
        //регистрируем нашу подсистему обработки диплинков
        requireNotNull(mainScreen.deepLinkHandleExtension()).registerDeepLinkResolver(this)
    }

    // Mirrors setup step by step, with the same requirement that all three extensions are present.
    override fun reset(mainScreen: ConfigurableMainScreen) {
        //регистрируем что новостного элемента больше нет в меню
        mainScreen.removeItem(newsNavItem)
        //запрещаем обработку нашей аддоном push уведомлений
        requireNotNull(mainScreen.pushHandleExtension()).unregisterPushResolver(this)
        //запрещаем наш аддон обрабатывать события навигации
        requireNotNull(mainScreen.navigationEventHandleExtension()).unregisterNavResolver(this)
        //запрещаем наш аддон обрабатывать диплинки
        requireNotNull(mainScreen.deepLinkHandleExtension()).unregisterDeepLinkResolver(this)
    }

    //region MainScreenAddon

    override fun createScreen(
        selectionInfo: SelectionInfo,
        mainScreen: MainScreen
    ): ContentInfo {
        // fragmentFactory is invoked on every createScreen call, so each creation gets whatever
        // fragment the factory returns; the default reads
        // newsListFragmentProvider.newsListFragment at that moment.
        val contentInfo = ContentInfo(fragmentFactory())
        val entryPoint = selectionInfo.entryPoint
        val context = mainScreen.environment.host.context
        // The deep link check runs before the content info is returned, so a news or proxy
        // activity can be started while the feed fragment is still being installed.
        checkDeeplinkAction(context, entryPoint)

        return contentInfo
    }

    override fun update(
        navigationItem: NavigationItem,
        entryPoint: EntryPoint,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ) {
        // update covers an already created news screen being selected again with a new entry
        // point, so a deep link carried by a later push or link is still handled.
        val context = mainScreen.environment.host.context
        checkDeeplinkAction(context, entryPoint)
    }

    private fun checkDeeplinkAction(context: Context, entryPoint: EntryPoint) {
        // Push and navigation entries carry the action in their intent extras, and a deep link
        // entry carries it directly. Any other entry type, such as a plain menu selection, yields
        // null and nothing is started.
        val action: DeeplinkAction? = when (entryPoint) {
            is PushHandleMainScreenExtension.PushNotification -> entryPoint.intent.extras.extractDeepLinkAction()
            is DeepLinkHandleMainScreenExtension.DeepLink -> entryPoint.action
            is NavigationEventHandleMainScreenExtension.NavEvent -> entryPoint.intent.extras.extractDeepLinkAction()
            else -> null
        }

        // A null action means there is nothing to open beyond the feed itself.
        if (action != null) {
            var intent: Intent? = null
            if (action is OpenNewsDeepLinkAction) {
                val commentUuid = action.commentUuid
                // Example: docUuid D with commentUuid C asks the provider for an intent that shows
                // comment C. If that returns null, the plain news intent for D is used instead.
                // Without a comment uuid, only the plain intent is requested.
                intent = if (commentUuid != null) {
                    newsActivityProvider.getNewsShowCommentIntent(action.docUuid, commentUuid)
                        ?: newsActivityProvider.getNewsIntent(action.docUuid)
                } else {
                    newsActivityProvider.getNewsIntent(action.docUuid)
                }
            } else if (action is OpenNewsPushProxyDeeplinkAction) {
                // The proxy activity intent is built from the action's eventId, url and openAsLink
                // flag.
                intent = NewsPushProxyActivity.getIntent(
                    context, action.eventId, action.url, action.openAsLink
                )
            }

            // Any other DeeplinkAction type leaves intent null, so no activity is started for it.
            intent?.also {
                context.startActivity(it)
            }
        }
    }

    override fun deselect(
        selectionInfo: SelectionInfo,
        mainScreen: MainScreen,
        contentContainer: ContentContainer,
        transaction: FragmentTransaction
    ) {
        //при некэширующей стратегии установки фрагмента отменяем синхронизации ленты
        if (fragmentInstallationStrategy is NonCacheFragmentInstallationStrategy) {
            // Feed synchronizations are cancelled before the base deselect handling runs, and only
            // when the installation strategy is the non-caching one.
            cancelControllerSynchronizations()
        }
        // The qualifier selects the SimplifiedContentController implementation of deselect among
        // this class's supertypes.
        super<SimplifiedContentController>.deselect(selectionInfo, mainScreen, contentContainer, transaction)
    }

    //endregion

    //region PushHandleMainScreenExtension.PushIntentResolver

    /**
     * Определим, что умеем обрабатывать push сообщения из категории [NewsContentCategory]
     * или новостные дайджесты.
     */
    override fun recognizePushCategory(pushContentCategory: PushContentCategory): Boolean =
        pushContentCategory is NewsContentCategory ||
                pushContentCategory is DigestContentCategory && pushContentCategory.pushType == PushType.NEWS

    /**
     * Сопоставим категории [NewsContentCategory] конкретный пункт меню
     */
    override fun getAssociatedItemIdForPush(pushContentCategory: PushContentCategory): NavxIdDecl {
        // Every push category gets the same id, so news pushes and news digests both lead to the
        // single news menu item.
        return newsNavItem.navxId
    }

    //endregion

    //region NavigationEventHandleMainScreenExtension.NavTypeIntentResolver

    /**
     * Определим, что умеем обрабатывать события меню с типом [MenuNavigationItemType.NEWS]
     */
    override fun recognizeNavType(menuNavigationItemType: MenuNavigationItemType): Boolean {
        // Only the NEWS menu type is claimed; any other type is left to other resolvers.
        return menuNavigationItemType == MenuNavigationItemType.NEWS
    }

    /**
     * Сопоставим типу [MenuNavigationItemType.NEWS] конкретный пункт меню
     */
    override fun getAssociatedItemIdForNav(menuNavigationItemType: MenuNavigationItemType): NavxIdDecl {
        // Returns the news item's id regardless of the type passed.
        return newsNavItem.navxId
    }

    //endregion

    //region DeepLinkHandleMainScreenExtension.DeepLinkIntentResolver

    /**
     * Определим, что умеем обрабатывать диплинк [OpenNewsDeepLinkAction]
     */
    override fun recognizeDeepLink(deeplinkAction: DeeplinkAction): Boolean {
        // Recognizes exactly the two action types that checkDeeplinkAction turns into intents.
        return deeplinkAction is OpenNewsDeepLinkAction ||
                deeplinkAction is OpenNewsPushProxyDeeplinkAction
    }

    /**
     * Сопоставим диплинку [OpenNewsDeepLinkAction] конкретный пункт меню
     */
    override fun getAssociatedItemIdForDeepLink(deeplinkAction: DeeplinkAction): NavxIdDecl {
        // Both recognized deep link types select the same news item.
        return newsNavItem.navxId
    }

    //endregion

    override fun cancelControllerSynchronizations() {
        // Cancels everything on the feed controller of the SocnetService instance, not only work
        // started from this screen.
        SocnetService.instance().feedController.cancelAll()
    }

    /**
     * Поставщики новостного навигационного пункта.
     */
    companion object {

        /**
         * Passed as the identifier of the default news navigation item below.
         */
        const val NEWS_ITEM_IDENTIFIER = "socnet"

        /**
         * Получить навигационный пункт ленты новостей по умолчанию.
         */
        @JvmStatic
        fun createDefaultNewsItem() =
            DefaultNavigationItem(
                NavigationItemLabel(R.string.news_main_screen_addon_menu_item_news),
                NavigationItemIcon(SbisNavigationIcons.Icon.news, SbisNavigationIcons.Icon.newsFill),
                NavxId.NEWS,
                NEWS_ITEM_IDENTIFIER
            )

        /**
         * Получить источник видимости сообщений ленты новостей по умолчанию.
         */
        @JvmStatic
        fun defaultVisibilitySourceProvider(): (ConfigurableMainScreen) -> LiveData<Boolean> =
            { MutableLiveData(true) }

    }
}

/**
 * Same branching as checkDeeplinkAction, but generic. For a deep link entry, the safe cast returns
 * null when the action is not an ACTION. For push and navigation entries, the action is read from
 * the intent extras.
 */
private inline fun <reified ACTION : DeeplinkAction> ContentController.EntryPoint.extractDeepLinkAction(): ACTION? =
    when (this) {
        is PushHandleMainScreenExtension.PushNotification -> intent.extras.extractDeepLinkAction()
        is DeepLinkHandleMainScreenExtension.DeepLink -> action as? ACTION
        is NavigationEventHandleMainScreenExtension.NavEvent -> intent.extras.extractDeepLinkAction()
        else -> null
    }

/**
 * Both suppressions cover the casts in the when branches below, whose results are typed by the
 * reified ACTION.
 */
@Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
private inline fun <reified ACTION : DeeplinkAction> Bundle?.extractDeepLinkAction(): ACTION? {
    // Because ACTION is reified, each as? ACTION cast is a real runtime check against the
    // requested type, not an unchecked cast.
    return when {
        // A missing extras bundle yields null rather than an exception.
        this == null -> null
        this.containsKey("EXTRA_DEEPLINK_ACTION") -> {
            // The value is first read as Serializable. If that does not produce an ACTION, the
            // same key is read as Parcelable, so an action stored either way is found.
            getSerializable("EXTRA_DEEPLINK_ACTION") as? ACTION
                ?: getParcelable<Parcelable>("EXTRA_DEEPLINK_ACTION") as? ACTION
        }
        else -> {
            // Extras without the deep link key carry no action.
            null
        }
    }
}
