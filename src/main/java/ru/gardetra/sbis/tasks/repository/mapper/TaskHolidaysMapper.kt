/*
 * Parses the event JSON text of a vacation into a HolidayDetail. apply reads the top-level values
 * and delegates the calcPosts array to parseCalcPost, which in turn uses getPeriods for each
 * entry's periods array. Missing numeric and boolean values fall back to defaults instead of
 * failing.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import org.json.JSONObject
import ru.gardetra.sbis.task_common.data.CalcPost
import ru.gardetra.sbis.task_common.data.HolidayDetail
import ru.gardetra.sbis.tasks.util.getStringOrBlank

/**
 * маппит json объект из eventJson в детали отпуска [HolidayDetail]
 */
internal class TaskHolidaysMapper : Function<String, HolidayDetail> {

    /**
     * Получить список периодов
     *
     * @param jsonObject объект [JSONObject]
     * @param key запрашиваемый ключ
     */
    private fun getPeriods(jsonObject: JSONObject, key: String): MutableList<String> {
        // Returns an empty list when the key is missing or not an array; non-string items are
        // skipped, so ["a", 5, "b"] yields two entries.
        val array = ArrayList<String>()
        jsonObject.optJSONArray(key)?.let { jsonArray ->
            for (i in 0 until jsonArray.length()) {
                val value = jsonArray.get(i)
                (value as? String)?.let {
                    array.add(it)
                }
            }
        }
        return array
    }

    /**
     * Получить список состовляющих отпуск
     *
     * @param jsonObject объект [JSONObject]
     * @param key запрашиваемый ключ
     */
    private fun parseCalcPost(jsonObject: JSONObject, key: String): MutableList<CalcPost> {
        // Entries that are not JSON objects are skipped; missing day counts default to 0, isMain
        // to false and summ to -1.0, which differs from a real zero sum.
        val array = ArrayList<CalcPost>()
        jsonObject.optJSONArray(key)?.let { jsonArray ->
            for (i in 0 until jsonArray.length()) {
                val value = jsonArray.get(i)
                (value as? JSONObject)?.let {
                    array.add(
                        CalcPost(
                            advanceDays = it.optInt("advanceDays", 0),
                            isMain = it.optBoolean("isMain", false),
                            paidDays = it.optInt("paidDays", 0),
                            periods = getPeriods(it, "periods"),
                            postName = it.getStringOrBlank("postName"),
                            summ = it.optDouble("summ", -1.0)
                        )
                    )
                }
            }
        }
        return array
    }

    /**
     * Only malformed JSON makes the constructor throw; countDays defaults to 0 and summ to -1.0
     * when missing, matching the per-post defaults in parseCalcPost.
     */
    override fun apply(jsonString: String): HolidayDetail {
        val jsonObject = JSONObject(jsonString)
        return HolidayDetail(
            calcPosts = parseCalcPost(jsonObject, "calcPosts"),
            countDays = jsonObject.optInt("countDays", 0),
            startDate = jsonObject.getStringOrBlank("startDate"),
            startWeekDay = jsonObject.getStringOrBlank("startWeekDay"),
            endDate = jsonObject.getStringOrBlank("endDate"),
            endWeekDay = jsonObject.getStringOrBlank("endWeekDay"),
            summ = jsonObject.optDouble("summ", -1.0),
            typeHoliday = jsonObject.getStringOrBlank("typeHoliday"),
            orgName = jsonObject.getStringOrBlank("orgName")
        )
    }
}
