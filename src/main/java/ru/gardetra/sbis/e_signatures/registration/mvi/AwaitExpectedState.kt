/*
 * Suspends on the component's state flow until a matching state arrives, then returns that state.
 */
package ru.gardetra.sbis.e_signatures.registration.mvi

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.first

import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationState

/**
 * If the flow completes without any match, first throws NoSuchElementException.
 */
suspend fun awaitExpectedState(
    component: CryptoOperationComponent,
    expected: Set<KClass<*>>
): CryptoOperationState = component.state.first { isExpectedState(it, expected) }
