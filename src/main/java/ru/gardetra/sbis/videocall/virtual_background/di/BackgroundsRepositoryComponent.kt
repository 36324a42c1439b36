/*
 * Dagger component that builds the app-scoped backgrounds repository from
 * BackgroundsRepositoryModule. The factory binds the feature dependency, which the module reads
 * for context, storage, loading manager, login interface and state holder.
 */
package ru.gardetra.sbis.videocall.virtual_background.di

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundDependency
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundsRepository

/**
 * Компонент для зависимостей модуля [BackgroundsRepositoryModule]
 */
@PerApp
@Component(
    modules = [
        BackgroundsRepositoryModule::class
    ]
)
interface BackgroundsRepositoryComponent {

    val repository: BackgroundsRepository

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance dependency: VirtualBackgroundDependency
        ): BackgroundsRepositoryComponent
    }
}
