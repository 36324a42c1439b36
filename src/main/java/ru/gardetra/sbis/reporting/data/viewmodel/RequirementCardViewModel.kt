package ru.gardetra.sbis.reporting.data.viewmodel

/**
 * Модель карточки требования отчетности.
 *
 * @property buttonModel модель кнопки-действия.
 */
internal class RequirementCardViewModel(contentModel: ReportingContentModel = ReportingContentModel(), val buttonModel: ReportingButtonModel<RequirementButtonActionType>? = null) :
    BaseReportingCardViewModel(contentModel)
