/*
 * Tests SickLeaveCommandWrapperImpl.create against a repository whose create fires the completion
 * callback with one result and then returns another. The whole flow is collected with toList under
 * a five-second timeout. The flow must therefore complete on its own after the completion result.
 * The expected order puts the returned result first, although the event was raised earlier, while
 * create was still running.
 */
package ru.gardetra.sbis.crud.sick_leave_controller

import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.plugin_manager.FeatureStandIns.Companion.standIn
import ru.gardetra.sbis.wtm_doc.generated.SickLeaveController
import ru.gardetra.sbis.wtm_doc.generated.SickLeaveDto
import ru.gardetra.sbis.wtm_doc.generated.SlActionResult

/**
 * Создание больничного отдаёт сразу полученный результат, а затем результат события о завершении создания.
 */
class SickLeaveCommandWrapperImplTest {

    @Test
    fun `a completion raised during create follows the immediate result`() {
        val sickLeave = SickLeaveDto(timeStart = Date(), timeEnd = Date(), documentUuid = UUID.randomUUID(), personUuid = UUID.randomUUID())
        // The two results differ in content, so their positions in the collected list can be told
        // apart.
        val immediate = SlActionResult(errorMessage = "immediate")
        val completed = SlActionResult(sickLeave = sickLeave)
        // The controller raises the completion event before its create call returns.
        val repository = object : SickLeaveRepository by standIn(SickLeaveRepository::class.java) {
            // Stored by subscribe. create dereferences it with !!, so create must come after
            // subscription.
            private var callback: SickLeaveController.CreateCompleteCallback? = null

            override fun createComplete(): SickLeaveController.CreateCompleteEvent = object : SickLeaveController.CreateCompleteEvent() {
                override fun hasSubscriptions(): Boolean = callback != null
                override fun subscribe(cb: SickLeaveController.CreateCompleteCallback?): Subscription {
                    callback = cb
                    return object : Subscription() {
                        override fun enable() = Unit
                        override fun disable() = Unit
                    }
                }
                override fun subscribeUnmanaged(cb: SickLeaveController.CreateCompleteCallback?) = Unit
            }

            override fun create(sickLeave: SickLeaveDto): SlActionResult {
                // Fired synchronously from inside create, before immediate is returned.
                callback!!.onEvent(completed)
                return immediate
            }
        }

        val results = runBlocking {
            withTimeout(5_000) { SickLeaveCommandWrapperImpl(repository).create(sickLeave).toList() }
        }

        // completed arrived first in time, yet it must follow immediate in the emitted order.
        assertEquals(listOf(immediate, completed), results)
    }
}
