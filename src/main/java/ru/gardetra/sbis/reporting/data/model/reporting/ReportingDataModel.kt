package ru.gardetra.sbis.reporting.data.model.reporting

import ru.gardetra.sbis.reporting.data.greendao.Document
import ru.gardetra.sbis.reporting.data.greendao.ReportStage

/**
 * Модель данных, используемая отчётностью.
 *
 * @property document        Документ отчётности.
 * @property reportStageList Список этапов.
 */
data class ReportingDataModel(val document: Document?, val reportStageList: List<ReportStage>? = null)
