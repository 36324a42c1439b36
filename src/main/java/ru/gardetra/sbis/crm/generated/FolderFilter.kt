package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Фильтр списка папок клиентов. No caller reads a field of it.
 */
@Keep
class FolderFilter
