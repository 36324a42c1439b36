package ru.gardetra.sbis.contractors_card.contractorinfo

import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Имплементация интерфейса [PermissionScope] для запроса разрешений фичи контрагентов.
 */
object ContractorPermissionScope : PermissionScope {
    /**
     * Scope identifier, kept as Unicode escapes, passed wherever permissions for contractors are
     * requested.
     */
    override val id: String =
        "\u041a\u043e\u043d\u0442\u0440\u0430\u0433\u0435\u043d\u0442\u044b"
}
