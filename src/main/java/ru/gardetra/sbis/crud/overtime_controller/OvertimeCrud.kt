package ru.gardetra.sbis.crud.overtime_controller

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.wtm_doc.generated.OvertimeController

/**
 * Инкапсулирует работу с CRUD и скрывает ее от остальной части приложения.
 *
 * *CRUD* расшифровывается как *Create, Read, Update и Delete* (создание, чтение, обновление и удаление) — это
 * четыре базовые операции, которые можно выполнять с информацией, и по этим операциям названа архитектура.
 *
 * Зависимости для работы CRUD разрешается через DI вручную.
 */
internal class OvertimeCrud {

    /** Возвращает инстанс самого ядра для работы с графиком, СБИС. */
    private val controller: DependencyProvider<OvertimeController> by lazy { provideController() }

    /** Возвращает репозиторий для работы с данным CRUD. */
    val repository: OvertimeRepository by lazy { provideRepository(controller) }

    /**
     * Wraps the instance() call in a provider, so the repository gets this provider instead of a
     * controller object.
     */
    private fun provideController() = DependencyProvider.create { OvertimeController.instance() }

    /**
     * Runs once, on the first read of repository, and that read also creates the controller
     * provider.
     */
    private fun provideRepository(
        controller: DependencyProvider<OvertimeController>
    ): OvertimeRepository = OvertimeRepositoryImpl(controller)
}
