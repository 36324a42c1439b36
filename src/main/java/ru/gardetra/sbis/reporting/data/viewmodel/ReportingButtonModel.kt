package ru.gardetra.sbis.reporting.data.viewmodel

/**
 * Модель кнопки-действия карточки требования/уведомления отчетности.
 *
 * @property title                      наименование кнопки.
 * @property params                     значение параметра.
 * @param [PARAMS]                      тип параметра.
 */
data class ReportingButtonModel<PARAMS> internal constructor(
    val title: String,
    val params: PARAMS
)
