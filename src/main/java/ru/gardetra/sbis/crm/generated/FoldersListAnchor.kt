package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Якорь страницы списка папок. No caller reads a field of it.
 */
@Keep
class FoldersListAnchor
