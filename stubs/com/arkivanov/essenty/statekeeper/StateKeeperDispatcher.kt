// Stands in for essenty's Android state keeper (com.arkivanov.essenty:state-keeper, Android variant),
// which no registry serves with android.os.Parcelable states: only the members this tree calls.
package com.arkivanov.essenty.statekeeper

import android.os.Parcelable
import com.arkivanov.essenty.parcelable.ParcelableContainer
import kotlin.reflect.KClass

/**
 * [StateKeeper], который собирает состояния всех поставщиков в [ParcelableContainer].
 */
interface StateKeeperDispatcher : StateKeeper {

    /** Собирает состояния всех зарегистрированных поставщиков. */
    fun save(): ParcelableContainer
}

/**
 * Создаёт [StateKeeperDispatcher], восстанавливающий состояния из [state] (null - восстанавливать нечего).
 */
fun StateKeeperDispatcher(state: ParcelableContainer? = null): StateKeeperDispatcher =
    DefaultStateKeeperDispatcher(state)

private class DefaultStateKeeperDispatcher(
    private var savedState: ParcelableContainer?
) : StateKeeperDispatcher {

    private val suppliers = LinkedHashMap<String, () -> Parcelable?>()

    override fun save(): ParcelableContainer {
        val container = ParcelableContainer()
        suppliers.forEach { (key, supplier) -> supplier()?.let { container.set(key, it) } }
        return container
    }

    override fun <T : Parcelable> consume(key: String, clazz: KClass<out T>): T? {
        val container = savedState ?: return null
        val value = container.get(key, clazz.java)
        container.set(key, null)
        return value
    }

    override fun <T : Parcelable> register(key: String, supplier: () -> T?) {
        check(key !in suppliers) { "Another supplier is already registered with the key: $key" }
        suppliers[key] = supplier
    }

    override fun unregister(key: String) {
        check(key in suppliers) { "No supplier is registered with the key: $key" }
        suppliers -= key
    }

    override fun isRegistered(key: String): Boolean = key in suppliers
}
