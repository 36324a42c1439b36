package ru.gardetra.sbis.login.verification.host.di

import dagger.Module

/**
 * Модуль инжекторов дочерних фрагментов хоста подтверждения контактов.
 */
@Module
internal abstract class VerificationFragmentInjectors
