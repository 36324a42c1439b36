/*
 * Records verbose Timber lines tracing how greetings are loaded, inserted, placed, hidden and
 * removed around the conversation message list, each prefixed by sendLog. The object holds no
 * state, so its methods can be called in any order.
 */
package ru.gardetra.sbis.communicator.crm.conversation.utils

import java.util.UUID

import timber.log.Timber

internal object GreetingsLogger {

    private fun sendLog(text: String) {
        Timber.v("greetings_log: $text")
    }

    fun logTryToInsertGreetings(withNotify: Boolean) {
        sendLog("try to insertGreetings withNotify: $withNotify")
    }

    fun logGreetingsSize(size: Int) {
        sendLog("loaded greetings size: $size")
    }

    fun logGreetingsInserted(size: Int) {
        sendLog("greetings with size $size inserted in message list")
    }

    /**
     * A null uuid is logged as the text null.
     */
    fun logTryGetGreetings(uuid: UUID?) {
        sendLog("Try to getGreetings from conversation: $uuid")
    }

    fun logGreetingsHided() {
        sendLog("hide greetings over message list from onListLayoutListener")
    }

    fun logGreetingsRemoved() {
        sendLog("greetings removed from list")
    }

    /**
     * inList picks whether the line reports greetings placed inside the message list or drawn over
     * it.
     */
    fun logGreetingsPlace(inList: Boolean) {
        if (inList) {
            sendLog("place greetings in message list from onListLayoutListener")
        } else {
            sendLog("place greetings over message list from onListLayoutListener")
        }
    }

}
