/*
 * Drives BluetoothReceiverStore with a hand-written DTSession. The store follows the session's
 * states and events, maps them to BleState values exposed through state.bleState, and may close
 * the session. The test emits events into the session, idles the main looper so the store can
 * process them, and then reads the resulting screen state.
 */
package ru.gardetra.sbis.attachments.bluetooth_exchange.receiver

import android.os.Looper
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.attachments.bluetooth_exchange.domain.ReceivedFileSaver
import ru.gardetra.sbis.attachments.bluetooth_exchange.domain.TempFileManager
import ru.gardetra.sbis.direct.transfer.api.DTConnectionReason
import ru.gardetra.sbis.direct.transfer.api.DTProgress
import ru.gardetra.sbis.direct.transfer.api.DTSession
import ru.gardetra.sbis.direct.transfer.api.DTSessionEvent
import ru.gardetra.sbis.direct.transfer.api.DTSessionState
import ru.gardetra.sbis.direct.transfer.api.DTSessionToken
import ru.gardetra.sbis.direct.transfer.api.Data

/**
 * Приём файла по Bluetooth: состояния и события сессии становятся состояниями экрана приёма
 * (ожидание подтверждения, процент приёма), а ошибка связи закрывает сессию.
 */
@RunWith(RobolectricTestRunner::class)
class BluetoothReceiverStoreTest {

    private class FakeSession : DTSession {
        /**
         * Starts Disconnected with token t, and no test changes it.
         */
        override val states = MutableStateFlow<DTSessionState>(DTSessionState.Disconnected(DTSessionToken("t")))
        /**
         * The extra buffer lets tryEmit succeed while the store's collector has not yet taken
         * earlier events.
         */
        override val events = MutableSharedFlow<DTSessionEvent>(extraBufferCapacity = 8)
        /**
         * Set by close, so a test can see whether the store closed the session.
         */
        var closed = false
        override fun start() = Unit
        override fun abortTransfer() = Unit
        override fun send(data: Data) = Unit
        override fun close() {
            closed = true
        }
    }

    /**
     * Saving does nothing, and the temp file manager reports each file under a file URI built from
     * its name.
     */
    private val saver = object : ReceivedFileSaver {
        override suspend fun save(localFileUri: String) = Unit
    }

    private val tempFiles = object : TempFileManager {
        override suspend fun writeTemp(data: ByteArray, fileName: String) = "file:///$fileName"
        override suspend fun deleteTemp(fileUri: String) = Unit
    }

    private val session = FakeSession()
    /**
     * A new store is built for each test instance from DefaultStoreFactory, the objects above, the
     * session, and the file and sender names.
     */
    private val store = BluetoothReceiverStore.Factory(DefaultStoreFactory(), saver, tempFiles)
        .create(session, fileName = "report.pdf", senderName = "Phone")

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `a waiting session asks to confirm the file and progress is shown in percent`() {
        // The first idle lets the store start and subscribe. An event emitted earlier to a shared
        // flow without replay would be lost.
        idle()
        // With the session still in its initial Disconnected state, the store is expected to ask
        // for confirmation, naming the file and the sender.
        assertEquals(
            BluetoothReceiverStore.BleState.WaitConfirm(fileName = "report.pdf", senderName = "Phone"),
            store.state.bleState?.value
        )

        session.events.tryEmit(DTSessionEvent.ReceivingProgressUpdate(DTProgress(sizeInBytes = 200, transferredBytes = 91)))
        idle()
        // 91 of 200 bytes is 45.5 percent, expected as 45, so the fraction is dropped.
        assertEquals(BluetoothReceiverStore.BleState.Receiving(45), store.state.bleState?.value)
    }

    @Test
    fun `a connection error names the sender and closes the session`() {
        idle()
        session.events.tryEmit(DTSessionEvent.ConnectionError(DTConnectionReason.Unknown))
        idle()

        // The error state carries the sender name given to create, and the store is expected to
        // have called close.
        assertEquals(BluetoothReceiverStore.BleState.ConnectionError("Phone"), store.state.bleState?.value)
        assertTrue(session.closed)
    }
}
