package ru.gardetra.sbis.e_signatures.screens.blank.mvi.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.BlankIntent
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.BlankLabel
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.BlankState

/**
 * MVI-store экрана бланка.
 */
internal interface BlankStore : Store<BlankIntent, BlankState, BlankLabel>
