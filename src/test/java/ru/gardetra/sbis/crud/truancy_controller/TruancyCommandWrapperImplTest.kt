/*
 * Runs TruancyCommandWrapperImpl.read over a repository whose read returns null. read also fires
 * the read-complete callback from a new thread with an empty ReadResultOfTruancyDto. Collecting
 * the flow must end by throwing SbisException. withTimeoutOrNull turns a flow still open after two
 * seconds into null, which fails the final assertion.
 */
package ru.gardetra.sbis.crud.truancy_controller

import java.util.UUID
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.plugin_manager.FeatureStandIns.Companion.standIn
import ru.gardetra.sbis.wtm_doc.generated.ReadFilter
import ru.gardetra.sbis.wtm_doc.generated.ReadResultOfTruancyDto
import ru.gardetra.sbis.wtm_doc.generated.TruancyController
import ru.gardetra.sbis.wtm_doc.generated.TruancyDto

/**
 * Чтение прогула: событие о завершении чтения без модели и без текста ошибки закрывает поток ошибкой, а не оставляет его открытым.
 */
class TruancyCommandWrapperImplTest {

    @Test
    fun `событие чтения без модели завершает поток ошибкой`() {
        // Чтение сразу ничего не отдаёт, а событие о его завершении приходит из потока контроллера.
        val repository = object : TruancyRepository by standIn(TruancyRepository::class.java) {
            // Written by subscribe; read copies it into a local before starting the thread.
            private var callback: TruancyController.ReadCompleteCallback? = null

            override fun readComplete(): TruancyController.ReadCompleteEvent = object : TruancyController.ReadCompleteEvent() {
                override fun subscribe(cb: TruancyController.ReadCompleteCallback?): Subscription {
                    callback = cb
                    return object : Subscription() {
                        override fun enable() = Unit
                        override fun disable() = Unit
                    }
                }
                override fun subscribeUnmanaged(cb: TruancyController.ReadCompleteCallback?) = Unit
                override fun hasSubscriptions(): Boolean = callback != null
            }

            override fun read(readFilter: ReadFilter): TruancyDto? {
                val cb = callback
                // The event carries neither a model nor an error text. It arrives asynchronously,
                // after read has returned null.
                Thread { cb?.onEvent(ReadResultOfTruancyDto()) }.start()
                return null
            }
        }

        val error = runBlocking {
            withTimeoutOrNull(2_000) {
                try {
                    // collect() with no action only waits for the flow to end or fail.
                    TruancyCommandWrapperImpl(repository).read(UUID.randomUUID()).collect()
                    null
                } catch (e: SbisException) {
                    e
                }
            }
        }

        // error is null both on timeout and on normal completion, and both fail. The message shows
        // which value was seen.
        assertTrue("поток не завершился ошибкой: $error", error is SbisException)
    }
}
