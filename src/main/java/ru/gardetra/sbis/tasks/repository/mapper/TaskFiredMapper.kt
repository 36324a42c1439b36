/*
 * Parses the event JSON text of a dismissal into a FiredDetail, reading eight keys and blanking
 * the descriptive ones that hold the text null.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import org.json.JSONObject
import ru.gardetra.sbis.task_common.data.FiredDetail

/**
 * маппит json объект из eventJson в детали увольнения [FiredDetail]
 */
internal class TaskFiredMapper : Function<String, FiredDetail> {
    override fun apply(jsonString: String): FiredDetail {
        val jsonObject = JSONObject(jsonString)
        // getString throws JSONException when a key is absent, so every key read here, including
        // the boolean one, must be present; malformed JSON already throws in the constructor
        // above.
        val companyName = jsonObject.getString("company")
        val departmentName = jsonObject.getString("department")
        val positionName = jsonObject.getString("position")
        val reason = jsonObject.getString("reason")
        val experience = jsonObject.getString("experience")
        val endDate = jsonObject.getString("fireDate")
        val endWeekDay = jsonObject.getString("fireWeekDay")
        val showAdditionalFields = jsonObject.getBoolean("showAdditionalFields")
        // Only the literal text null is turned into an empty string, and only for the five
        // descriptive fields; the two date fields are passed through unchanged.
        return FiredDetail(
            companyName = if (companyName != "null") companyName else "",
            departmentName = if (departmentName != "null") departmentName else "",
            positionName = if (positionName != "null") positionName else "",
            endDate = endDate,
            endWeekday = endWeekDay,
            reason = if (reason != "null") reason else "",
            experience = if (experience != "null") experience else "",
            showAdditionalFields = showAdditionalFields
        )
    }
}
