package ru.gardetra.sbis.doc_type.generated

import androidx.annotation.Keep

/**
 * Пара тип и подтип документа. No caller sets a field of it.
 */
@Keep
class DocTypePair
