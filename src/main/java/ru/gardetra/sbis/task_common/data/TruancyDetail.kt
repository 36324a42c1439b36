package ru.gardetra.sbis.task_common.data

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Информация о сведении о прогуле
 */
@Deprecated(message = "Переход на CRUD-овый модуль задач")
data class TruancyDetail(
    val title: String,
    val dateFormatted: String,
    val durationFormatted: String,
    val reason: String,
    @SerializedName("DateStart") val dateStart: Date?,
    @SerializedName("DateEnd") val dateEnd: Date?,
    @SerializedName("PeriodType") val periodType: Int?,
    val employees: List<Employee>,
    val creationDate: String?
): AdditionalDocumentInfo()
