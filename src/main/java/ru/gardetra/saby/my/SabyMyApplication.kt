package ru.gardetra.saby.my

import ru.gardetra.sbis.multiprocess.impl.api.MultiProcessApplication
import ru.gardetra.sbis.multiprocess.impl.api.MultiProcessApplicationDependencies
import ru.gardetra.sbis.multiprocess.impl.api.ProcessesSpec

/**
 * Приложение Мои.Саби.
 */
class SabyMyApplication : MultiProcessApplication {

    /**
     * Конструктор.
     *
     * Вызывается при запуске приложения ОС Android.
     */
    @Suppress("unused")
    constructor() : super(SabyMyProcessesSpec())

    /**
     * Конструктор.
     *
     * Позволяет задать конкретную спецификацию процессов и зависимости
     *
     * @param processesSpec спецификация процессов
     * @param dependencies зависимости приложения
     */
    constructor(
        processesSpec: ProcessesSpec,
        dependencies: MultiProcessApplicationDependencies
    ) : super(
        processesSpec = processesSpec,
        dependencies = dependencies
    )
}
