/*
 * Each message is a reducer that carries its new values and returns a copy of
 * MyProfileHostStore.State with only its own fields replaced, so applying it needs nothing but the
 * current state.
 */
package ru.gardetra.sbis.my_profile.features.host.store

import java.util.UUID
import ru.gardetra.sbis.my_profile.features.host.store.MyProfileHostStore.State

internal sealed interface Message {

    fun reduce(state: State): State


    class CommonPersonDataUpdated(
        private val personId: Long?,
        private val userName: String?,
        private val userDepartment: String?,
        private val userImageURL: String?,
        private val isDarkTheme: Boolean
    ) : Message {

        /**
         * Every field is overwritten even when the new value is null, so a null userName clears
         * the name already held in state.
         */
        override fun reduce(state: State) = state.copy(
            personId = personId,
            userName = userName,
            userDepartment = userDepartment,
            userImageURL = userImageURL,
            isDarkTheme = isDarkTheme
        )
    }

    class UpdateOpenCardId(private val openedPersonCardUUID: UUID) : Message {

        /**
         * Sets the state's personUUID, which OpenPersonCard fills from the executor.
         */
        override fun reduce(state: State) = state.copy(
            personUUID = openedPersonCardUUID
        )
    }

    /**
     * Replaces only backStackCount and leaves the rest of the state unchanged.
     */
    class UpdateBackStackCount(private val backStackCount: Int) : Message {

        override fun reduce(state: State) = state.copy(
            backStackCount = backStackCount
        )
    }
}
