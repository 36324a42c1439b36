package ru.gardetra.sbis.profile_service.models.employee

import java.util.ArrayList
import java.util.Date
import java.util.UUID

/**
 * Путь с итогами по папке.
 *
 */
data class EmployeeFolderItem(
    /**
     * UUID декомпозиции папки
     */
    val uuid: UUID,
    /**
     * Название папки
     */
    val name: String,
    /**
     * ID папки
     */
    val faceId: Long,
    /**
     * UUID родительской папки
     */
    val parentUuid: UUID?,
    /**
     * Путь от корня
     */
    val path: ArrayList<String>,
    /**
     * Имя руководителя
     */
    val chiefName: String,
    /**
     * Количество сотрудников в папке
     */
    val employeesCount: Int,
    /**
     * Индексы начала искомой фразы в названии папки
     */
    val highlight: ArrayList<Int>,
    /**
     * Дата увольнения
     */
    val dismissalDate: Date?,
    /**
     * True, если имеет подпапки, иначе false
     */
    val hasSubfolders: Boolean,
)
