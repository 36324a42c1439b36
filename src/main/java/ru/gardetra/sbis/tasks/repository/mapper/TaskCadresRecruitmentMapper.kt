/*
 * Converts a JSON string for a recruitment document into either a CadresRecruitmentGPHDetail or a
 * CadresRecruitmentDetail, chosen by the isGph flag. The GPH branch builds a list of phases, maps
 * a numeric reward type through getRewardType, then returns early. The other branch builds an
 * accruals list and reads the employment fields. The two branches read partly different keys and
 * treat some shared keys, such as company, with different strictness.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import org.json.JSONObject
import ru.gardetra.sbis.task_common.data.Accrual
import ru.gardetra.sbis.task_common.data.AdditionalDocumentInfo
import ru.gardetra.sbis.task_common.data.CadresRecruitmentDetail
import ru.gardetra.sbis.task_common.data.CadresRecruitmentGPHDetail
import ru.gardetra.sbis.task_common.data.GphPhase
import ru.gardetra.sbis.task_common.data.RewardType
import ru.gardetra.sbis.tasks.util.getPaymentType
import ru.gardetra.sbis.tasks.util.getRoundedDoubleIfFractionalPartIsZero
import ru.gardetra.sbis.tasks.util.getStringOrBlank
import java.util.Locale

/**
 * Маппер сведений "Параметры документов" для представления "Кадровые мероприятия. Прием на работу".
 */
internal class TaskCadresRecruitmentMapper : Function<String, AdditionalDocumentInfo> {

    /**
     * Maps the codes 0 to 3 to their RewardType. Any other code, including negative ones, falls
     * back to ONE_TIME.
     */
    private fun getRewardType(rewardType: Int): RewardType {
        return when (rewardType) {
            TYPE_ONE_TIME -> RewardType.ONE_TIME
            TYPE_PREPAYMENT -> RewardType.PREPAYMENT
            TYPE_PHASE -> RewardType.PHASE
            TYPE_MONTH -> RewardType.MONTH
            else -> RewardType.ONE_TIME
        }
    }

    @Suppress("ComplexMethod")
    override fun apply(source: String): AdditionalDocumentInfo {
        val json = JSONObject(source)

        // A missing or non-boolean isGph selects the regular recruitment detail.
        val isGph = json.optBoolean("isGph", false)

        if (isGph) {
            //доп данные GPH
            val phases = ArrayList<GphPhase>()
            // Phases are optional: a missing or non-array value leaves the list empty, and
            // non-object entries are skipped. Each phase defaults its sum to -1.0 and its name and
            // comment to empty strings through optString.
            val phasesJson = json.optJSONArray("phases")

            if (phasesJson != null) {
                val phasesCount = phasesJson.length()
                var phase: JSONObject?

                for (i in 0 until phasesCount) {
                    phase = phasesJson[i] as? JSONObject

                    if (phase == null) {
                        continue
                    }
                    phases.add(
                        GphPhase(
                            phase.optString("name"),
                            phase.optString("comment"),
                            phase.optDouble("sum", -1.0)
                        )
                    )
                }
            }

            // docNumber and docDate are required in both branches and throw JSONException when
            // absent.
            val docNumber = json.getString("docNumber")
            val docDate = json.getString("docDate")
            val accrualsVisible = json.optBoolean("accrualsVisible", false)
            val company = json.getStringOrBlank("company")
            val contractNumber = json.getStringOrBlank("contractNumber")
            val contractDate = json.getStringOrBlank("contractDate")
            val department = json.getStringOrBlank("department")
            val departmentPath = json.getStringOrBlank("departmentPath")
            val endDate = json.getStringOrBlank("endDate")
            val cadresDate = json.getStringOrBlank("cadresDate")
            // This branch reads the weekday from cadresWeekDay, while the regular branch uses
            // cadresDateWeekDay.
            val cadresWeekDay = json.getStringOrBlank("cadresWeekDay")
            val position = json.getStringOrBlank("position")
            // A missing rewardType defaults to code 0, which maps to ONE_TIME. For example, 2
            // gives PHASE and 7 gives ONE_TIME.
            val rewardType = getRewardType(json.optInt("rewardType", TYPE_ONE_TIME))
            val sum = json.optDouble("sum", -1.0)
            // secondarySum, like sum, is -1.0 when absent or not numeric.
            val secondarySum = json.optDouble("secondarySum", -1.0)
            val prepaymentDate = json.getStringOrBlank("prepaymentDate")

            val showAdditionalFields = json.optBoolean("showAdditionalFields", false)
            //конец доп данных GPH

            return CadresRecruitmentGPHDetail(
                docNumber,
                docDate,
                accrualsVisible,
                company,
                contractNumber,
                contractDate,
                department,
                departmentPath,
                endDate,
                cadresDate,
                cadresWeekDay,
                position,
                rewardType,
                secondarySum,
                sum,
                prepaymentDate,
                phases,
                showAdditionalFields
            )
        }

        //доп данные
        val accruals = ArrayList<Accrual>()
        // Each object element becomes an Accrual: missing sums become -1.0, missing flags become
        // false, and the percent goes through the rounding helper. Non-object entries are skipped.
        val accrualsJson = json.optJSONArray("accruals")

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

        val docNumber = json.getString("docNumber")
        val docDate = json.getString("docDate")
        val accrualsVisible = json.optBoolean("accrualsVisible", false)
        // Unlike the GPH branch, company is required here, and getString throws if it is missing.
        val company = json.getString("company")
        // optString returns an empty string when contractNumber is absent.
        val contractNumber = json.optString("contractNumber")
        val contractDate = json.getStringOrBlank("contractDate")
        val department = json.getStringOrBlank("department")
        val departmentPath = json.getStringOrBlank("departmentPath")
        val cadresDate = json.getStringOrBlank("cadresDate")
        val cadresDateWeekDay = json.getStringOrBlank("cadresDateWeekDay")
        val endDate = json.getStringOrBlank("endDate")
        val position = json.getStringOrBlank("position")
        val probation = json.getStringOrBlank("probation")
        val rate = json.getRoundedDoubleIfFractionalPartIsZero("rate") //приводим к нужной точности
        // Lowercasing depends on the device default locale.
        val schedule = json.getStringOrBlank("schedule").lowercase(Locale.getDefault())
        val typeEmployment = json.getStringOrBlank("typeEmployment")
        val sum = json.optDouble("sum", -1.0)

        val showAdditionalFields = json.optBoolean("showAdditionalFields", false)
        //конец доп данных

        return CadresRecruitmentDetail(
            docNumber,
            docDate,
            accrualsVisible,
            accruals,
            company,
            contractNumber,
            contractDate,
            department,
            departmentPath,
            cadresDate,
            cadresDateWeekDay,
            endDate,
            position,
            probation,
            rate,
            schedule,
            sum,
            typeEmployment,
            showAdditionalFields
        )
    }

    /**
     * Reward type codes as they appear in the rewardType field and as getRewardType matches them.
     */
    private companion object {
        private const val TYPE_ONE_TIME = 0
        private const val TYPE_PREPAYMENT = 1
        private const val TYPE_PHASE = 2
        private const val TYPE_MONTH = 3
    }
}
