package ru.gardetra.sbis.calendar.events.editevent

import ru.gardetra.sbis.calendar.generated.OffsiteWorkCompanyInfo
import ru.gardetra.sbis.clients_feature.data.CrmClient

/**
 * Возвращает адрес [CrmClient], в первую очаередь фактический, если его нет - юридический. Если ни одного из них нет, то возвращается null
 */
fun CrmClient.Client.printableAddress() = actualAddress ?: legalAddress?.let { it }

/**
 * Создает [OffsiteWorkCompanyInfo] из [CrmClient].
 */
fun CrmClient.Client.toOffsiteWorkCompanyInfo() = OffsiteWorkCompanyInfo(originalId?:0,
    name,
    printableAddress())
