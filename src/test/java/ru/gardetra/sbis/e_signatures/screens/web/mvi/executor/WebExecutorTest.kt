/*
 * Checks that a WebExecutor on which abort() was called emits WebLabel.Close once it handles
 * WebIntent.HandleCommonUpdateEventSent. The subclass supplies a metrics interactor whose send
 * does nothing and a null metricsOpenEvent. The callbacks passed to init collect every label into
 * a list. Reading state throws, so the path under test must not read store state.
 */
package ru.gardetra.sbis.e_signatures.screens.web.mvi.executor

import com.arkivanov.mvikotlin.core.store.Executor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.cryptography.generated.RegActionType
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.MetricsInteractor
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebIntent
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebLabel
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebMessage
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebState

/**
 * Исполнитель WEB-страницы: прерванный процесс закрывает страницу после подтверждения общего
 * события обновления.
 */
@RunWith(RobolectricTestRunner::class)
class WebExecutorTest {

    private class TestWebExecutor : WebExecutor(
        object : MetricsInteractor {
            override suspend fun send(event: RegActionType) = Unit
        },
        NetworkUtils(RuntimeEnvironment.getApplication())
    ) {
        override val metricsOpenEvent: RegActionType? = null
    }

    @Test
    fun `an aborted page closes once the update event is acknowledged`() {
        val labels = mutableListOf<WebLabel>()
        val executor = TestWebExecutor()
        executor.init(object : Executor.Callbacks<WebState, WebMessage, WebLabel> {
            override val state: WebState get() = throw UnsupportedOperationException()
            override fun onMessage(message: WebMessage) = Unit
            override fun onLabel(label: WebLabel) {
                labels += label
            }
        })

        // abort must come before the intent. The assertion looks only at labels.last(), so any
        // labels emitted earlier do not affect the result.
        executor.abort()
        executor.executeIntent(WebIntent.HandleCommonUpdateEventSent)

        assertEquals(WebLabel.Close, labels.last())
    }
}
