/*
 * Apply warning whose message resource comes from the common module's no-network string.
 */
package ru.gardetra.sbis.clients_representative_create.model.errors

import androidx.annotation.StringRes
import ru.gardetra.sbis.common.R

internal class NoInternetConnection : ApplyWarning {
    @StringRes
    override val errorTextRes: Int = R.string.common_no_network_available_check_connection
}
