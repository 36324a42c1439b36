package ru.ralvitor.rtcore.reader.state

import java.util.Observable

/**
 * Tells every [ReaderStateMonitor] watching the PnP notification name that a reader was added.
 */
class PnpNotifier : Observable() {
    @Synchronized
    override fun notifyObservers(data: Any?) {
        setChanged()
        super.notifyObservers(data)
    }
}
