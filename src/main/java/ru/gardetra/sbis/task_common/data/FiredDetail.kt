/*
 * Holds dismissal details as text fields, plus a flag that controls whether the additional fields
 * are shown.
 */
package ru.gardetra.sbis.task_common.data

@Deprecated(message = "Переход на CRUD-овый модуль задач")
data class FiredDetail(
      val company: String
    , val department: String
    , val position: String
    , val fireDate: String
    , val fireWeekDay: String
    , val reason: String
    , val experience: String
    , val showAdditionalFields: Boolean
) : AdditionalDocumentInfo()
