package ru.gardetra.sbis.edo_decl.passage

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.edo_decl.passage.applied.PassageAppliedBlockCreator
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig

/**
 * Компонент для работы с реализацией паспорта
 */
interface PassageComponent : PassageEventsProvider {

    /**
     * Стартует реализацию паспорта.
     * @param fragmentManager объект для работы с диалогами
     * @param config конфигурация, по которой будет происходить реализация
     * @param appliedBlockCreator функция для создания списка кастомных элементов
     * на странице реализации паспорта.
     */
    fun start(
        fragmentManager: FragmentManager,
        config: PassageConfig,
        appliedBlockCreator: PassageAppliedBlockCreator? = null
    )
}
