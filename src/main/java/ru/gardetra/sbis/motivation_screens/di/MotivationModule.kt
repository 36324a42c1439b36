/*
 * Supplies the motivation Dagger graph with the current user's UUID, a DependencyProvider wrapping
 * StatisticsController.instance(), and the statistics service built from that provider. The
 * provider and service are MotivationScope-scoped, so each component instance shares one of each.
 */
package ru.gardetra.sbis.motivation_screens.di

import dagger.Provides

import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.motivation.generated.StatisticsController
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService
import ru.gardetra.sbis.motivation_screens.features.common.statistics.MotivationStatisticsServiceImpl

/**
 * Модуль мотивации
 */
@dagger.Module
internal class MotivationModule {

    /**
     * UUID текущего пользователя.
     *
     * @param dependency - зависимости
     */
    @Provides
    @Named(CURRENT_USER_UUID)
    fun provideCurrentUserUUID(dependency: MotivationDependency): UUID? {
        // Yields null when the login interface has no current person id.
        return dependency.loginInterface
            .currentPersonId
            ?.let {
                // An id that does not parse as a UUID, such as "abc", also yields null instead of
                // throwing.
                runCatching { UUID.fromString(it) }.getOrNull()
            }
    }

    /**
     * Создание провайдера для StatisticsController
     */
    @Provides
    @MotivationScope
    fun provideStatisticController(): DependencyProvider<StatisticsController> {
        return DependencyProvider.create { StatisticsController.instance() }
    }

    /**
     * Создание сервиса для работы со статистиками
     *
     * @param controller - контроллер статистик
     */
    @Provides
    @MotivationScope
    fun provideStatisticsService(
        controller: DependencyProvider<StatisticsController>
    ): MotivationStatisticsService {
        // Takes the scoped provider from provideStatisticController.
        return MotivationStatisticsServiceImpl(controller)
    }
}
