/*
 * Sealed warning type whose implementations each supply a message string resource.
 */
package ru.gardetra.sbis.clients_representative_create.model.errors

import androidx.annotation.StringRes

internal sealed interface ApplyWarning {
    @get:StringRes
    val errorTextRes: Int
}
