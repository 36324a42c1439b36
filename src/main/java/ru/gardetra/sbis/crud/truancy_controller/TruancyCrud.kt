package ru.gardetra.sbis.crud.truancy_controller

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.wtm_doc.generated.TruancyController

/**
 * Набор CRUD TruancyController.
 */
class TruancyCrud {
    /**
     * Провайдер контроллера TruancyController.
     * Лениво.
     */
    val controller: DependencyProvider<TruancyController> by lazy { provideController() }

    /**
     * Репозиторий для TruancyController.
     * Лениво.
     */
    val repository: TruancyRepository by lazy { provideRepository(controller) }

    /**
     * Предоставить провайдер контроллера TruancyController.
     *
     * @return провайдер контроллера TruancyController.
     */
    private fun provideController(): DependencyProvider<TruancyController> =
        DependencyProvider.create(TruancyController.Companion::instance)

    /**
     * Предоставить репозиторий для TruancyController.
     *
     * @param controller провайдер контроллера TruancyController.
     *
     * @return репозиторий для TruancyController.
     */
    private fun provideRepository(controller: DependencyProvider<TruancyController>): TruancyRepository =
        TruancyRepositoryImpl(controller)
}
