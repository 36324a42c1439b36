/*
 * Same exact-class membership test as expectedStateFilter; an empty expected set rejects every
 * state.
 */
package ru.gardetra.sbis.e_signatures.registration.mvi

import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationState
import kotlin.reflect.KClass

suspend fun isExpectedState(
    expected: Set<KClass<out CryptoOperationState>>,
    state: CryptoOperationState
): Boolean = expected.contains(state::class)
