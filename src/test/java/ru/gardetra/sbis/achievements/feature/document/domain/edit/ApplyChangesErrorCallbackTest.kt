/*
 * Checks that ApplyChangesErrorCallback, given a coroutine scope, a channel and a supplier of the
 * current document id, sends a non-null notification when APPLY_CHANGES_ON_CLOUD is rejected with
 * an empty message list.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.edit

import java.util.UUID
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertNotNull
import org.junit.Test
import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction
import ru.gardetra.sbis.piv_card.generated.MethodName

/**
 * Ошибка сохранения изменений достижения: в канал уходит уведомление об ошибке, а не null, который значит успех.
 */
class ApplyChangesErrorCallbackTest {

    @Test
    fun `a rejected save without messages is still reported as a failure`() = runBlocking {
        // The channel is created without a buffer, so a send only completes when the receive below
        // runs.
        val channel = Channel<FailureReaction.Notification?>()
        val docUuid = UUID.randomUUID()

        // The supplier returns the same id as the event, and the runBlocking scope is passed in as
        // the callback's scope.
        ApplyChangesErrorCallback(this, channel) { docUuid }.onEvent(docUuid, MethodName.APPLY_CHANGES_ON_CLOUD, arrayListOf())

        // withTimeout fails the test after 1000 ms if nothing is sent.
        assertNotNull(withTimeout(1000) { channel.receive() })
    }
}
