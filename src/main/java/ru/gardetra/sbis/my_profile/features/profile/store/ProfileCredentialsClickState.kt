package ru.gardetra.sbis.my_profile.features.profile.store

/** Состояние в момент onCredentialsClick, вернул текущее  */
internal fun profileCredentialsClickState(state: ProfileStore.State) = { state }
