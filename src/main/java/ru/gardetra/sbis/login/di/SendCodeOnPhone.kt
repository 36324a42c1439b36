package ru.gardetra.sbis.login.di

import javax.inject.Qualifier

/**
 * Qualifier для признака отправки кода на телефон
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SendCodeOnPhone
