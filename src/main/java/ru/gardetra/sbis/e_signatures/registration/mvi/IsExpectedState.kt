/*
 * Matches on a state's exact runtime class, so an empty set matches nothing.
 */
package ru.gardetra.sbis.e_signatures.registration.mvi

import kotlin.reflect.KClass

import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationState

fun isExpectedState(state: CryptoOperationState, expected: Set<KClass<*>>): Boolean =
    state::class in expected
