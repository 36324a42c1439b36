package ru.gardetra.sbis.clients_impl.presentation.single_selection.domain

import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Пермишн для работы с клиентами.
 *
 * @property id Id пермишна.
 */
data class ClientsPermissionScope(override val id: String = "Контрагенты") : PermissionScope
