/*
 * Suspends a coroutine until a RecyclerView draws a settled frame whose first visible MessageView
 * carries theming data accepted by a caller's predicate. Each check runs after a pre-draw
 * callback, and a frame counts only when no adapter updates or layout are pending; animations are
 * also waited out unless the caller opts out. Waiting ends early when the list is detached, an
 * attached adapter is empty, or no MessageView is on screen. applyConversationTheme waits,
 * ignoring animations, until message views show the model's messages theme, and only then calls
 * applyTheme.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.theming

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.gardetra.sbis.communication_decl.theming.ConversationMessagesThemingModel
import ru.gardetra.sbis.communication_decl.theming.ConversationThemingModel
import ru.gardetra.sbis.design.message_view.ui.MessageView

internal suspend fun RecyclerView.applyConversationTheme(
    model: ConversationThemingModel?,
    applyTheme: (ConversationThemingModel?) -> Unit
) {
    awaitConversationThemeFrame(waitForAnimations = false) {
        it == model?.messages
    }
    applyTheme(model)
}

internal suspend fun RecyclerView.awaitConversationThemeFrame(
    isThemeReady: (ConversationMessagesThemingModel?) -> Boolean
) = awaitConversationThemeFrame(waitForAnimations = true, isThemeReady = isThemeReady)

private suspend fun RecyclerView.awaitConversationThemeFrame(
    waitForAnimations: Boolean,
    isThemeReady: (ConversationMessagesThemingModel?) -> Boolean
) {
    if (!isAttachedToWindow) return
    // A null adapter does not stop the wait; only an attached adapter reporting zero items does.
    if (adapter != null && adapter?.itemCount == 0) return

    awaitNextPreDraw()
    while (true) {
        // Тему проверяем только по стабильному кадру: без отложенных обновлений, разметки и (опционально) анимаций.
        if (!hasPendingAdapterUpdates() && !isLayoutRequested && (!waitForAnimations || !isAnimating)) {
            // With no MessageView on screen there is nothing to compare, so the wait stops instead
            // of looping.
            val messageView = (0 until childCount).firstNotNullOfOrNull { getChildAt(it) as? MessageView } ?: return
            if (isThemeReady(messageView.viewData?.themingModel)) return
        }
        if (!isAttachedToWindow) return
        if (adapter != null && adapter?.itemCount == 0) return
        awaitNextPreDraw()
    }
}

private suspend fun View.awaitNextPreDraw() {
    suspendCancellableCoroutine<Unit> { continuation ->
        val mainHandler = handler
        lateinit var listener: OneShotPreDrawListener
        // При отсоединении от окна кадр не наступит, поэтому продолжаем ожидающего сразу.
        val attachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View?) = Unit

            override fun onViewDetachedFromWindow(view: View?) {
                listener.removeListener()
                removeOnAttachStateChangeListener(this)
                if (continuation.isActive) continuation.resume(Unit)
            }
        }

        listener = OneShotPreDrawListener.add(this, Runnable {
            removeOnAttachStateChangeListener(attachListener)
            if (continuation.isActive) continuation.resume(Unit)
        })
        addOnAttachStateChangeListener(attachListener)
        continuation.invokeOnCancellation {
            // Слушатели снимаются в главном потоке.
            mainHandler.post {
                listener.removeListener()
                removeOnAttachStateChangeListener(attachListener)
            }
        }
        // Requests a frame so that the pre-draw listener fires even when nothing else invalidates
        // the view.
        postInvalidateOnAnimation()
    }
}
