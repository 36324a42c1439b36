package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Исключение для события потери данных сценария (регистрации, приглашения) */
class DataLostException : Exception()
