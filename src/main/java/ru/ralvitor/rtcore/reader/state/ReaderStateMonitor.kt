package ru.ralvitor.rtcore.reader.state

import java.nio.ByteBuffer
import java.util.Observable
import java.util.Observer
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

import ru.ralvitor.rtcore.exception.pcsc.PcscException
import ru.ralvitor.rtcore.exception.pcsc.TimeoutException
import ru.ralvitor.rtcore.pcsc.PcscErrorCodes
import ru.ralvitor.rtcore.reader.AllPcscReaderManager
import ru.ralvitor.rtcore.reader.PcscReader

/**
 * Waits for one SCardGetStatusChange call: observes the notifiers it is subscribed to and wakes
 * when a reader changes, a reader is added, or the calls of its PC/SC context are cancelled.
 */
class ReaderStateMonitor(
    private val allPcscReaderManager: AllPcscReaderManager,
    private val readerContext: Long
) : Observer {
    private val observables = mutableListOf<Observable>()
    private val lock = ReentrantLock()
    private val eventArrived = lock.newCondition()
    private val readerEvents = mutableListOf<ReaderStateEvent>()
    private var isPnpChanged = false
    private var isCancelled = false

    fun subscribe(observable: Observable) {
        observable.addObserver(this)
        observables.add(observable)
    }

    fun unsubscribeAll() {
        observables.forEach { it.deleteObserver(this) }
        observables.clear()
    }

    /**
     * Only records what happened: the notifiers call it with their own locks held, so it takes no
     * other lock.
     */
    override fun update(observable: Observable?, data: Any?) {
        lock.withLock {
            when {
                observable is CancelNotifier -> if (data == readerContext) isCancelled = true else return
                observable is PnpNotifier -> isPnpChanged = true
                data is ReaderStateEvent -> readerEvents.add(data)
                else -> return
            }
            eventArrived.signalAll()
        }
    }

    /**
     * Waits until a state in [readerStates] changes and marks it with SCARD_STATE_CHANGED.
     *
     * @param timeout milliseconds, unsigned; 0xFFFFFFFF (INFINITE) waits without end
     * @throws TimeoutException when the timeout passes first
     * @throws PcscException with SCARD_E_CANCELLED when the context's calls are cancelled
     */
    @Throws(PcscException::class)
    fun waitForEvent(readerStates: MutableMap<String, ReaderState>, timeout: Int) {
        val deadline = if (timeout == INFINITE) null
        else System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(Integer.toUnsignedLong(timeout))
        while (true) {
            var pnpChanged: Boolean
            var events: List<ReaderStateEvent>
            lock.withLock {
                while (!isCancelled && !isPnpChanged && readerEvents.isEmpty()) {
                    if (deadline == null) {
                        eventArrived.await()
                    } else {
                        val nanos = deadline - System.nanoTime()
                        if (nanos <= 0) {
                            throw TimeoutException("No reader state change in $timeout ms")
                        }
                        eventArrived.awaitNanos(nanos)
                    }
                }
                if (isCancelled) {
                    throw PcscException(PcscErrorCodes.SCARD_E_CANCELLED, "Cancelled")
                }
                pnpChanged = isPnpChanged
                isPnpChanged = false
                events = readerEvents.toList()
                readerEvents.clear()
            }
            if (applyEvents(readerStates, pnpChanged, events)) {
                return
            }
        }
    }

    /**
     * @return true if a state in [readerStates] changed
     */
    private fun applyEvents(
        readerStates: MutableMap<String, ReaderState>,
        pnpChanged: Boolean,
        events: List<ReaderStateEvent>
    ): Boolean {
        var isChanged = false
        if (pnpChanged) {
            readerStates[PNP_NOTIFICATION]?.let {
                it.state = it.state or SCARD_STATE_CHANGED
                isChanged = true
            }
        }
        val knownNames = allPcscReaderManager.readersNames
        for (event in events) {
            // A reader that is gone has no name any more; its event then applies to the names
            // that no reader holds now.
            val readerName = try {
                allPcscReaderManager.getReaderName(event.reader)
            } catch (e: PcscException) {
                null
            }
            for ((name, state) in readerStates.entries.toList()) {
                val isEventReader = if (readerName != null) name == readerName
                else name != PNP_NOTIFICATION && state.state != SCARD_STATE_IGNORE && name !in knownNames
                if (isEventReader && state.state != event.state) {
                    readerStates[name] = ReaderState(state.readerName, atrOf(event.reader),
                        event.state or SCARD_STATE_CHANGED)
                    isChanged = true
                }
            }
        }
        return isChanged
    }

    private fun atrOf(reader: PcscReader): ByteBuffer = try {
        reader.card.atr.rawAtr
    } catch (e: PcscException) {
        ByteBuffer.allocate(0)
    }

    private companion object {
        const val INFINITE = -1
        const val SCARD_STATE_IGNORE = 1
        const val SCARD_STATE_CHANGED = 2
        const val PNP_NOTIFICATION = "\\\\?PnP?\\Notification"
    }
}
