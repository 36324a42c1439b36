package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Якорь страницы списка групп. No caller reads a field of it.
 */
@Keep
class GroupsListAnchor
