/*
 * A single shared action that does nothing, for places needing a () -> Unit.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

/**
 * Пустое действие.
 */
private object RegistryExecutorNoOpAction : () -> Unit {
    override operator fun invoke() {}
}
