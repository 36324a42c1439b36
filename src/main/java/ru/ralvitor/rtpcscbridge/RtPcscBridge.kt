package ru.ralvitor.rtpcscbridge

import android.content.Context
import ru.ralvitor.rttransport.RtCore
import ru.ralvitor.rttransport.RtTransport

/**
 * Точка входа PC/SC-клиентов приложения в транспорт до Рутокенов: контекст приложения и
 * [RtTransport], чей сервер PC/SC они вызывают.
 */
object RtPcscBridge {
    @Volatile
    private var appContext: Context? = null

    /**
     * Keeps the application context and starts the transport with its PC/SC server.
     *
     * @return true once the context is set
     */
    @JvmStatic
    fun setAppContext(context: Context): Boolean {
        appContext = context.applicationContext
        RtCore.instance
        return true
    }

    @JvmStatic
    fun getTransport(): RtTransport = RtCore.instance
}
