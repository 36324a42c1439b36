package ru.gardetra.sbis.login.di

import javax.inject.Qualifier

/**
 * Qualifier для номера телефона из аргументов экрана
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ArgPhoneNumber
