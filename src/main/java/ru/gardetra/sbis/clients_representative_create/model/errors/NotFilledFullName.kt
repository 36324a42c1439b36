/*
 * Apply warning for the full-name case, with its message taken from this feature's own resources.
 */
package ru.gardetra.sbis.clients_representative_create.model.errors

import androidx.annotation.StringRes
import ru.gardetra.sbis.clients_representative_create.R

internal class NotFilledFullName : ApplyWarning {
    @StringRes
    override val errorTextRes: Int = R.string.clients_representative_create_full_name_error
}
