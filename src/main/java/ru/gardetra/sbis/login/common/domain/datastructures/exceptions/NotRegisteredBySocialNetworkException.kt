package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Исключение для события, когда пользователь не зарегистрирован через соц. сеть
 *
 * @param errorMessage сообщение для пользователя
 */
class NotRegisteredBySocialNetworkException(val errorMessage: String?) : Exception(errorMessage)
