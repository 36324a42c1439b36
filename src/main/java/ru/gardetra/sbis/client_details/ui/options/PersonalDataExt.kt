/*
 * Null-safe emptiness checks: a record counts as empty when it is null or when every checked field
 * is null or empty.
 */
package ru.gardetra.sbis.client_details.ui.options

import ru.gardetra.sbis.clients_decl.data.IdDocument
import ru.gardetra.sbis.clients_decl.data.PersonalData

/**
 * The idDocument field is checked with the IdDocument extension below.
 */
internal fun PersonalData?.isNullOrEmpty(): Boolean =
    this == null || (inn.isNullOrEmpty() && snils.isNullOrEmpty() && idDocument.isNullOrEmpty())

internal fun IdDocument?.isNullOrEmpty(): Boolean =
    this == null || (number.isNullOrEmpty() && series.isNullOrEmpty() && issueDate == null && issuer.isNullOrEmpty() && issuerDeptCode.isNullOrEmpty())
