package ru.gardetra.sbis.doc_type.generated

import androidx.annotation.Keep

/**
 * Фильтр списка типов документов. No caller sets a field of it.
 */
@Keep
class DocTypeFilter
