package ru.gardetra.sbis.communication_decl.videocall.bl

import androidx.annotation.AnyThread

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Проверяет возможность телефонной связи на устройстве.
 */
interface TelephonyChecker : Feature {
    /**
     * Проверка возможности телефонной связи на устройстве согласно своим условиям
     */
    @AnyThread
    suspend fun isTelephonyAvailable(): Boolean
}
