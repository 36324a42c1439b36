package ru.gardetra.sbis.doc_type.generated

import androidx.annotation.Keep

/**
 * Области доступа пары тип и подтип документа. No caller reads a field of it.
 */
@Keep
class DocTypePairAccessAreas
