/*
 * Outcome codes for a preview: SUCCESS, WARNING, ERROR or LOGICAL_ERROR.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
enum class PreviewResultCode { SUCCESS, WARNING, ERROR, LOGICAL_ERROR }
