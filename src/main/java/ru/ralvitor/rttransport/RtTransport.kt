package ru.ralvitor.rttransport

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Транспорт до Рутокенов: находит их по USB, Bluetooth, NFC и SPI и отдаёт PC/SC-клиентам как
 * считыватели.
 */
interface RtTransport {
    /** Intent filters the NFC foreground dispatch of this transport uses. */
    val nfcIntentFilters: Array<IntentFilter>

    /** Tag technologies the NFC foreground dispatch of this transport uses. */
    val nfcTagTechLists: Array<Array<String>>

    fun enableNfcForegroundDispatch(activity: Activity): Boolean

    fun disableNfcForegroundDispatch(activity: Activity): Boolean

    /**
     * @return false if the observer was already added
     */
    fun addPcscReaderObserver(observer: PcscReaderObserver): Boolean

    fun removePcscReaderObserver(observer: PcscReaderObserver)

    /**
     * Starts searching for tokens over the interfaces that [initParameters] enable.
     */
    fun initialize(context: Context, initParameters: InitParameters): Boolean

    /**
     * Stops searching for tokens and releases the interfaces.
     */
    fun finalize(context: Context): Boolean

    /**
     * Lets the process lifecycle initialize and finalize the transport, and, with
     * [useAutoNfcHandling], the activities handle NFC.
     */
    fun attachToLifecycle(application: Application, useAutoNfcHandling: Boolean, initParameters: InitParameters): Boolean

    fun detachFromLifecycle(application: Application): Boolean

    /**
     * Takes the token from an NFC discovery intent.
     */
    fun handleNfcIntent(intent: Intent): Boolean
}
