/*
 * Turns a JSON string describing a salary-change document into a CadresChangeSalaryDetail. apply
 * parses the text once and reads the scalar fields directly. It hands the two accrual lists to
 * parseAccruals, which it calls twice on the same object with different array keys. Required
 * fields throw and abort the mapping, while optional ones fall back to defaults such as -1.0 for
 * sums and false for flags.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import org.json.JSONObject
import ru.gardetra.sbis.task_common.data.Accrual
import ru.gardetra.sbis.task_common.data.CadresChangeSalaryDetail
import ru.gardetra.sbis.tasks.util.getPaymentType
import ru.gardetra.sbis.tasks.util.getRoundedDoubleIfFractionalPartIsZero
import ru.gardetra.sbis.tasks.util.getStringOrBlank
import java.util.Locale

/**
 * Маппер сведения "параметры документа" для вьюхи "Изменение зарплаты".
 */
internal class TaskCadresChangeSalaryMapper : Function<String, CadresChangeSalaryDetail> {

    /**
     * Reads the array under key and maps each element to an Accrual. A missing key, or a value
     * that is not an array, gives an empty list. Elements that are not JSON objects (numbers,
     * strings, null) are skipped, so the result can be shorter than the array. Every element is
     * read with the same keys, whichever key the array came from.
     */
    private fun parseAccruals(json: JSONObject, key: String): List<Accrual> {
        val accruals = ArrayList<Accrual>()
        val accrualsJson = json.optJSONArray(key)

        if (accrualsJson != null) {
            val accrualsCount = accrualsJson.length()
            var accrual: JSONObject?

            for (i in 0 until accrualsCount) {
                accrual = accrualsJson[i] as? JSONObject

                if (accrual == null) {
                    continue
                }

                accruals.add(
                    Accrual(
                        accrual.optString("name"),
                        accrual.optDouble("sum", -1.0),
                        accrual.getRoundedDoubleIfFractionalPartIsZero("percent"), //приводим к нужной точности
                        accrual.optBoolean("isPercent", false),
                        accrual.optBoolean("isPrepayment", false),
                        accrual.optInt("mainPaymentType", -1).getPaymentType(),
                        accrual.optBoolean("isUnaccented", false)
                    )
                )
            }
        }

        return accruals
    }

    @Suppress("ComplexMethod")
    override fun apply(source: String): CadresChangeSalaryDetail {
        // Text that is not a JSON object throws JSONException, which propagates out of apply.
        val json = JSONObject(source)

        //доп данные
        val docNumber = json.getString("docNumber")
        // docDate, like docNumber, uses getString, so a missing key throws JSONException and no
        // detail is produced.
        val docDate = json.getString("docDate")
        val accrualsVisible = json.optBoolean("accrualsVisible", false)
        val accruals = parseAccruals(json, "accruals")
        // The previous accruals have their own array, so their elements use the plain sum and
        // percent keys, just like the current list.
        val accrualsPrev = parseAccruals(json, "accrualsPrev")
        val company = json.getStringOrBlank("company")
        val departmentPath = json.getStringOrBlank("departmentPath")
        val cadresDate = json.getStringOrBlank("cadresDate")
        val cadresDateWeekDay = json.getStringOrBlank("cadresDateWeekDay")
        val position = json.getStringOrBlank("position")
        val rate = json.getRoundedDoubleIfFractionalPartIsZero("rate") //приводим к нужной точности
        val ratePrev = json.getRoundedDoubleIfFractionalPartIsZero("ratePrev") //приводим к нужной точности
        // Lowercasing uses the device default locale, so the same schedule text can come out
        // differently under some locales.
        val schedule = json.getStringOrBlank("schedule").lowercase(Locale.getDefault())
        val schedulePrev = json.getStringOrBlank("schedulePrev").lowercase(Locale.getDefault())
        // -1.0 is used when sum is absent or not numeric, and sumPrev follows the same rule.
        val sum = json.optDouble("sum", -1.0)
        val sumPrev = json.optDouble("sumPrev", -1.0)

        val showAdditionalFields = json.optBoolean("showAdditionalFields", false)
        //конец доп данных

        return CadresChangeSalaryDetail(
            docNumber,
            docDate,
            accrualsVisible,
            accruals,
            accrualsPrev,
            company,
            departmentPath,
            cadresDate,
            cadresDateWeekDay,
            position,
            rate,
            ratePrev,
            schedule,
            schedulePrev,
            sum,
            sumPrev,
            showAdditionalFields
        )
    }
}
