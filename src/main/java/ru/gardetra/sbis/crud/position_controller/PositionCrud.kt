package ru.gardetra.sbis.crud.position_controller

import ru.gardetra.sbis.calendar.generated.PositionController
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Инкапсулирует работу с CRUD PositionController и скрывает его от остальной части приложения.
 *
 * *CRUD* расшифровывается как *Create, Read, Update и Delete* (создание, чтение, обновление и удаление) — это
 * четыре базовые операции, которые можно выполнять с информацией, и по этим операциям названа архитектура.
 *
 * Зависимости для работы CRUD разрешается через DI вручную.
 */
class PositionCrud(
) {
    /**
     * Возвращает репозиторий для работы с Position ядром.
     *
     * @return экземпляр репозитория [PositionRepository].
     * */
    val repository: PositionRepository by lazy { provideRepository(controller) }

    /**
     * Declaration order does not matter here: both properties are lazy, so controller is first
     * created when repository is read.
     */
    private val controller: DependencyProvider<PositionController> by lazy { provideController() }

    private fun provideController() = DependencyProvider.create { PositionController.instance() }

    /**
     * The repository receives the provider, not the controller itself.
     */
    private fun provideRepository(
        controller: DependencyProvider<PositionController>
    ): PositionRepository = PositionRepositoryImpl(controller)
}
