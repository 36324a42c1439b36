/*
 * Immutable employee record for Gson parsing; every field has a default, so a missing JSON key
 * keeps that default, and timeZone comes from the "timezoneEmployee" key.
 */
package ru.gardetra.sbis.task_common.data

import com.google.gson.annotations.SerializedName

@Deprecated("Переход на CRUD-овый модуль задач")
data class Employee(
        val name: String = "",

        val uuid: String = "",

        val position: String? = null,

        val department: String? = null,

        val photo: String? = null,

        val sum: Double? = null,

        val durationFormatted: String? = null,

        val comment: String? = null,

        @SerializedName("timezoneEmployee")
        val timeZone: Int? = null
)
