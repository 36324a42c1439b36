package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

/**
 * Вью модель выплаты
 *
 * @property prefix содержит описание суммы
 * @property sum Сумма
 * @property config конфигурация внешнего вида элемента
 */
data class PaymentEdoVM(
    val prefix: TextEdoVM,
    val sum: TextEdoVM,
    override val config: CadresConfig = CadresConfig.NO_CONFIG
) : CadresEdoVM()
