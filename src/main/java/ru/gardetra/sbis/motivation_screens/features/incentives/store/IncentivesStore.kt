package ru.gardetra.sbis.motivation_screens.features.incentives.store

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Стор для хранения состояния фрагмента выплат
 *
 */
internal interface IncentivesStore : Store<Intent, State, Label>
