package ru.gardetra.sbis.contractors.validators.generated

import androidx.annotation.Keep

/**
 * Реквизиты контрагента для проверки. No caller sets a field of it.
 */
@Keep
class Contractor
