/*
 * Critical error holding a string resource id, which getStringFrom resolves through Resources.
 */
package ru.gardetra.sbis.master.certificate.ui

import androidx.annotation.StringRes

data class CriticalErrorStringRes(@StringRes override val value: Int) : BaseError(), AsStringRes, AsCritical
