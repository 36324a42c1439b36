package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

/**
 * Вью модель увольнения
 *
 * @property fireDate дата увольнения
 * @property fireWeekDay день недели увольнения
 * @property firedPrefix информация об увольнении
 * @property reason причина увольнения
 * @property experience стаж в компании
 * @property needShowReason показывать ли причину увольнения
 */
data class FiredEdoVM (
    val fireDate: CharSequence,
    val fireWeekDay: CharSequence,
    val firedPrefix: CharSequence,
    val reason: CharSequence,
    val experience: CharSequence,
    val needShowReason: Boolean = !reason.isBlank()
) : CadresEdoVM()
