package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Исключение для события, когда аккаунт клиента ещё разворачивается
 *
 * @param errorMesage сообщение для пользователя
 */
class AccountDeployingException(val errorMesage: String?) : Exception(errorMesage)
