package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.discovery

import androidx.databinding.ObservableBoolean

/**
 * Модель представления найденного ip-адреса сервера разработки в локальной сети.
 *
 * @property name         наименование сервера.
 * @property description  описание сервера.
 * @property isCurrent    признак является ли найденный ip-адреса сервера его текущим ip-адресом.
 * @property ip           ip-адрес сервера.
 * @property port         порт сервера.
 *
 */
internal data class LocalHostItemViewModel(
    val name: String,
    val description: String,
    val isCurrent: ObservableBoolean,
    val ip: String,
    val port: String,
) {

    /**
     * Assigned after construction, so it is not part of equals, hashCode or copy; reading it
     * before assignment throws.
     */
    lateinit var onClick: () -> Unit

}
