package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper

import javax.inject.Inject
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AchievementDocument
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AmountLevel
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.CoinType
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.Employee
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.PivDocumentEmployeeAnchor
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.RewardType
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.VirtualCoinInfo
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPerson
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.piv_document.generated.AmountLevel as AmountLevelEnumController
import ru.gardetra.sbis.piv_document.generated.DocTypeEnum
import ru.gardetra.sbis.piv_document.generated.DocumentEmployeeAnchor
import ru.gardetra.sbis.piv_document.generated.FormatSettingsEnum
import ru.gardetra.sbis.piv_document.generated.PivDocument
import ru.gardetra.sbis.piv_document.generated.PivEmployee
import timber.log.Timber

/**
 * Maps employees between the piv_document controller models and the section's Employee model. It
 * also derives sum, percent, quantity and virtual coin values from the reward type, and delegates
 * reward building to rewardMapper.
 */
internal class EmployeeMapper @Inject constructor(private val rewardMapper: RewardMapper) {

    /**
     * Общая функция для подсчёта виртуальных денег для сотрудника, исходя из типа поощрения, типа виртуальных, их стоимости и выбранного количества.
     *
     * @property rewardType тип поощрения
     * @property coinType тип виртуальных монет
     * @property coinPrice цена виртуальных монет
     * @property amount количество
     */
    private fun getVirtualCoinByType(
        rewardType: RewardType,
        coinType: CoinType?,
        coinPrice: Double?,
        amount: Long
    ): Long? {
        // Only reward types that include virtual coins get a coin value. For every other reward
        // type the result is null.
        return when (rewardType) {
            RewardType.QUANTITY_WITH_VIRTUAL_SUM,
            RewardType.PERCENT_WITH_VIRTUAL_SUM,
            RewardType.SUM_WITH_VIRTUAL_SUM,
            RewardType.ONLY_VIRTUAL_SUM -> {
                when (coinType) {
                    // The count is multiplied by the price and truncated toward zero. For example,
                    // amount 3 at price 2.5 gives 7. A null price counts as 0.
                    CoinType.PER_COUNT -> {
                        (amount * (coinPrice ?: 0.0)).toLong()
                    }
                    // Percent-based coins are not computed here. They start at 0.
                    CoinType.PERCENT -> {
                        0L
                    }
                    CoinType.FIXED -> {
                        // A fixed cost ignores the amount. Any fraction is dropped, so 10.9 gives
                        // 10.
                        coinPrice?.toLong()
                    }
                    else -> {
                        // A null or unknown coin type yields null, not 0.
                        null
                    }
                }
            }
            else -> null
        }
    }

    /**
     * Общая функция для подсчёта виртуальных денег для сотрудника, исходя из типа
     * поощрения, типа виртуальных, их стоимости и выбранного количества.
     * В зависимости от типа виртуальных монет сумма вычисляется по-разному, а
     * в те моменты, когда считать нечего, возвращает просто заглушку (предыдущее значение).
     *
     * @property sum сумма
     * @property virtualCoinInfo информация о виртуальных монетах
     * @property stubValue заглушка, если тип виртуальных монет не задан
     */
    private fun getVirtualCoinFromStringByType(
        sum: String,
        virtualCoinInfo: VirtualCoinInfo,
        stubValue: Long?
    ): Long? {
        // A sum that cannot be parsed gives null, not stubValue. This clears the previous coin
        // value. stubValue is used only when no coin type is set.
        return when (virtualCoinInfo.virtualCoinType) {
            CoinType.PER_COUNT, CoinType.PERCENT -> {
                sum.toLongOrNull()
            }
            CoinType.FIXED -> {
                // The typed sum is ignored for a fixed cost. The configured cost is used instead,
                // truncated to a whole number.
                virtualCoinInfo.virtualCoinCost?.toLong()
            }
            else -> {
                stubValue
            }
        }
    }

    /**
     * The when is exhaustive over the enum. Adding a constant on either side will not compile
     * until both mappers are updated.
     */
    private fun map(level: AmountLevelEnumController): AmountLevel =
        when (level) {
            AmountLevelEnumController.MIN -> AmountLevel.MIN
            AmountLevelEnumController.MIDDLE -> AmountLevel.MIDDLE
            AmountLevelEnumController.HIGH -> AmountLevel.HIGH
            AmountLevelEnumController.MAX -> AmountLevel.MAX
        }

    private fun toController(level: AmountLevel): AmountLevelEnumController =
        when (level) {
            AmountLevel.MIN -> AmountLevelEnumController.MIN
            AmountLevel.MIDDLE -> AmountLevelEnumController.MIDDLE
            AmountLevel.HIGH -> AmountLevelEnumController.HIGH
            AmountLevel.MAX -> AmountLevelEnumController.MAX
        }

    /**
     * Преобразует массив из имени, фамили и отчества в три свойства, исходя из форматного параметра (типа отображения имени, ФИО, Фамили И.О и т.д).
     *
     * @property fullName полное имя, как есть (в результате склейки)
     * @property formatSettings настройки форматирования, влияющие на формат отображаемого ФИО
     */
    private fun toFIO(
        fullName: String,
        formatSettings: FormatSettingsEnum
    ): Triple<String, String, String> {
        // The name is split on single spaces only. Words past the third are dropped, and a double
        // space yields an empty word.
        val items = arrayListOf<String>()
        items.addAll(fullName.split(" "))
        // Missing parts are padded with empty strings so the three-way destructuring never fails.
        // An empty fullName gives three empty strings.
        while (items.size < 3) {
            items.add("")
        }
        val (name, surname, patronymic) = items

        /**
         * | **ПРИМЕНЕНИЕ**      | **РЕЗУЛЬТАТ**        | **ПРИМЕЧАНИЕ**                   |
         * |---------------------|----------------------|----------------------------------|
         * | Фамилия Имя Отчество| Иванов Иван Иванович | Используется по умолчанию        |
         * | Фамилия Имя         | Иванов Иван          | Отчество не используется         |
         * | Фамилия И. О.       | Иванов И. О.         | Имя и отчество сокращаются       |
         * | Имя Фамилия         | Иван Иванов          | Отчество не используется         |
         */
        fun toShortIO(patronymic: String, surname: String): String {
            val patronymicString =
                if (patronymic.isEmpty()) {
                    ""
                } else {
                    // Each non-empty part is reduced to its title-cased first letter plus a dot.
                    // The two results are joined with no space between them.
                    patronymic.first().toTitleCase() + "."
                }
            val surnameString =
                if (surname.isEmpty()) {
                    ""
                } else {
                    surname.first().toTitleCase() + "."
                }
            return patronymicString + surnameString
        }

        // The Triple holds the destructured first, second and third words in a different
        // arrangement for each format. Only COMPLETE keeps the third word.
        return when (formatSettings) {
            FormatSettingsEnum.COMPLETE -> Triple(name, surname, patronymic)

            FormatSettingsEnum.INCOMPLETE -> Triple(name, surname, "")

            FormatSettingsEnum.SHORT -> {
                Triple(name, toShortIO(surname, patronymic), "")
            }

            FormatSettingsEnum.NAME_SURNAME -> {
                Triple(surname, name, "")
            }
        }
    }


    /**
     *  Создание нового сотрудника с проставлением суммы, процента и т.д,
     *  в зависимости от типа поощрения
     *
     *  @property employee старый сотрудник
     *  @property personalComment личный значимый комментарий
     *  @property quantity сумма, процент или количество
     *  @property sum сумма виртуальных монет
     *  @property virtualCoinInfo информация о выбранных в текущее время настройках по виртуальным монетам
     */
    internal fun assembleNewEmployee(
        employee: Employee,
        personalComment: String,
        quantity: String,
        sum: String,
        virtualCoinInfo: VirtualCoinInfo
    ): Employee {
        val rewardType = employee.rewardModel.rewardType

        // Plain spaces are removed so that grouped input such as "1 000" parses as 1000. Other
        // whitespace characters are kept.
        val processedQuantity = quantity.replace(" ", "")
        val processedSum = sum.replace(" ", "")

        // Only the field that matches the reward type is re-parsed from input. Unparsable input
        // sets it to null, and the other fields keep the employee's existing values.
        val newSum: Double? = when (rewardType) {
            RewardType.ONLY_SUM, RewardType.SUM_WITH_VIRTUAL_SUM -> {
                processedQuantity.toDoubleOrNull()
            }
            else -> {
                employee.money
            }
        }
        val newPercent: Double? = when (rewardType) {
            RewardType.PERCENT, RewardType.PERCENT_WITH_VIRTUAL_SUM -> {
                // Это не ошибка, именно заполняем поле процента из поля количества
                processedQuantity.toDoubleOrNull()
            }
            else -> {
                employee.percent
            }
        }
        val newQuantity: Long? = when (rewardType) {
            RewardType.QUANTITY, RewardType.QUANTITY_WITH_VIRTUAL_SUM -> {
                processedQuantity.toLongOrNull()
            }
            else -> {
                employee.quantity
            }
        }
        /**
         * Вычисление общей цены в зависимости от типа виртуальных монет.
         */
        val totalVirtualCoin: Long? = when (rewardType) {
            // Reward types that combine coins with another value take the coin amount from the
            // separate sum field.
            RewardType.QUANTITY_WITH_VIRTUAL_SUM, RewardType.PERCENT_WITH_VIRTUAL_SUM, RewardType.SUM_WITH_VIRTUAL_SUM -> {
                getVirtualCoinFromStringByType(processedSum, virtualCoinInfo, employee.virtualCoin)
            }
            RewardType.ONLY_VIRTUAL_SUM -> {
                // For coin-only rewards the coin amount is entered in the quantity field.
                getVirtualCoinFromStringByType(processedQuantity, virtualCoinInfo, employee.virtualCoin)
            }
            else -> {
                employee.virtualCoin
            }
        }
        // The same values are written to the employee and to its rewardModel, so the two copies
        // stay consistent.
        return employee.copy(
            personalComment = personalComment,
            money = newSum,
            percent = newPercent,
            quantity = newQuantity,
            virtualCoin = totalVirtualCoin,
            rewardModel = employee.rewardModel.copy(
                sum = newSum,
                virtualCoin = totalVirtualCoin,
                percent = newPercent,
                quantity = newQuantity,
                rewardType = rewardType
            )
        )
    }

    /**
     * Маппим сотрудника, пришедшего с сервера, в Employee. Данные под FIO чуть химичим и для фамилии, имени, отчества по значению в форматных настройках
     * вытаскиваем значение
     *
     * @property employees дата-модели сотрудник, пришедшие с сервера
     * @property documentType тип документа
     * @property formatSettings настройки форматирования, влияющие на формат отображаемого ФИО
     */
    internal fun map(
        employees: List<PivEmployee>,
        documentType: DocTypeEnum,
        formatSettings: FormatSettingsEnum = FormatSettingsEnum.COMPLETE
    ): List<Employee> {
        // A missing personUuid is replaced by NO_EMPLOYEE_UUID. Employee receives surname before
        // name, which is the reverse of toFIO's Triple order.
        return employees.map { employee ->
            val (name, surname, patronymic) = toFIO(employee.personName, formatSettings)
            Employee(
                employee.personId,
                employee.personUuid ?: NO_EMPLOYEE_UUID,
                surname,
                name,
                patronymic,
                employee.personPhoto,
                employee.personDecoration.map(employee.personName),
                employee.personDepartment,
                employee.personPosition,
                employee.comment,
                employee.money,
                employee.percent,
                employee.quantity,
                employee.virtualCoin,
                employee.askAmountLevel?.let { map(it) },
                rewardMapper.getEmployeeRewards(employee, documentType),
                employee.canEdit
            )
        }
    }

    /**
     * Создание списка employees, элементы которого преобразуются в сам список сотрудников,
     * содержащий такие свойства поощрения, как сумма, количество и т.п,
     * для последующего преобразования в сотрудников для вебапи
     */
    internal fun mapToController(employees: List<Employee>): ArrayList<PivEmployee> {
        // Only identifiers, comment and reward values are filled in. Name, photo, decoration and
        // position are sent empty.
        return employees.map { employee ->
            PivEmployee(
                employee.uuid,
                employee.id,
                "",
                "",
                "",
                arrayListOf(),
                "",
                null,
                employee.personalComment,
                employee.money,
                employee.amountLevel?.let { toController(it) },
                employee.quantity,
                employee.percent,
                employee.virtualCoin,
                employee.canEdit
            )
        }.asArrayList()
    }

    /**
     * Создание списка PivEmployee, который в дальнейшем пойдёт на сервер
     * @param employees список выбранных получателей
     * @param achievementDocument документ
     * @return список для загрузки на сервер
     */
    internal fun mapToController(
        employees: List<RecipientPerson>,
        achievementDocument: AchievementDocument
    ): List<PivEmployee> {
        val rewardModel = achievementDocument.totalValues.rewardModel
        val rewardType = rewardModel.rewardType
        return employees.map {
            // New recipients start with a zero sum or percent, or with a quantity of 1, depending
            // on the document's reward type. Fields unrelated to the reward type stay null.
            val sum: Double? = if (rewardType == RewardType.ONLY_SUM || rewardType == RewardType.SUM_WITH_VIRTUAL_SUM) {
                0.0
            } else {
                null
            }
            val percent: Double? = if (rewardType == RewardType.PERCENT || rewardType == RewardType.PERCENT_WITH_VIRTUAL_SUM) {
                0.0
            } else {
                null
            }
            val quantity: Long? = if (rewardType == RewardType.QUANTITY || rewardType == RewardType.QUANTITY_WITH_VIRTUAL_SUM) {
                1
            } else {
                null
            }
            // A null quantity is passed as 0, so PER_COUNT coins become 0 for reward types that
            // have no quantity.
            val totalVirtualCoin = getVirtualCoinByType(
                rewardType,
                achievementDocument.virtualCoinInfo.virtualCoinType,
                achievementDocument.virtualCoinInfo.virtualCoinCost,
                quantity ?: 0
            )
            PivEmployee(
                it.uuid,
                it.faceId
                    ?: run {
                        // A recipient without faceId throws in debug builds. In release builds it
                        // is logged and sent with id 0.
                        val exception = IllegalArgumentException("recipient's faceId is null")
                        if (isDebug()) throw exception
                        Timber.e(exception)
                        0L
                    },
                it.name.fullName,
                it.photoUrl ?: "",
                "",
                arrayListOf(),
                it.position ?: "",
                null,
                "",
                sum,
                null,
                quantity,
                percent,
                totalVirtualCoin,
                true
            )
        }
    }

    /**
     * Builds employees for a new document. Names are always split in the COMPLETE format, whatever
     * the user's format settings are.
     */
    internal fun mapForCreate(
        employees: List<PivEmployee>,
        document: PivDocument
    ): List<Employee> {
        return employees.map { employee ->
            val (name, surname, patronymic) = toFIO(employee.personName, FormatSettingsEnum.COMPLETE)
            /**
             * Для документов с типом поощрения "количество" проставляется количество 1.
             */
            val updatedAmount: Long? = if (document.docType.mapDocType() == RewardType.QUANTITY || document.docType.mapDocType() == RewardType.QUANTITY_WITH_VIRTUAL_SUM) {
                1L
            } else {
                employee.quantity
            }
            // Coins are computed for one unit, matching the quantity of 1 set above for
            // quantity-based rewards.
            val coinType = document.virtualCoinInfo.type?.map()
            val totalVirtualCoin = getVirtualCoinByType(
                document.docType.mapDocType(),
                coinType,
                document.virtualCoinInfo.cost,
                1L
            )
            // Виртуальные монеты и количество поощрения проставляются вручную
            val newReward = rewardMapper
                .getEmployeeRewards(employee, document.docType)
                .copy(
                    virtualCoin = totalVirtualCoin,
                    quantity = updatedAmount
                )

            // Both the employee and its reward receive updatedAmount and totalVirtualCoin, so the
            // values shown and the values saved agree.
            Employee(
                employee.personId,
                employee.personUuid ?: NO_EMPLOYEE_UUID,
                surname,
                name,
                patronymic,
                employee.personPhoto,
                employee.personDecoration.map(employee.personName),
                employee.personDepartment,
                employee.personPosition,
                employee.comment,
                employee.money,
                employee.percent,
                updatedAmount,
                totalVirtualCoin,
                employee.askAmountLevel?.let { map(it) },
                newReward,
                employee.canEdit
            )
        }
    }

    /**
     * The anchor carries only the id. Nothing else is converted.
     */
    internal fun mapToDomain(anchor: DocumentEmployeeAnchor): PivDocumentEmployeeAnchor =
        PivDocumentEmployeeAnchor(anchor.id)

    internal fun mapFromDomain(anchor: PivDocumentEmployeeAnchor): DocumentEmployeeAnchor =
        DocumentEmployeeAnchor(anchor.id)
}
