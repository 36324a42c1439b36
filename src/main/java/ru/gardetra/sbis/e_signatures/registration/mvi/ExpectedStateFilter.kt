/*
 * Checks the state's exact runtime class against expected, so subclasses of listed classes don't
 * match.
 */
package ru.gardetra.sbis.e_signatures.registration.mvi

import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationState
import kotlin.reflect.KClass

suspend fun expectedStateFilter(
    expected: Set<KClass<out CryptoOperationState>>,
    state: CryptoOperationState
): Boolean = expected.contains(state::class)
