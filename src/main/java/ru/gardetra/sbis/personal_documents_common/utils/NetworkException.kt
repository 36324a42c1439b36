package ru.gardetra.sbis.personal_documents_common.utils

import androidx.annotation.StringRes

/** Ошибка сети */
class NetworkException(@StringRes val text: Int) : Exception()
