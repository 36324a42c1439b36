package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.mapper

import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.BaseCell
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.EmployeesLoadMoreExpandCell
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AchievementDocument
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.Employee
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.AchievementsSectionEntity
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Фабрика по созданию ячеек для отображения на экране.
 */
internal interface AchievementsSectionScreenFactory {
    /**
     * Создание шапки экрана (ячейка получателей + ячейка даты вручения).
     *
     * @param document документ Достижения.
     * @param entity данные, с сервиса грузы для отображения ячееки даты, для экрана создания.
     */
    fun createHead(document: AchievementDocument, entity: AchievementsSectionEntity): List<UniversalBindingItem>

    /**
     * Создание списка получателей.
     *
     * @param document документ Достижения, с получателями, для просмотра.
     * @param employees список с новой порцией получателей.
     * @param entity данные, с сервиса грузы для отображения ячееки получателя, для экрана создания.
     * @param isLoadMoreNeeded флаг, необходим ли параметр "показать еще N".
     */
    fun createEmployeesList(
        document: AchievementDocument,
        employees: List<Employee>,
        entity: AchievementsSectionEntity,
        isLoadMoreNeeded: Boolean
    ): List<BaseCell>

    /**
     * Создание ячейки "показать еще N".
     *
     * @param collapsedDelta количество скрытых элементов.
     * @param numberListener обработчик нажатия на ячейку.
     * @return ячейка "показать еще N".
     */
    fun createLoadMoreCell(collapsedDelta: Int, numberListener: () -> Unit): EmployeesLoadMoreExpandCell
}
