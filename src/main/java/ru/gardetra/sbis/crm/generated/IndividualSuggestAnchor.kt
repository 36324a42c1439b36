package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Якорь страницы подсказок физических лиц. No caller reads a field of it.
 */
@Keep
class IndividualSuggestAnchor
