package ru.gardetra.sbis.statement_documents.domain.entity.statements

import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Заявление на налоговый вычет по покупке жилья и имуществу
 * <br/> и др. ...
 */
@Parcelize
data class BuyingHomeTaxStatement(
    override val documentUUID: UUID,
    override val documentDate: Date,
    override val documentTitle: String?,
    override val taxNotification: TaxNotification,
    override val deductionReasons: List<TaxReason>
) : TaxStatement(), TaxNotificationStatement
