package ru.gardetra.sbis.mvvm.utils.retain

import androidx.lifecycle.LifecycleOwner

/**
 * Сопровождающий владельца жизненного цикла [OWNER]: переживает его пересоздание
 * и передаёт каждый новый экземпляр подписчикам.
 */
interface LifecycleAttendant<OWNER : LifecycleOwner> {

    /**
     * Получать текущий и каждый следующий экземпляр владельца в [callback].
     */
    fun bind(callback: (OWNER) -> Unit)
}
