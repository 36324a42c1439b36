/*
 * Parses a JSON string describing a transfer document into a CadresTransferDetail in one pass.
 * Most attributes come as a triple: a changed flag, the current value and the previous value. Each
 * part of a triple is read on its own, so nothing checks that a flag agrees with its values.
 * Missing flags default to false.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import org.json.JSONObject
import ru.gardetra.sbis.task_common.data.CadresTransferDetail
import ru.gardetra.sbis.tasks.util.getRoundedDoubleIfFractionalPartIsZero
import ru.gardetra.sbis.tasks.util.getStringOrBlank
import java.util.Locale

/**
 * Маппер сведений "Параметры документа" для представления "Кадровые мероприятия. Перемещение".
 */
internal class TaskCadresTransferMapper : Function<String, CadresTransferDetail> {

    override fun apply(source: String): CadresTransferDetail {
        // Invalid JSON text throws JSONException out of apply.
        val json = JSONObject(source)

        //доп данные
        val docNumber = json.getString("docNumber")
        val docDate = json.getString("docDate")
        val accrualsVisible = json.optBoolean("accrualsVisible", false)
        // docNumber, docDate and company use getString and are required; a missing one throws and
        // no detail is built.
        val company = json.getString("company")
        val departmentChanged = json.optBoolean("departmentChanged", false)
        val department = json.getStringOrBlank("department")
        val departmentPrev = json.getStringOrBlank("departmentPrev")
        val departmentPath = json.getStringOrBlank("departmentPath")
        val cadresDate = json.getStringOrBlank("cadresDate")
        val cadresDateWeekDay = json.getStringOrBlank("cadresDateWeekDay")
        val positionChanged = json.optBoolean("positionChanged", false)
        val position = json.getStringOrBlank("position")
        val positionPrev = json.getStringOrBlank("positionPrev")
        val rateChanged = json.optBoolean("rateChanged", false)
        val rate = json.getRoundedDoubleIfFractionalPartIsZero("rate") //приводим к нужной точности
        val ratePrev = json.getRoundedDoubleIfFractionalPartIsZero("ratePrev") //приводим к нужной точности
        val scheduleChanged = json.optBoolean("scheduleChanged", false)
        // Both schedule values are lowercased with the device default locale, so they compare
        // consistently with each other.
        val schedule = json.getStringOrBlank("schedule").lowercase(Locale.getDefault())
        val schedulePrev = json.getStringOrBlank("schedulePrev").lowercase(Locale.getDefault())
        val sumChanged = json.optBoolean("sumChanged", false)
        // Missing or non-numeric sums become -1.0, and sumPrev follows the same rule.
        val sum = json.optDouble("sum", -1.0)
        val sumPrev = json.optDouble("sumPrev", -1.0)
        val mainPaymentTypeChanged = json.optBoolean("mainPaymentTypeChanged", false)
        // The payment type is kept as the raw string here, not converted through getPaymentType.
        val mainPaymentType = json.getStringOrBlank("mainPaymentType")
        val mainPaymentTypePrev = json.getStringOrBlank("mainPaymentTypePrev")

        val showAdditionalFields = json.optBoolean("showAdditionalFields", false)
        //конец доп данных

        return CadresTransferDetail(
            docNumber,
            docDate,
            accrualsVisible,
            company,
            departmentChanged,
            department,
            departmentPrev,
            departmentPath,
            cadresDate,
            cadresDateWeekDay,
            positionChanged,
            position,
            positionPrev,
            rateChanged,
            rate,
            ratePrev,
            scheduleChanged,
            schedule,
            schedulePrev,
            sumChanged,
            sum,
            sumPrev,
            mainPaymentTypeChanged,
            mainPaymentType,
            mainPaymentTypePrev,
            showAdditionalFields
        )
    }
}
