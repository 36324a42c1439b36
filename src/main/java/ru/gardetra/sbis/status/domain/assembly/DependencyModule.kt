package ru.gardetra.sbis.status.domain.assembly

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.custom_status.generated.CustomStatusController

/**
 * Модуль частных зависимостей фичи. Нужен чтобы не передавать явно большое количество сервисных классов
 *
 */
@Module
internal class DependencyModule {

    @Provides
    @PerFeatureScope
    fun provideCustomStatusController(): CustomStatusController {
        return CustomStatusController.instance()
    }

}
