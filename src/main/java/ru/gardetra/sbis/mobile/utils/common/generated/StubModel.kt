/*
 * Pairs a stub type chosen by the caller with a message and details that default to empty.
 */
package ru.gardetra.sbis.mobile.utils.common.generated

import androidx.annotation.Keep

@Keep
data class StubModel<STUB_TYPE> (
    var type: STUB_TYPE,
    var message: String = "",
    var details: String = ""
)
