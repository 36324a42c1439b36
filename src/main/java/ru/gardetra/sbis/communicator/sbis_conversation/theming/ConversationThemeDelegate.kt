/*
 * Keeps the conversation theme in the shared holder and remaps the message list when the messages
 * part of that theme changes. Call init first with a scope, a supplier of the loaded messages and
 * a frame-wait function. prepare loads the theme once before the first mapping, observe follows
 * repository updates, and beginSettings registers a keyed listener for a theme chosen elsewhere. A
 * chosen theme for this conversation goes through prepareReturn, which waits on list revisions and
 * frame callbacks until the loaded items carry it; the result's onDrawn is then completed.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.theming

import androidx.annotation.MainThread
import io.reactivex.disposables.Disposable
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import ru.gardetra.sbis.communication_decl.theming.ConversationMessagesThemingModel
import ru.gardetra.sbis.communication_decl.theming.ConversationThemingModel
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationListComponent
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationThemeResult
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationThemeResultManager
import ru.gardetra.sbis.communicator.sbis_conversation.data.CoreConversationInfo
import ru.gardetra.sbis.communicator.sbis_conversation.data.mapper.MessageMapper
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage
import ru.gardetra.sbis.crud4.domain.Reset
import timber.log.Timber

/**
 * Coordinates dialog-specific theme updates before the message list is remapped or redrawn.
 *
 * [prepareReturn] completes only after:
 *  - the requested theme was written to [themingModelHolder];
 *  - the currently loaded items expose the new messages theme;
 *  - the frame callback reported the new messages theme.
 *
 * After that, or on failure, [ConversationThemeResult.onDrawn] is completed.
 */
@MainThread
internal class ConversationThemeDelegate(
    private val repository: ConversationThemingRepository,
    private val themingModelHolder: ThemingModelHolder,
    private val messageMapper: MessageMapper,
    private val collectionComponent: ConversationListComponent<ConversationMessage>,
    private val coreConversationInfo: CoreConversationInfo,
    private val results: ConversationThemeResultManager,
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1),
) {

    /**
     * Bumped by onMessagesUpdated. StateFlow.first checks the current value at once and again
     * after each bump, so prepareReturn re-examines the loaded items after every list update.
     */
    private val messageListRevision = MutableStateFlow(0L)
    /**
     * Captured at construction; prepare falls back to this theme when loading fails.
     */
    private val initialTheme = themingModelHolder.themingModel
    private lateinit var scope: CoroutineScope
    private lateinit var messages: () -> List<ConversationMessage>
    private lateinit var awaitFrame: suspend ((ConversationMessagesThemingModel) -> Boolean) -> Unit
    private var subscription: Job? = null
    private var settingsSubscription: Disposable? = null

    fun init(
        scope: CoroutineScope,
        messages: () -> List<ConversationMessage>,
        awaitFrame: suspend ((ConversationMessagesThemingModel) -> Boolean) -> Unit,
    ) {
        // A second init throws IllegalStateException. Most other members read the lateinit fields,
        // so calling them before init throws UninitializedPropertyAccessException.
        check(!::scope.isInitialized) { "ConversationThemeDelegate is already initialized" }
        this.scope = scope
        this.messages = messages
        this.awaitFrame = awaitFrame
        // Throws if the scope has no Job; once that job completes, any pending settings listener
        // is disposed.
        requireNotNull(scope.coroutineContext[Job]).invokeOnCompletion {
            settingsSubscription?.dispose()
        }
    }

    fun beginSettings(): String? {
        // Only one listener is kept, so a new request key replaces the previous one.
        settingsSubscription?.dispose()
        // A cancelled scope issues no key and returns null.
        if (!scope.isActive) return null
        val requestKey = UUID.randomUUID().toString()
        settingsSubscription = results.observe(requestKey).subscribe { onSettingsResult(it) }
        return requestKey
    }

    fun matchesMessagesTheme(messages: List<ConversationMessage>): Boolean {
        // Only the first item is compared, and an empty list counts as a match.
        val message = messages.firstOrNull() ?: return true
        return message.viewData.themingModel == themingModelHolder.themingModel?.messages
    }

    fun observe(conversationUuid: UUID?) {
        // A null uuid stops observing and clears the theme in the holder.
        if (conversationUuid == null) {
            subscription?.cancel()
            subscription = null
            themingModelHolder.themingModel = null
            return
        }
        // An active subscription is kept even for a different uuid, so switching conversations
        // needs observe(null) first.
        if (subscription?.isActive == true) return

        subscription = scope.launch {
            repository
                .observeThemingModel(conversationUuid, coreConversationInfo.isChat())
                .catch { Timber.e(it, "Failed to observe conversation screen theme") }
                .collect(::applyTheme)
        }
    }

    fun onMessagesUpdated() {
        messageListRevision.value += 1
    }

    fun prepare(conversationUuid: UUID, onReady: () -> Unit) {
        scope.launch {
            runCatching {
                repository.getThemingModel(conversationUuid, coreConversationInfo.isChat())
            }.onFailure {
                // Cancellation is rethrown, so onReady is not called when the scope is cancelled.
                if (it is CancellationException) throw it
                Timber.e(it, "Failed to load conversation theme before initial message mapping")
            }.also { result ->
                themingModelHolder.themingModel =
                    if (result.isFailure) initialTheme else result.getOrNull()
            }
            // Runs after the holder is written, whether loading succeeded or failed.
            onReady()
        }
    }

    private fun onSettingsResult(result: ConversationThemeResult) {
        // Set inside the coroutine and read by invokeOnCompletion, which runs only after the body
        // has finished.
        var failure: Exception? = null
        scope.launch {
            try {
                // A result for another conversation skips prepareReturn, but onDrawn is still
                // completed with success.
                if (result.selection.conversationUuid == coreConversationInfo.conversationUuid) {
                    prepareReturn(result.selection.theme, messages, awaitFrame)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failure = e
                Timber.e(e, "Failed to prepare conversation theme")
            }
        }.invokeOnCompletion {
            result.onDrawn.complete(
                failure?.let { Result.failure(it) } ?: Result.success(Unit)
            )
        }
    }

    suspend fun prepareReturn(
        theme: ConversationThemingModel,
        messages: () -> List<ConversationMessage>,
        awaitFrame: suspend ((ConversationMessagesThemingModel) -> Boolean) -> Unit,
    ) {
        applyTheme(theme)
        // A frame can be drawn before the list is remapped, so the items are checked again after
        // it. If they no longer match, the wait repeats.
        while (true) {
            messageListRevision.first { matchesMessagesTheme(messages()) }
            awaitFrame { it == themingModelHolder.themingModel?.messages }
            if (matchesMessagesTheme(messages())) return
        }
    }

    suspend fun applyTheme(theme: ConversationThemingModel?) {
        // Only the messages part is compared. A change outside it updates the holder but does not
        // reset the list.
        val previous = themingModelHolder.themingModel?.messages
        themingModelHolder.themingModel = theme
        val current = themingModelHolder.themingModel?.messages
        if (previous == current) return

        // The reset runs on dispatcherIO. Its default is a single-thread view of IO, so resets run
        // one at a time.
        withContext(dispatcherIO) {
            collectionComponent.reset(Reset.Mapper(messageMapper.withTheme(current)))
        }
    }
}
