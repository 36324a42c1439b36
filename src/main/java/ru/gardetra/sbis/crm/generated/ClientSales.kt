package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Сведения о продажах клиенту. No caller reads a field of it.
 */
@Keep
class ClientSales
