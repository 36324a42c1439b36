/*
 * Messages that ReducerImpl folds into BillingStore.State: replace the whole state, merge
 * validation statuses, or set the progress flag.
 */
package ru.gardetra.sbis.login.screens.reg.billing.store

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

internal sealed interface Msg {
    /** Обновление всего состояния */
    data class Initialized(val state: BillingStore.State) : Msg

    /**
     * A null field keeps the current status in the reducer, so this message cannot clear a status
     * back to null.
     */
    data class UpdateValidation(
        val innStatus: PlatformSbisString? = null,
        val kppStatus: PlatformSbisString? = null,
        val orgNameStatus: PlatformSbisString? = null,
    ) : Msg

    data class UpdateProgress(val value: Boolean) : Msg
}
