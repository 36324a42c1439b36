package ru.gardetra.sbis.clients_decl.data

import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

/**
 * Имеет ли пользователь право на редактирование.
 * @return true для уровней прав "запись" и "администратор". Иначе false.
 */
fun PermissionLevel.canEdit(): Boolean {
    // Allow-list: only WRITE and ADMIN return true, and a newly added level returns false.
    return this == PermissionLevel.WRITE || this == PermissionLevel.ADMIN
}

/**
 * Имеет ли пользователь право на просмотр.
 * @return true для любого уровня прав, кроме "нет доступа". Иначе false.
 */
fun PermissionLevel.canViewing(): Boolean {
    // Deny-list: every level except NONE allows viewing, including newly added ones.
    return this != PermissionLevel.NONE
}
