package ru.gardetra.sbis.my_documents_archs.utils

import androidx.annotation.StringRes

/**
 * Ошибки, для которых в resources есть локализованное сообщение для пользователя
 */
data class ResourceException(@StringRes val value: Int) : Exception()
