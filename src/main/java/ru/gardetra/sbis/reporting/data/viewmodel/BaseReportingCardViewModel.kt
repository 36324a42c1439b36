package ru.gardetra.sbis.reporting.data.viewmodel

/**
 * Базовая модель карточки отчетности.
 *
 * @property contentModel модель содержимого карточки.
 */
open class BaseReportingCardViewModel internal constructor(val contentModel: ReportingContentModel = ReportingContentModel())
