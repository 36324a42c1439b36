package ru.gardetra.sbis.person_card

import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Дескриптор информации о правах доступа для списка сотрудников
 *
 * @see [PermissionScope]
 */
object EmployeesPermissionScope: PermissionScope{

    /**
     * As an object, it is the one instance that scope filters compare against with equality.
     */
    override val id: String = "Сотрудники"
}
