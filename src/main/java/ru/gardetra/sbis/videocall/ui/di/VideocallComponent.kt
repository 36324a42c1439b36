/*
 * Dagger component for one call screen that builds the VideoCallScope graph from VideocallModule
 * plus what the activity component exposes; the factory must be called first, then inject fills
 * the fragment, and stringProvider exposes the scoped string source.
 */
package ru.gardetra.sbis.videocall.ui.di

import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.videocall.host.ui.VideocallHostRouter
import ru.gardetra.sbis.videocall.ui.VideocallFragment
import ru.gardetra.sbis.videocall.ui.activity.di.VideocallActivityComponent

/**
 * Компонент устанавливает основной набор зависимостей для экрана звонка.
 * Компонент, отвечающий за внедрение зависимостей для видео.
 *
 */
@Component(dependencies = [VideocallActivityComponent::class], modules = [VideocallModule::class])
@VideoCallScope
interface VideocallComponent {

    /**
     * Every scoped object injected here is shared within this single component instance.
     */
    fun inject(fragment: VideocallFragment)

    fun stringProvider(): StringProvider

    @Component.Factory
    interface Factory {
        /**
         * The fragment and router become bound instances, so VideocallModule can request Fragment
         * and VideocallHostRouter directly.
         */
        fun create(@BindsInstance fragment: Fragment,
                   @BindsInstance hostRouter: VideocallHostRouter,
                   activityComponent: VideocallActivityComponent): VideocallComponent
    }
}
