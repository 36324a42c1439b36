/*
 * Converts the generated CRM personal data and identity document into the domain PersonalData and
 * IdDocument, cleaning strings along the way. Number and series lose space separators, the
 * department code also loses dashes, and any string left blank becomes null. The document type
 * goes through mapIdDocType, while clientId and issueDate pass through unchanged.
 */
package ru.gardetra.sbis.clients_datasource.domain

import ru.gardetra.sbis.clients_decl.data.IdDocument
import ru.gardetra.sbis.clients_decl.data.PersonalData
import ru.gardetra.sbis.crm.generated.PersonIdDocument
import ru.gardetra.sbis.crm.generated.PersonPersonalData

/**
 * Removes every hyphen, so "770-001" becomes "770001".
 */
fun String.removeDash(): String = replace("-", "")

/**
 * \p{Zs} matches Unicode space separators, including the no-break space but not tabs or newlines,
 * so "45 06" becomes "4506".
 */
fun String.removeWhitespaces(): String = replace(Regex("""\p{Zs}+"""), "")

/** Маппинг [PersonPersonalData] из генератора в [PersonalData]. Пустые строки заменяются на null. */
fun PersonPersonalData.mapPersonalData(): PersonalData = PersonalData(
    inn = inn?.takeUnless { it.isBlank() },
    snils = snils?.takeUnless { it.isBlank() },
    idDocument = idDocument?.mapIdDocument()
)

/** Маппинг [PersonIdDocument] из генератора в [IdDocument]. Пустые строки заменяются на null. */
fun PersonIdDocument.mapIdDocument(): IdDocument = IdDocument(
    clientId = clientId,
    type = type.mapIdDocType(),
    number = number?.removeWhitespaces()?.takeUnless { it.isBlank() },
    series = series?.removeWhitespaces()?.takeUnless { it.isBlank() },
    issueDate = issueDate,
    issuer = issuer?.takeUnless { it.isBlank() },
    issuerDeptCode = issuerDeptCode?.removeWhitespaces()?.removeDash()?.takeUnless { it.isBlank() }
)
