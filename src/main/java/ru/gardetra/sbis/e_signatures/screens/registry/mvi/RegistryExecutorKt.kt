@file:JvmName("RegistryExecutorKt")

package ru.gardetra.sbis.e_signatures.screens.registry.mvi

/**
 * Default code length.
 */
private const val DEFAULT_CODE_LENGTH = 30
