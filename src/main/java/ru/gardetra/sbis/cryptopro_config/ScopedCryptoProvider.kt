package ru.gardetra.sbis.cryptopro_config

import android.content.Context

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.gardetra.sbis.crypto_common.data_utils.coroutines.nonCancellable
import ru.gardetra.sbis.crypto_common.log_utils.log

/**
 * Базовый класс [CryptoProvider], поддерживающий одновременное существование нескольких его клиентов.
 */
abstract class ScopedCryptoProvider : CryptoProvider {

    /**
     * Read and changed only under attachMutex.
     */
    private var attachCount: Int = 0
    private val attachMutex = Mutex()

    /**
     * Вызывается при подключении первого клиента.
     *
     * @param [context] Контекст приложения.
     *
     * При возврате `true` вызывается [onLastDetach].
     */
    abstract suspend fun onFirstAttach(context: Context): Boolean

    /**
     * Вызывается при отключении последнего клиента.
     *
     * @param [context] Контекст приложения.
     */
    abstract suspend fun onLastDetach(context: Context)

    override fun attach(scope: CoroutineScope, context: Context, onResult: (Boolean) -> Unit): Job {
        return scope.launch {
            var isAttached = false
            try {
                isAttached = acquireOrLog(context)
                // acquire itself cannot be cancelled, so a cancellation during it surfaces here;
                // isAttached is already set, so finally still releases and onResult is skipped.
                ensureActive()
                onResult(isAttached)
                if (isAttached) {
                    // Holds the attachment until the job or scope is cancelled.
                    awaitCancellation()
                }
            } finally {
                if (isAttached) {
                    // The job is already cancelled here, so release runs non-cancellable to be
                    // sure the count is decremented.
                    nonCancellable { release(context) }
                }
            }
        }
    }

    /**
     * Обеспечивает атомарное выполнение [acquire] с подавлением всех исключений, кроме [CancellationException].
     *
     * @return Успешность операции.
     */
    private suspend fun acquireOrLog(context: Context): Boolean {
        return try {
            // Runs uninterrupted so attachCount and the onFirstAttach result always match a later
            // release.
            nonCancellable { acquire(context) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log(e)
            false
        }
    }

    /**
     * Подключение клиента.
     *
     * Если не произошло [CancellationException], то обязательно наличие последующего вызова [release].
     *
     * @return Успешность выполнения [onFirstAttach].
     */
    private suspend fun acquire(context: Context): Boolean {
        attachMutex.withLock {
            if (attachCount > 0) {
                attachCount += 1
                log("Повторный attach: attachCount=$attachCount")
                return true
            }
            val isAttached = onFirstAttach(context)
            // On failure the count stays 0, so the next attach retries onFirstAttach and no
            // release is expected.
            if (isAttached) {
                attachCount = 1
            }
            log("Первый attach: isAttached=$isAttached, attachCount=$attachCount")
            return isAttached
        }
    }

    /**
     * Отключение клиента.
     */
    private suspend fun release(context: Context) {
        attachMutex.withLock {
            // An extra release is only logged, so the count never goes negative.
            if (attachCount == 0) {
                log("Лишний detach")
            } else {
                attachCount -= 1
                // Example: 2 clients give 2 → 1 with no detach, then 1 → 0 calls onLastDetach.
                if (attachCount == 0) {
                    onLastDetach(context)
                }
                log("Правильный detach, attachCount=$attachCount")
            }
        }
    }

}
