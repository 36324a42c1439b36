package ru.gardetra.sbis.mvvm.utils.retain

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Реализация [LifecycleAttendant]: хранит текущий экземпляр владельца [component] до его уничтожения.
 */
class LifecycleAttendantImpl<OWNER : LifecycleOwner>(component: OWNER?) : LifecycleAttendant<OWNER> {

    private val callbacks = mutableListOf<(OWNER) -> Unit>()

    /** Текущий экземпляр владельца или null, если он уничтожен. */
    var component: OWNER? = null
        private set

    init {
        component?.let(::attach)
    }

    /**
     * Подключить новый экземпляр владельца и передать его подписчикам.
     */
    fun attach(owner: OWNER) {
        component = owner
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                if (component === owner) component = null
            }
        })
        callbacks.forEach { it(owner) }
    }

    override fun bind(callback: (OWNER) -> Unit) {
        callbacks += callback
        component?.let(callback)
    }
}
