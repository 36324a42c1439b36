package ru.ralvitor.rtcore.reader.state

import java.util.Observable

/**
 * Passes the ID of a PC/SC context whose waits are cancelled to every [ReaderStateMonitor] watching
 * it.
 */
class CancelNotifier : Observable() {
    @Synchronized
    override fun notifyObservers(data: Any?) {
        setChanged()
        super.notifyObservers(data)
    }
}
