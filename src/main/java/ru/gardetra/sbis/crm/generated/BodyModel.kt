package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Данные тела элемента списка клиентов. No caller reads a field of it.
 */
@Keep
class BodyModel
