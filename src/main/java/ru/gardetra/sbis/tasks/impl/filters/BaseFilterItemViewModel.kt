package ru.gardetra.sbis.tasks.impl.filters

import ru.gardetra.sbis.tasks.decl.filters.FilterGroup

/**
 * Абстрактная вьюмодель для неизменяемой модели(данные) [FilterGroup]
 * Имеет возможность отслеживать изменения и откатывать их
 *
 */
internal sealed class BaseFilterItemViewModel(group: FilterGroup) : FilterItemViewModel(group) {
    /**
     * Проверить произошли ли изменения с состоянием фильтра
     *
     * @return true - в модели произошли изменения, false - нет
     */
    abstract fun checkForChanges(): Boolean

    /**
     * Сбросить изменения для вью модели, чтобы она совпадала с моделью
     */
    abstract fun rollbackChanges()

    /**
     * Собрать модель с учетом настроек из вью модели
     *
     * @return неизменяемуая модель [FilterGroup] с актуальным состоянием вью модели
     */
    abstract fun toImmutableDataModel() : FilterGroup
}
