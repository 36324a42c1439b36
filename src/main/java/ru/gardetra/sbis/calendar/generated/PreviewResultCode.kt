/*
 * Four preview result codes, from SUCCESS to LOGICAL_ERROR, kept by @Keep.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
enum class PreviewResultCode { SUCCESS, WARNING, ERROR, LOGICAL_ERROR }
