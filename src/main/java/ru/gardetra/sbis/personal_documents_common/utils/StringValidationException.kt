/*
 * Validation error carrying its text as an SbisString; the exception message stays unset.
 */
package ru.gardetra.sbis.personal_documents_common.utils

import ru.gardetra.sbis.design.theme.res.SbisString

class StringValidationException(val value: SbisString) : Exception()
