/*
 * Chooses a detail parser by the exact document folder name and runs it on the detail JSON,
 * producing the matching AdditionalDocumentInfo. An unknown folder and a null JSON both give
 * EmptyAdditionalDetail.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import org.json.JSONException
import ru.gardetra.sbis.task_common.data.AdditionalDocumentInfo
import ru.gardetra.sbis.task_common.data.EmptyAdditionalDetail

internal class DetailInfoMapper {

    /**
     * Each call creates a new mapper instance. Nothing is caught here, so any exception from the
     * chosen mapper, including the declared JSONException, reaches the caller and does not fall
     * back to the empty detail. Matching is exact, so a folder name that differs in case or
     * spelling is treated as unknown.
     */
    @Throws(JSONException::class)
    fun getDetailInfo(folder: String, detailJson: String?): AdditionalDocumentInfo =
            when (folder) {
                "Командировка" -> detailJson?.let(TaskBusinessTripMapper()::apply) ?: EmptyAdditionalDetail
                "Indexation" -> detailJson?.let(TaskCadresIndexationMapper()::apply) ?: EmptyAdditionalDetail
                "Переработка" -> detailJson?.let(TaskOverWorkMapper()::apply) ?: EmptyAdditionalDetail
                "ИзмененияОклада" -> detailJson?.let(TaskCadresChangeSalaryMapper()::apply) ?: EmptyAdditionalDetail
                "ПриказНаУвольнение" -> detailJson?.let(TaskFiredMapper()::apply) ?: EmptyAdditionalDetail
                "Отгул" -> detailJson?.let(TaskDayOffMapper()::apply) ?: EmptyAdditionalDetail
                "Отпуск" -> detailJson?.let(TaskHolidaysMapper()::apply) ?: EmptyAdditionalDetail
                "Прогул" -> detailJson?.let(TaskTruancyMapper()::apply) ?: EmptyAdditionalDetail
                "ПриемНаРаботу" -> detailJson?.let(TaskCadresRecruitmentMapper()::apply) ?: EmptyAdditionalDetail
                "ИзмененияДолжности" -> detailJson?.let(TaskCadresTransferMapper()::apply) ?: EmptyAdditionalDetail
                "Простой" -> detailJson?.let(TaskCompelledDelayMapper()::apply) ?: EmptyAdditionalDetail
                else -> EmptyAdditionalDetail
            }
}
