package ru.gardetra.sbis.personal_documents_common.utils

import androidx.annotation.StringRes

/** Исключение с ID ресурса в аргументе. */
class ResourceException constructor(@StringRes val value: Int) : Exception()
