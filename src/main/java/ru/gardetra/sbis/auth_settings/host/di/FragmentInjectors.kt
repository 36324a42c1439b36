package ru.gardetra.sbis.auth_settings.host.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.gardetra.sbis.auth_settings.security.di.SecurityModule
import ru.gardetra.sbis.auth_settings.security.presentation.SecurityFragment
import ru.gardetra.sbis.login.common.utils.FragmentScope

/**
 * Модуль, который нужен для построения необходимых даггеру фабрик AndroidInjector для фрагментов.
 */
@Module
internal interface FragmentInjectors {

    /** @SelfDocumented */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SecurityModule::class])
    fun bindSecurityFragment(): SecurityFragment
}
