package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.wtm_doc.generated.CompensationTypeDto

/**
 * Холдер с информацией о категориях компенсации.
 *
 * @param id - Идентификатор.
 * @param chainId - Id цепочки
 * @param categories - Список компенсаций по категориям для дальнейшего редактирования.
 * @param listCompensation - Список компенсаций из категорий.
 * @param days - Кол-во дней категории.
 * @param isFact - Фактический ли отпуск в истории или нет.
 * @param drawRoundBottomView - Флаг отрисовки закругления нижней части.
 * @param editable - Возможность редактирования запланированного отпуска.
 * @param comment - Комментарий компенсации.
 * @param isEdited - Был/не был отредактирован
 */
@Parcelize
data class ScheduleVacationSingleCompensation(
    val id: Long,
    val chainId: Long?,
    val categories: List<CompensationTypeDto>,
    val listCompensation: List<CompensationTypeDto>?,
    val days: Int,
    val isFact: Boolean,
    val drawRoundBottomView: Boolean = true,
    val editable: Boolean = false,
    val comment: String? = null,
    val isEdited: Boolean = false
) : ScheduleVacationSingleAdapterItem, Parcelable
