/*
 * Maps a generated KpiDetailDocumentViewModel into the KpiByDocument row model. The receive date
 * becomes day and month joined by a dot. Value and base become UI variants, aligned as money when
 * the caller asks for it. The manual flag comes from the caller rather than from the source model.
 */
@file:JvmName("KpiByDocumentKt")

package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.kpi_by_document

import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.date.DateParseTemplate
import ru.gardetra.sbis.motivation.generated.KpiDetailDocumentViewModel
import ru.gardetra.sbis.motivation_common.kpi.toUIValueVariant

@Suppress("LocalVariableName")
internal fun KpiDetailDocumentViewModel.toDomain(
    alignEndValueAsMoney: Boolean,
    isManual: Boolean
): KpiByDocument = KpiByDocument(
    date = DateFormatUtils.format(
        receiveDate,
        DateParseTemplate.DDMM_SPLIT_BY_DOT.pattern
    ),
    title = title,
    value = value.toUIValueVariant(alignEndValueAsMoney),
    base = base.toUIValueVariant(alignEndValueAsMoney),
    documentId = documentId,
    comment = comment,
    showDate = showReceiveDate,
    isManual = isManual
)
