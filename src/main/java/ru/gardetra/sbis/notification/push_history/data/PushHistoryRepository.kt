/*
 * Stores a per-user history of incoming pushes and lets callers list, search, favorite and delete
 * entries. Each operation builds a PushHistoryProvider for the current account's user id. Changes
 * are made on the IO dispatcher while holding mutationLock, then announced through changeFlow.
 * Pushes arrive through handle only after subscribeOnPushCenter has registered this instance.
 */
package ru.gardetra.sbis.notification.push_history.data

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.pushnotification.controller.PushHandler
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import timber.log.Timber

/** Реализация репозитория истории push сообщений */
class PushHistoryRepository(
    context: Context,
    private val loginInterface: LoginInterface,
    private val pushCenter: PushCenter,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val backgroundScope: CoroutineScope = CoroutineScope(SupervisorJob() + ioDispatcher)
) : PushHandler {

    private val appContext = context.applicationContext
    /**
     * One buffer slot lets tryEmit succeed without suspending; if a signal is still buffered, a
     * new one is dropped rather than queued.
     */
    private val changeFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * Serializes add, delete, clear and favorite edits so their read-modify-write steps do not
     * interleave.
     */
    private val mutationLock = Any()

    /**
     * Case-insensitive substring match over payload values, so the value "Hello" matches the query
     * "ELL"; a null payload never matches.
     */
    private fun PushSnapshot.contains(text: String): Boolean {
        return payload?.values?.any {
            it.lowercase().contains(text.lowercase())
        } ?: false
    }

    /**
     * Returns null when no account is logged in.
     */
    internal fun createProvider(): PushHistoryProvider? {
        return getUserAccount()?.let {
            PushHistoryProvider(
                context = appContext,
                recipientId = PushRecipientId(userId = it.userId)
            )
        }
    }

    private fun getUserAccount(): UserAccount? = loginInterface.currentAccount

    private fun onContentChanged() {
        changeFlow.tryEmit(Unit)
    }

    private fun requireProvider(): PushHistoryProvider {
        // Turns a missing account into an exception, which reaches the suspending caller.
        return createProvider() ?: throw RuntimeException("Failed to create PushHistoryProvider")
    }

    suspend fun clear(snapshotId: Long) {
        withContext(ioDispatcher) {
            synchronized(mutationLock) {
                requireProvider().delete(snapshotId)
            }
        }
        // Subscribers are notified only after the deletion has finished and the lock is released.
        onContentChanged()
    }

    suspend fun clearAll() {
        withContext(ioDispatcher) {
            synchronized(mutationLock) {
                requireProvider().clearForCurrentUser()
            }
        }
        onContentChanged()
    }

    suspend fun <R> getContent(itemMapper: (PushSnapshot) -> R, queryText: String?): List<R> {
        return withContext(ioDispatcher) {
            // Reads are not taken under mutationLock.
            val allItems = requireProvider().get()
            // A null or empty query returns every item unfiltered.
            val filteredItems = if (queryText.isNullOrEmpty()) {
                allItems
            } else {
                allItems.filter {
                    it.contains(queryText)
                }
            }
            filteredItems.map(itemMapper)
        }
    }

    override fun handle(rawMessage: Map<String, String>, userMessage: PushNotificationMessage?) {
        // Emulated pushes are ignored, and nothing is recorded while the history preference is
        // off.
        if (PushEmulator.isEmulated(rawMessage) || !SharedPreferencesUtils.isNeedToRecordHistory(appContext)) {
            return
        }
        backgroundScope.launch {
            // Failures are logged instead of thrown; the SupervisorJob keeps the scope usable
            // after a failed launch.
            runCatching {
                withContext(ioDispatcher) {
                    synchronized(mutationLock) {
                        // No account or an unparsable message means nothing is stored.
                        createProvider()?.run {
                            PushSnapshot.create(rawMessage)?.let { buffer ->
                                add(buffer)
                            }
                        }
                    }
                }
                onContentChanged()
            }.onFailure {
                Timber.e(it)
            }
        }
    }

    fun observeChanges(): SharedFlow<Unit> = changeFlow.asSharedFlow()
    /**
     * Until this is called, handle never receives pushes.
     */
    fun subscribeOnPushCenter() {
        pushCenter.registerPushHandler(this)
    }

    suspend fun toggleFavorite(snapshotId: Long) {
        withContext(ioDispatcher) {
            synchronized(mutationLock) {
                requireProvider().let { provider ->
                    val items = provider.get()
                    // A snapshotId that matches nothing leaves the items unchanged, but they are
                    // still written back and a change is still emitted.
                    items.forEach { item ->
                        if (item.id == snapshotId) {
                            item.favorite = !item.favorite
                        }
                    }
                    provider.set(items)
                }
            }
        }
        onContentChanged()
    }
}
