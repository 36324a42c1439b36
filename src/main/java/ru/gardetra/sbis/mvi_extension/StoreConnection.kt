package ru.gardetra.sbis.mvi_extension

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Store
import kotlin.reflect.KClass

/**
 * Подключение к сторам компонента.
 */
interface StoreConnection {

    /**
     * Найти стор типа [kClass] (или под ключом [key], если он задан); null, если его нет.
     */
    fun <T : Store<*, *, *>> find(kClass: KClass<T>, key: String?): T?

    /**
     * Найти стор типа [kClass] (или под ключом [key]) или создать его через [factory].
     */
    fun <T : Store<*, *, *>> findOrCreate(kClass: KClass<T>, key: String?, factory: (StateKeeper) -> T): T
}
