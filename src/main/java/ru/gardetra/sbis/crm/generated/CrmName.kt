package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Имя ответственного. No caller reads a field of it.
 */
@Keep
class CrmName
