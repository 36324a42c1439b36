package ru.gardetra.sbis.e_signatures.screens.registry.mvi.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.e_signatures.screens.registry.mvi.RegistryIntent
import ru.gardetra.sbis.e_signatures.screens.registry.mvi.RegistryLabel
import ru.gardetra.sbis.e_signatures.screens.registry.mvi.RegistryState

/**
 * MVI-store экрана реестра сертификатов.
 */
internal interface RegistryStore : Store<RegistryIntent, RegistryState, RegistryLabel>
