/*
 * Simulates receipt of a push by tagging the caller's map with a marker entry and passing it to
 * the push center, so isEmulated can later tell it apart.
 */
package ru.gardetra.sbis.notification.push_history.data

import android.content.Context
import android.text.TextUtils

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider

/**
 * Отвечает за эмуляцию приема уведомления.
 */
object PushEmulator {

    @JvmStatic
    fun emulate(context: Context, message: MutableMap<String, String>) {
        message[EMULATION_KEY] = EMULATION_VALUE
        PushNotificationComponentProvider.get(context).pushCenter.handleMessage(message)
    }

    /**
     * A missing key yields null, which TextUtils.equals treats as unequal, so ordinary messages
     * return false.
     */
    @JvmStatic
    fun isEmulated(message: Map<String, String>): Boolean = TextUtils.equals(message[EMULATION_KEY], EMULATION_VALUE)
}

private const val EMULATION_KEY = "push_emulation_key"
private const val EMULATION_VALUE = "EMULATION"
