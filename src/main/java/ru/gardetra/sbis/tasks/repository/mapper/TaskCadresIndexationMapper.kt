/*
 * Maps a JSON string to one of three AdditionalDocumentInfo variants: a post-accruals change, an
 * indexation, or a condition-class change. apply parses the source once and picks the builder from
 * two boolean flags. Each builder reads its own fields but shares the extension helpers
 * parseAccruals, parseEmployees and isSinglePerson, which work on the same parsed JSONObject.
 * parseEmployees splits each employee name with getFIO. The indexation builder takes its rate from
 * the first parsed employee when there is one.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import org.json.JSONObject
import ru.gardetra.sbis.task_common.data.Accrual
import ru.gardetra.sbis.task_common.data.AdditionalDocumentInfo
import ru.gardetra.sbis.task_common.data.CadresChangeConditionClassDetail
import ru.gardetra.sbis.task_common.data.CadresChangePostAccrualsDetail
import ru.gardetra.sbis.task_common.data.CadresEmployee
import ru.gardetra.sbis.task_common.data.CadresIndexationDetail
import ru.gardetra.sbis.task_common.data.IndexationValue
import ru.gardetra.sbis.tasks.util.getPaymentType
import ru.gardetra.sbis.tasks.util.getRoundedDoubleIfFractionalPartIsZero
import ru.gardetra.sbis.tasks.util.getStringOrBlank
import java.util.Locale

/**
 * Маппер данных для представления "Индексация".
 */
internal class TaskCadresIndexationMapper : Function<String, AdditionalDocumentInfo> {

    //region Парсинг

    @Suppress("ComplexMethod")
    override fun apply(source: String): AdditionalDocumentInfo {
        // Invalid JSON text throws JSONException out of apply before any branch runs.
        val json = JSONObject(source)
        // The flags are checked in order. If both isViewChangePostAccruals and isViewIndexation
        // are true, the post-accruals view wins. When neither is true or both are absent, the
        // condition-class view is built.
        return when {
            json.optBoolean("isViewChangePostAccruals", false) -> getChangePostAccruals(json)
            json.optBoolean("isViewIndexation", false) -> getIndexationDetail(json)
            else -> getChangeConditionClass(json)
        }
    }

    /**
     * [CadresChangeConditionClassDetail].
     */
    private fun getChangeConditionClass(json: JSONObject): CadresChangeConditionClassDetail {
        //доп данные
        val docNumber = json.getString("docNumber")
        // docNumber and docDate use getString and throw when missing; the remaining fields fall
        // back to defaults.
        val docDate = json.getString("docDate")
        val accrualsVisible = json.optBoolean("accrualsVisible", false)
        val accruals = json.parseAccruals()
        // Both calls read the same accruals array, and the flag only switches each element to the
        // sumPrev and percentPrev keys. The two lists therefore have equal length and the same
        // names.
        val accrualsPrev = json.parseAccruals(true)
        val company = json.getStringOrBlank("company")
        val departmentPath = json.getStringOrBlank("departmentPath")
        val cadresDate = json.getStringOrBlank("cadresDate")
        val cadresDateWeekDay = json.getStringOrBlank("cadresDateWeekDay")
        val position = json.getStringOrBlank("position")
        // Lowercasing depends on the device default locale.
        val schedule = json.getStringOrBlank("schedule").lowercase(Locale.getDefault())
        val employees = json.parseEmployees()
        val sum = json.optDouble("sum", -1.0)
        val sumPrev = json.optDouble("sumPrev", -1.0)
        val isSinglePerson = json.isSinglePerson()
        //конец доп данных

        val showAdditionalFields = json.optBoolean("showAdditionalFields", false)

        return CadresChangeConditionClassDetail(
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
            schedule,
            employees,
            sum,
            sumPrev,
            isSinglePerson,
            showAdditionalFields
        )
    }

    /**
     * [CadresChangePostAccrualsDetail].
     */
    private fun getChangePostAccruals(json: JSONObject): CadresChangePostAccrualsDetail {
        //доп данные
        val docNumber = json.getString("docNumber")
        val docDate = json.getString("docDate")
        val accrualsVisible = json.optBoolean("accrualsVisible", false)
        val accruals = json.parseAccruals()
        val accrualsPrev = json.parseAccruals(true)
        val company = json.getStringOrBlank("company")
        val departmentPath = json.getStringOrBlank("departmentPath")
        val cadresDate = json.getStringOrBlank("cadresDate")
        val cadresDateWeekDay = json.getStringOrBlank("cadresDateWeekDay")
        val position = json.getStringOrBlank("position")
        val sum = json.optDouble("sum", -1.0)
        val sumPrev = json.optDouble("sumPrev", -1.0)
        // A missing or non-array employees value yields an empty list here.
        val employees = json.parseEmployees()
        val isSinglePerson = json.isSinglePerson()
        //конец доп данных
        val showAdditionalFields = json.optBoolean("showAdditionalFields", false)

        // Has the same shape as the condition-class detail, but with no schedule field.
        return CadresChangePostAccrualsDetail(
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
            employees,
            sum,
            sumPrev,
            isSinglePerson,
            showAdditionalFields
        )
    }

    /**
     * [CadresIndexationDetail].
     */
    private fun getIndexationDetail(json: JSONObject): CadresIndexationDetail {
        // Типы индексации в json
        val indexationType = json.getStringOrBlank("indexationType")

        // The employees array may be empty. Without a first employee, the salary-amount type gets
        // -1.0 and other types read indexationRate directly.
        val employees = json.parseEmployees()
        // employees is parsed once into a local because it feeds both the employees field and the
        // indexation rate below. Every other field is read straight from the JSON.
        return CadresIndexationDetail(
            docNumber = json.getString("docNumber"),
            docDate = json.getString("docDate"),
            accrualsVisible = json.optBoolean("accrualsVisible", false),
            company = json.getStringOrBlank("company"),
            departmentPath = json.getStringOrBlank("departmentPath"),
            cadresDate = json.getStringOrBlank("cadresDate"),
            cadresDateWeekDay = json.getStringOrBlank("cadresDateWeekDay"),
            position = json.getStringOrBlank("position"),
            rate = json.getRoundedDoubleIfFractionalPartIsZero("rate"), //приводим к нужной точности
            employees = employees,
            indexationValue = IndexationValue(
                type = indexationType,
                rate = employees.firstOrNull()?.let { json.getIndexationRate(indexationType, it) }
                    ?: if (indexationType == INDEXATION_TYPE_SALARY_AMOUNT) -1.0 else json.optDouble("indexationRate", -1.0),
                rounding = json.getStringOrBlank("indexationRounding"),
                isSalaryAmountType = indexationType == INDEXATION_TYPE_SALARY_AMOUNT
            ),
            isSinglePerson = json.isSinglePerson(),
            showAdditionalFields = json.optBoolean("showAdditionalFields", false)
        )
    }

    //endregion

    //region Вспомогательные методы

    private fun JSONObject.getIndexationRate(indexationType: String, firstEmployee: CadresEmployee): Double {
        // Example: with type "Оклад суммой" and a first employee whose sum is 50000, the rate is
        // 50000.0. Any other type with indexationRate 5 gives 5.0, whatever the employees hold.
        return if (indexationType == INDEXATION_TYPE_SALARY_AMOUNT) {
            //Оклад суммой парсим как показатель
            firstEmployee.sum
        } else {
            optDouble("indexationRate", -1.0) //в остальных режимах парсим индекацию
        }
    }

    /**
     * True for any integer other than -1, including 0. A missing key or a non-numeric value yields
     * the default -1 and therefore false.
     */
    private fun JSONObject.isSinglePerson(): Boolean = optInt("singlePerson", -1) != -1

    /**
     * Builds one Accrual per object element of the accruals array. It uses the sumPrev/percentPrev
     * keys when isPrev is true and sum/percent otherwise. Non-object elements are skipped, a
     * missing array gives an empty list, and missing sums become -1.0.
     */
    private fun JSONObject.parseAccruals(isPrev: Boolean = false): List<Accrual> {
        val sumKey = if (isPrev) "sumPrev" else "sum"
        val percentKey = if (isPrev) "percentPrev" else "percent"
        val accruals = ArrayList<Accrual>()
        val accrualsJson = optJSONArray("accruals")

        if (accrualsJson != null) {
            val accrualsCount = accrualsJson.length()
            var accrual: JSONObject?

            for (i in 0 until accrualsCount) {
                // as? with continue skips null and non-object entries instead of throwing
                // ClassCastException.
                accrual = accrualsJson[i] as? JSONObject ?: continue
                val mappedAccrual = Accrual(
                    accrual.optString("name"),
                    accrual.optDouble(sumKey, -1.0),
                    accrual.getRoundedDoubleIfFractionalPartIsZero(percentKey), //приводим к нужной точности
                    accrual.optBoolean("isPercent", false),
                    accrual.optBoolean("isPrepayment", false),
                    accrual.optInt("mainPaymentType", -1).getPaymentType(),
                    accrual.optBoolean("isUnaccented", false)
                )
                accruals.add(mappedAccrual)
            }
        }

        return accruals
    }

    /**
     * Maps each object in the employees array to a CadresEmployee and skips non-object entries.
     * Missing numeric fields default to -1 or -1.0, and the salary visibility flag defaults to
     * false.
     */
    private fun JSONObject.parseEmployees(): List<CadresEmployee> {
        val employees = ArrayList<CadresEmployee>()
        val employeesJson = optJSONArray("employees")

        if (employeesJson != null) {
            val empCount = employeesJson.length()
            var employee: JSONObject?

            for (i in 0 until empCount) {
                employee = employeesJson[i] as? JSONObject ?: continue
                // The first name token goes to lastName, the second to middleName and the third to
                // firstName. These are passed to CadresEmployee in the order middleName, lastName,
                // firstName. An absent name gives three empty strings.
                val (lastName, middleName, firstName) = employee.optString("name", "").getFIO()
                employees.add(
                    CadresEmployee(
                        employee.getStringOrBlank("personUuid"),
                        employee.optInt("ppId", -1),
                        middleName,
                        lastName,
                        firstName,
                        employee.getStringOrBlank("department"),
                        employee.getStringOrBlank("position"),
                        employee.getStringOrBlank("photo"),
                        employee.getRoundedDoubleIfFractionalPartIsZero("indexationRate"), //приводим к нужной точности
                        employee.optBoolean("isSalaryVisible", false),
                        employee.optDouble("sumPrev", -1.0),
                        employee.optDouble("sum", -1.0)
                    )
                )
            }
        }

        return employees
    }

    /**
     * Разбить ФИО по пробелам на три части, недостающие части заполняются пустой строкой.
     */
    private fun String.getFIO(): Triple<String, String, String> {
        // Splits on each single space, so consecutive spaces produce empty tokens: "A  B" becomes
        // ["A", "", "B"]. Tokens past the third are ignored.
        val fio = ArrayList<String>()
        fio.addAll(split(' '))
        while (fio.size < 3) {
            fio.add("")
        }
        return Triple(fio[0], fio[1], fio[2])
    }

    //endregion

    companion object {
        /**
         * Compared by exact string equality with indexationType, so any difference in case or
         * spacing sends the value down the non-salary-amount path.
         */
        private const val INDEXATION_TYPE_SALARY_AMOUNT = "Оклад суммой"
    }
}
