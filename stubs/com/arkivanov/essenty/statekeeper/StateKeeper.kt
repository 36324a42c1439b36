// Stands in for essenty's Android state keeper (com.arkivanov.essenty:state-keeper, Android variant),
// which no registry serves with android.os.Parcelable states: only the members this tree calls.
package com.arkivanov.essenty.statekeeper

import android.os.Parcelable
import kotlin.reflect.KClass

/**
 * Сохраняет и восстанавливает состояния под строковыми ключами.
 */
interface StateKeeper {

    /** Забирает восстановленное состояние под ключом [key]; повторный вызов вернёт null. */
    fun <T : Parcelable> consume(key: String, clazz: KClass<out T>): T?

    /** Регистрирует поставщика состояния, которое будет сохранено под ключом [key]. */
    fun <T : Parcelable> register(key: String, supplier: () -> T?)

    /** Снимает поставщика под ключом [key]. */
    fun unregister(key: String)

    /** Есть ли поставщик под ключом [key]. */
    fun isRegistered(key: String): Boolean
}

/** Забирает восстановленное состояние типа [T] под ключом [key]. */
inline fun <reified T : Parcelable> StateKeeper.consume(key: String): T? = consume(key, T::class)
