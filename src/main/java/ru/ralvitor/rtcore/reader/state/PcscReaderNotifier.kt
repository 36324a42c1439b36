package ru.ralvitor.rtcore.reader.state

import androidx.annotation.AnyThread
import java.util.Observable
import java.util.Observer
import ru.ralvitor.rtcore.handle.Handle
import ru.ralvitor.rtcore.reader.PcscReader

/**
 * This class allows one to watch PC/SC reader events using [Observer.update] method. Any [Observer] added with
 * [addObserver] method will receive [ReaderStateEvent] instances via [Observer.update] method.
 */
class PcscReaderNotifier(private val reader: PcscReader) : Observable(), PcscReader.StateListener {
    /**
     * Synchronized with the other overrides, so observer count checks, reader listener changes and
     * notifications never interleave.
     */
    @Synchronized
    override fun addObserver(observer: Observer?) {
        // Counted before adding, so this notifier registers with the reader only when the first
        // observer arrives.
        if (countObservers() == 0) {
            // This is the first added observer, so we will become the listener of the reader state events
            reader.addStateListener(this)
        }
        super.addObserver(observer)
    }

    @Synchronized
    override fun deleteObserver(observer: Observer?) {
        super.deleteObserver(observer)
        // Counted after removing, so the reader listener is dropped once the last observer is
        // gone.
        if (countObservers() == 0) {
            // This was the last observer, so we should stop listening to the reader state events
            reader.removeStateListener(this)
        }
    }

    @Synchronized
    override fun notifyObservers(data: Any?) {
        // Every reader event is marked as a change before it is passed on.
        setChanged()
        super.notifyObservers(data)
    }

    /**
     * @see PcscReader.StateListener.onReaderStateChanged
     */
    @AnyThread
    override fun onReaderStateChanged(event: ReaderStateEvent) {
        // May run on any reader thread. Delivery goes through the synchronized notifyObservers.
        notifyObservers(event)
    }

    /**
     * @see PcscReader.StateListener.onReaderReset
     */
    @AnyThread
    override fun onReaderReset(reader: PcscReader, sourceHandle: Handle) {}
}
