/*
 * Suspends until the component's state flow emits a state accepted by isExpectedState and returns
 * it; if the flow completes first, first throws NoSuchElementException.
 */
package ru.gardetra.sbis.e_signatures.registration.mvi

import kotlinx.coroutines.flow.first
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationState
import kotlin.reflect.KClass

suspend fun firstExpectedState(
    component: CryptoOperationComponent,
    expected: Set<KClass<out CryptoOperationState>>
): CryptoOperationState = component.state.first { isExpectedState(expected, it) }
