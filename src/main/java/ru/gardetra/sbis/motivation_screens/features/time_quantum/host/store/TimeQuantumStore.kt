package ru.gardetra.sbis.motivation_screens.features.time_quantum.host.store

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Стор хоста временного кванта.
 */
interface TimeQuantumStore : Store<Intent, State, Label>
