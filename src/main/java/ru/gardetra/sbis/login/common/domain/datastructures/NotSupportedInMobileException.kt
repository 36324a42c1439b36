package ru.gardetra.sbis.login.common.domain.datastructures

/**
 * Exception if request is not supported in mobile
 */
class NotSupportedInMobileException : Exception()
