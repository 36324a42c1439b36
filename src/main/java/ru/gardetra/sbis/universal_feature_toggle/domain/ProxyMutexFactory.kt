/*
 * Supplies a new, unlocked Mutex on every invocation, as a function object.
 */
package ru.gardetra.sbis.universal_feature_toggle.domain

import kotlinx.coroutines.sync.Mutex

/**
 * Объект для создания мьютекса.
 */
internal object ProxyMutexFactory : () -> Mutex {

    override fun invoke() = Mutex()
}
