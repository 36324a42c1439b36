package ru.gardetra.sbis.videocall.v2.ui.host.di

import dagger.Binds
import dagger.Module
import ru.gardetra.sbis.videocall.v2.ui.host.CallHostRouter
import ru.gardetra.sbis.videocall.v2.ui.host.CallHostRouterImpl

/**
 * Модуль хост-фрагмента звонка.
 */
@Module
internal interface CallHostModule {

    /** Один роутер на компонент хоста. */
    @Binds
    @CallHostScope
    fun bindHostRouter(impl: CallHostRouterImpl): CallHostRouter
}
