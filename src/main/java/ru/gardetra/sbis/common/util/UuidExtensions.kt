package ru.gardetra.sbis.common.util

import java.util.UUID

/**
 * Прверка NIL UUID на равенство
 */
fun UUID.isNil(): Boolean = this == UUIDUtils.NIL_UUID

/**
 * Проверка NIL UUID на нулл и равенство
 */
fun UUID?.isNullOrNil(): Boolean = this == null || this == UUIDUtils.NIL_UUID

/**
 * Возвращает UUID, преобразованый из строки.
 */
fun String?.toUuid(): UUID = UUID.fromString(this)

/**
 * Проверка NIL UUID на неравенство
 */
fun UUID.isNotNil(): Boolean = this != UUIDUtils.NIL_UUID
