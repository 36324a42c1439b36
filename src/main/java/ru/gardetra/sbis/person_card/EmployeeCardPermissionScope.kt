package ru.gardetra.sbis.person_card

import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Дескриптор информации о правах доступа для карточки сотрудника
 *
 * @see [PermissionScope]
 */
object EmployeeCardPermissionScope: PermissionScope {

    /**
     * This is a singleton object, so scope equality checks match this one instance.
     */
    override val id: String = "Карточка сотрудника"
}
