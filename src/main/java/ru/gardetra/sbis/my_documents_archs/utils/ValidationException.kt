package ru.gardetra.sbis.my_documents_archs.utils

import androidx.annotation.StringRes

/**
 * Both fields are string resource ids: the message and the banner text.
 */
data class ValidationException(@StringRes val value: Int, @StringRes val bannerText: Int) : Exception()
