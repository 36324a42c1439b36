/*
 * Schedules a mail prefetch shortly after a finger goes down on a mail row, and cancels it if the
 * list scrolls, check mode is on, or the finger moves past a small threshold before the delay
 * ends. The touch handler posts a Runnable on the given Handler and remembers it, so later
 * touches, detachView and onDestroy can remove it. When the Runnable runs, prefetchMail prepares
 * the view pool on the attached fragment and asks the manager to prefetch unless the mail is
 * already ready. attachView must come first: without a view every touch is ignored.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.delegates

import android.os.Handler
import android.view.MotionEvent

import androidx.annotation.Px
import androidx.fragment.app.Fragment

import kotlin.math.abs

import ru.gardetra.sbis.base_components.adapter.checkable.ObservableCheckItemsHelper
import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel
import ru.gardetra.sbis.communicator.common.mail.MailPrefetchManager
import ru.gardetra.sbis.communicator.core.views.conversation_views.utils.CommunicatorUtils
import ru.gardetra.sbis.communicator.themes_registry.ThemesRegistryFacade
import ru.gardetra.sbis.communicator.themes_registry.router.theme.routers.types.isMail
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.contract.ThemeView
import ru.gardetra.sbis.persons.ConversationRegistryItem

import timber.log.Timber

/**
 * Прогрев карточки письма в цепочке по касанию элемента реестра.
 *
 * Если `MailPrefetchManager` недоступен, прогрев не выполняется.
 */
internal class MailPrefetchDelegate(
    private val checkHelper: ObservableCheckItemsHelper<ConversationRegistryItem>,
    private val handler: Handler
) {

    /**
     * Movement thresholds in pixels; they stay zero until attachView converts them from dp.
     */
    @Px
    private var allowableMovementX: Int = 0
    @Px
    private var allowableMovementY: Int = 0

    /**
     * Position of the last ACTION_DOWN, used as the origin for measuring movement on later MOVE
     * events.
     */
    private var downX: Float = 0f
    private var downY: Float = 0f
    private var view: ThemeView? = null
    private var fragment: Fragment? = null
    /**
     * Resolved once at construction; when null, prefetching is skipped, and onDestroy sets it back
     * to null.
     */
    private var prefetchManager: MailPrefetchManager? = ThemesRegistryFacade.themesRegistryDependency
        .mailPrefetchManagerProvider
        ?.getPrefetchManager()
    /**
     * Only the most recently posted Runnable is tracked, so only that one can be cancelled.
     */
    private var lastPrefetchAction: Runnable? = null

    /**
     * Stores the new Runnable as a side effect so a later call to removeLastPrefetchAction can
     * cancel it.
     */
    private fun getPrefetchRunnable(
        model: ConversationModel
    ): Runnable = Runnable {
        prefetchMail(model)
    }.also { lastPrefetchAction = it }

    private fun prepareMailViewPool() {
        val targetFragment = fragment ?: return
        Timber.tag(MAIL_OPTIMIZATION_LOG_TAG).d(
            "Registry mail touch prepare view pool: fragment=%s",
            targetFragment.javaClass.simpleName
        )
        ThemesRegistryFacade.themesRegistryDependency.mailViewPoolInitializer?.initViewPool(targetFragment)
    }

    private fun removeLastPrefetchAction() {
        lastPrefetchAction?.let {
            handler.removeCallbacks(it)
            lastPrefetchAction = null
        }
    }

    fun attachView(view: ThemeView) {
        this.view = view
        // Stays null when the view is not a Fragment, which turns prepareMailViewPool into a
        // no-op.
        this.fragment = view as? Fragment
        allowableMovementX = CommunicatorUtils.dp(ALLOWABLE_MOVEMENT_X_DP)
        allowableMovementY = CommunicatorUtils.dp(ALLOWABLE_MOVEMENT_Y_DP)
    }

    fun detachView() {
        removeLastPrefetchAction()
        this.view = null
        this.fragment = null
    }

    fun onConversationItemTouch(conversation: ConversationModel, event: MotionEvent) {
        val themesView = view ?: return
        // Any event on a scrolling list, in check mode or on a non-mail row cancels the pending
        // prefetch.
        if (themesView.isScrolling() || checkHelper.isCheckModeEnabled || !conversation.isMail()) {
            removeLastPrefetchAction()
            return
        }

        // UP and CANCEL return here without cancelling, so a quick tap still lets the Runnable
        // fire.
        if (event.action != MotionEvent.ACTION_DOWN && event.action != MotionEvent.ACTION_MOVE) {
            return
        }

        val timeDiff = event.eventTime - event.downTime
        val xDiff = abs(event.x - downX)
        val yDiff = abs(event.y - downY)

        if (event.action == MotionEvent.ACTION_DOWN) {
            // The previous Runnable is removed before a new one is posted, so at most one is
            // pending.
            removeLastPrefetchAction()
            Timber.tag(MAIL_OPTIMIZATION_LOG_TAG).d(
                "Registry mail touch schedule prefetch: chainUuid=%s, delayMs=%d",
                conversation.uuid,
                TAP_DOWN_DELAY_MS
            )
            handler.postDelayed(getPrefetchRunnable(conversation), TAP_DOWN_DELAY_MS)
            downX = event.x
            downY = event.y
            return
        }

        // Once 32 ms have passed, the Runnable has already run, so movement no longer cancels
        // anything. For example, a MOVE at 40 ms returns here.
        if (timeDiff > TAP_DOWN_DELAY_MS) return
        // Reaching the threshold on either axis cancels the prefetch. The X limit is 0.5 dp and
        // the Y limit is 1 dp, so horizontal jitter cancels sooner.
        if (xDiff >= allowableMovementX || yDiff >= allowableMovementY) {
            Timber.tag(MAIL_OPTIMIZATION_LOG_TAG).d(
                "Registry mail touch cancel prefetch: chainUuid=%s, timeDiff=%d, xDiff=%s, yDiff=%s",
                conversation.uuid,
                timeDiff,
                xDiff,
                yDiff
            )
            removeLastPrefetchAction()
        }
    }

    fun onDestroy() {
        removeLastPrefetchAction()
        // After this, any later prefetchMail call logs "manager unavailable" and returns.
        prefetchManager?.clear()
        prefetchManager = null
    }

    fun prefetchMail(conversation: ConversationModel) {
        // The method is public, so the mail check is repeated here for direct callers.
        if (!conversation.isMail()) return
        val chainUuid = conversation.uuid
        val mailUuid = conversation.messageUuid
        if (mailUuid == null) {
            Timber.tag(MAIL_OPTIMIZATION_LOG_TAG).d(
                "Registry mail prefetch skip: missing mailUuid, chainUuid=%s",
                chainUuid
            )
            return
        }
        // The view pool is prepared even when the manager is missing or the mail is ready. It is
        // skipped only when messageUuid is null.
        prepareMailViewPool()
        val manager = prefetchManager
        if (manager == null) {
            Timber.tag(MAIL_OPTIMIZATION_LOG_TAG).d(
                "Registry mail prefetch skip: manager unavailable, chainUuid=%s, mailUuid=%s",
                chainUuid,
                mailUuid
            )
            return
        }
        if (manager.isReady(chainUuid, mailUuid)) {
            Timber.tag(MAIL_OPTIMIZATION_LOG_TAG).d(
                "Registry mail prefetch skip: already ready, chainUuid=%s, mailUuid=%s",
                chainUuid,
                mailUuid
            )
            return
        }
        Timber.tag(MAIL_OPTIMIZATION_LOG_TAG).d(
            "Registry mail prefetch start: chainUuid=%s, mailUuid=%s",
            chainUuid,
            mailUuid
        )
        manager.prefetch(chainUuid, mailUuid)
    }
}

private const val MAIL_OPTIMIZATION_LOG_TAG = "MailOptimization"

private const val TAP_DOWN_DELAY_MS = 32L

private const val ALLOWABLE_MOVEMENT_X_DP = 0.5f

private const val ALLOWABLE_MOVEMENT_Y_DP = 1F
