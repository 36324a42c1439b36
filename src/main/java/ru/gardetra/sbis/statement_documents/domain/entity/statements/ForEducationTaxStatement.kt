package ru.gardetra.sbis.statement_documents.domain.entity.statements

import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Заявление на предоставление вычета за обучение по расходам на образование.
 */
@Parcelize
@Suppress("UNCHECKED_CAST")
/**
 * Конструктор для модели "Заявление на предоставление вычета за обучение по расходам на образование".
 *
 * @param documentUUID уникальный идентификатор документа.
 * @param documentDate дата создания документа.
 * @param documentTitle заголовок документа.
 * @param taxNotification налоговое уведомление.
 * @param deductionReasons список оснований предоставления вычета.
 */
data class ForEducationTaxStatement(

    override val documentUUID: UUID,

    override val documentDate: Date,

    override val documentTitle: String?,

    /** Данные по налоговой уведомлению.*/
    override val taxNotification: TaxNotification,

    /** Список возможных вычетов, которые может использовать сотрудник.*/
    override val deductionReasons: List<TaxReason>

) : TaxStatement(), TaxNotificationStatement
