/*
 * One router that serves theme, dialog information and conversation navigation. Methods that open
 * a screen need the foreground activity from CurrentActivityTracker, created by init. Most also
 * need an optional feature from the dependency that CommunicatorNavigationPlugin configured on the
 * facade, and they return without effect when either is missing. Screens open by starting an
 * activity from an intent, by placing a fragment over the content through showOverlay, or by
 * replacing a container in the activity's fragment manager.
 */
package ru.gardetra.sbis.communicator.communicator_navigation.navigation

import android.app.Application
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.communicator.common.data.ConversationDetailsParams
import ru.gardetra.sbis.communicator.common.navigation.contract.CommunicatorConversationRouter
import ru.gardetra.sbis.communicator.common.navigation.contract.CommunicatorDialogInformationRouter
import ru.gardetra.sbis.communicator.common.navigation.data.CommunicatorArticleDiscussionParams
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.edo_decl.document.Document
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration
import ru.gardetra.sbis.communicator.common.navigation.contract.CommunicatorThemesRouter
import ru.gardetra.sbis.communicator.communicator_navigation.CommunicatorNavigationFacade
import ru.gardetra.sbis.communicator.communicator_navigation.contract.CommunicatorNavigationFeature
import ru.gardetra.sbis.communicator.declaration.mail.MailCreationOpenParams
import ru.gardetra.sbis.communicator.declaration.mail.MailPerson
import ru.gardetra.sbis.communicator.declaration.mail.MailViewOpenParams
import ru.gardetra.sbis.link_opener.domain.utils.CurrentActivityTracker

/**
 * Роутер коммуникатора: открывает экраны из активности, которая сейчас на переднем плане.
 * Пока такой активности нет (или не подключена фича экрана), переход не выполняется.
 */
internal object CommunicatorRouterImpl :
    CommunicatorNavigationFeature,
    CommunicatorThemesRouter,
    CommunicatorDialogInformationRouter,
    CommunicatorConversationRouter {

    /**
     * Stays null until init, and until then every method that needs the activity does nothing.
     */
    private var activityTracker: CurrentActivityTracker? = null

    /**
     * Read from the facade on each access, so it always reflects what the plugin configured.
     */
    private val dependency get() = CommunicatorNavigationFacade.communicatorNavigationDependency

    /**
     * All three router accessors return this object itself.
     */
    override val communicatorThemesRouter: CommunicatorThemesRouter get() = this

    override val communicatorDialogInformationRouter: CommunicatorDialogInformationRouter get() = this

    override fun getCommunicatorConversationRouter(): CommunicatorConversationRouter = this

    /**
     * Начать отслеживать активность на переднем плане. Повторные вызовы ничего не делают.
     */
    fun init(application: Application) {
        if (activityTracker == null) activityTracker = CurrentActivityTracker(application)
    }

    override fun showProfile(profileId: UUID) {
        val activity = activityTracker?.activity ?: return
        activity.startActivity(dependency.createPersonCardIntent(activity, profileId))
    }

    override fun showProfileForeground(profileId: UUID) {
        val activity = activityTracker?.activity ?: return
        // The overlay is tried first. showOverlay returns null when the activity is not an
        // OverlayFragmentHolder, and only then is the person card started as an activity. The card
        // fragment is created in both cases.
        showOverlay(dependency.createPersonCardFragment(profileId))
            ?: activity.startActivity(dependency.createPersonCardIntent(activity, profileId))
    }

    override fun showEmail(openParams: MailViewOpenParams) {
        // Without the mail view feature nothing happens. With it, the fragment appears only if the
        // activity can hold overlays, and no fallback is tried.
        dependency.mailViewFragmentFactory?.let { showOverlay(it.createMailViewFragment(openParams)) }
    }

    override fun showEmailCreation(addressees: List<MailPerson>, folderUuid: UUID?) {
        // Wraps the addressees into NEW-mode parameters. For example, two addressees and a null
        // folder give initialTo of those two and folderUuid null, which then go through the
        // overload below.
        showEmailCreation(
            MailCreationOpenParams(
                folderUuid = folderUuid,
                mode = MailCreationOpenParams.Mode.NEW,
                initialTo = addressees
            )
        )
    }

    override fun showEmailCreation(openParams: MailCreationOpenParams) {
        dependency.mailCreationProvider?.let { showOverlay(it.createMailCreationFragment(openParams)) }
    }

    /** Экрана деталей публичной беседы в приложении нет: переход не выполняется. */
    override fun showConversationDetailsScreen(params: ConversationDetailsParams) = Unit

    /** Экрана статьи/обсуждения в приложении нет: переход не выполняется. */
    override fun showArticleDiscussion(params: CommunicatorArticleDiscussionParams) = Unit

    override fun showVerificationFragment(registryContainerId: Int) {
        // A FragmentActivity is needed because the screen replaces the registryContainerId view in
        // its supportFragmentManager; any other activity, or no verification feature, leaves the
        // screen unchanged.
        val activity = activityTracker?.activity as? FragmentActivity ?: return
        val fragment = dependency.verificationFragmentProvider?.createVerificationFragment() ?: return
        // The replacement goes on the back stack so Back restores the container's previous
        // fragment; commit schedules the transaction instead of running it at once.
        activity.supportFragmentManager.beginTransaction()
            .replace(registryContainerId, fragment)
            .addToBackStack(null)
            .commit()
    }

    /** Карточки документа по модели [Document] в приложении нет: переход не выполняется. */
    override fun showTask(document: Document) = Unit

    override fun showNewsDetails(
        onNewScreen: Boolean,
        documentUuid: String?,
        messageUuid: UUID?,
        dialogUuid: UUID?,
        isReplay: Boolean,
        showComments: Boolean
    ) {
        val activity = activityTracker?.activity ?: return
        val news = dependency.newsActivityProvider ?: return
        // documentUuid identifies the news item, so without it nothing opens.
        val newsUuid = documentUuid ?: return
        // The first matching case wins. Reply needs isReplay with both the message and dialog ids,
        // comments need showComments with a message id, and anything else opens the news itself.
        // For example, isReplay true with a null dialogUuid, plus showComments true with a message
        // id, opens the comment view.
        val intent = when {
            isReplay && messageUuid != null && dialogUuid != null ->
                news.getNewsReplyCommentIntent(newsUuid, messageUuid, dialogUuid)
            showComments && messageUuid != null -> news.getNewsShowCommentIntent(newsUuid, messageUuid)
            else -> news.getNewsIntent(newsUuid)
        }
        activity.startActivity(intent)
    }

    override fun showLinkInWebView(link: String, title: String?) {
        val activity = activityTracker?.activity ?: return
        // Opens the link full screen with the default configuration and the given title, only when
        // the web view feature is present.
        dependency.webViewFeature?.showWebViewActivity(activity, link, WebViewConfiguration.getDefaultFullScreen(title))
    }

    /** Передать действие диплинка активности на переднем плане, если она их обрабатывает. */
    override fun onNewDeeplinkAction(args: DeeplinkAction) {
        (activityTracker?.activity as? DeeplinkActionNode)?.onNewDeeplinkAction(args)
    }

    /**
     * Показать [fragment] поверх содержимого активности на переднем плане.
     *
     * @return null, если активность не умеет показывать фрагменты поверх содержимого.
     */
    private fun showOverlay(fragment: Fragment): Unit? =
        (activityTracker?.activity as? OverlayFragmentHolder)?.setFragment(fragment, false)
}
