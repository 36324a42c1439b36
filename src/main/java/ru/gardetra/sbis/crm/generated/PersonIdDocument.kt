package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Информация об идентифицирующем документе контакта
 */
@Keep
data class PersonIdDocument (var clientId: UUID = UUID(0L, 0L),
                            /**
                             * Тип идентифицирующего документа
                             */
                            var type: PersonIdDocType = PersonIdDocType.UNKNOWN,
                            /**
                             * Номер документа
                             */
                            var number: String? = null,
                            /**
                             * Серия документа
                             */
                            var series: String? = null,
                            /**
                             * Дата выдачи документа
                             */
                            var issueDate: Date? = null,
                            /**
                             * Орган выдачи документа
                             */
                            var issuer: String? = null,
                            /**
                             * Код подразделения
                             */
                            var issuerDeptCode: String? = null
)
