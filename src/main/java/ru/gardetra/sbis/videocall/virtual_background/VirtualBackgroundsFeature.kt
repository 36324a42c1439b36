package ru.gardetra.sbis.videocall.virtual_background

import androidx.annotation.AnyThread

import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundDependency
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundsRepository
import ru.gardetra.sbis.videocall.virtual_background.di.BackgroundsRepositoryComponent
import ru.gardetra.sbis.videocall.virtual_background.di.DaggerBackgroundsRepositoryComponent

/**
 * Точка входа в фичу виртуальных фонов: создаёт DI-component фичи (репозиторий) и отдаёт [repository].
 * Component лениво кэшируется [@Synchronized], чтобы не создавать его больше, чем раз.
 */
object VirtualBackgroundsFeature {

    private var component: BackgroundsRepositoryComponent? = null

    /**
     * The lock makes concurrent first calls build a single component. Once it is cached, the
     * dependency passed to later calls is ignored and the first one stays in use.
     */
    @Synchronized
    private fun component(dependency: VirtualBackgroundDependency): BackgroundsRepositoryComponent =
        component ?: DaggerBackgroundsRepositoryComponent.factory().create(dependency).also { component = it }

    /** Репозиторий фонов из DI-компонента фичи. */
    internal fun repository(dependency: VirtualBackgroundDependency): BackgroundsRepository =
        component(dependency).repository

    /**
     * Запускает репозиторий фонов.
     */
    @AnyThread
    fun start(dependency: VirtualBackgroundDependency) {
        // Any thread may call this. The first caller to reach component() builds and caches the
        // component.
        component(dependency).repository.start()
    }
}
