package ru.gardetra.sbis.my_profile.features.profile.store

/** Состояние в момент onBackClick, вернул текущее  */
internal fun navigateBackState(state: ProfileStore.State) = { state }
