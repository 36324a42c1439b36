package ru.gardetra.sbis.status.data.model

/**
 *  Информация о перерыве между звонками.
 *
 * @param callCenterName Название очереди колл-центра на момент перерыва
 * @param valueConsumed Время, прошедшее после последнего звонка.
 * @param valueLeft Время, оставшееся до возобновления работы в очереде колл-центра.
 */
data class BreakRuleData(
    val callCenterName: String,
    val valueConsumed: String,
    val valueLeft: String
)
