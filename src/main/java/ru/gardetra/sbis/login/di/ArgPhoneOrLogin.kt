package ru.gardetra.sbis.login.di

import javax.inject.Qualifier

/**
 * Qualifier для телефона или логина из аргументов экрана
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ArgPhoneOrLogin
