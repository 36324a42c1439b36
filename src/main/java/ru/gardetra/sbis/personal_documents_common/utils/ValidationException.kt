/*
 * Validation error carrying two string resource ids, for the value and for a banner.
 */
package ru.gardetra.sbis.personal_documents_common.utils

import androidx.annotation.StringRes

class ValidationException(@StringRes val value: Int, @StringRes val bannerText: Int) : Exception()
