package ru.gardetra.sbis.clients_contact_list_feature.feature

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Interface describing rules of selection contacts by user.
 */
sealed interface ContactSelectionMode : Parcelable {

    /** Пользователь не может выбирать контакты. */
    @Parcelize
    data object None : ContactSelectionMode

    /** Пользователь может выбрать только один контакт. */
    @Parcelize
    data object Single : ContactSelectionMode

    /**
     * Пользователь может выбирать несколько контактов.
     * @param preselectedContactUUIDs id предварительно выбранных контактов
     * @param preselectedContactPks pk предварительно выбранных контактов
     * @param canSelectNothing можно выбрать ничего
     */
    @Parcelize
    data class Multi(
        val preselectedContactUUIDs: Set<UUID> = emptySet(),
        val preselectedContactPks: Set<Int> = emptySet(),
        val canSelectNothing: Boolean = false
    ) : ContactSelectionMode
}
