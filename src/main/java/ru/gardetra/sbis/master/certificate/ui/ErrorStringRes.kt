/*
 * Error holding a string resource id, which getStringFrom resolves through Resources.
 */
package ru.gardetra.sbis.master.certificate.ui

import androidx.annotation.StringRes

data class ErrorStringRes(@StringRes override val value: Int) : BaseError(), AsStringRes
