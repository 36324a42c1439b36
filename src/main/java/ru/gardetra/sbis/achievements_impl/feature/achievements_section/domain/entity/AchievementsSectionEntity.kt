package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.achievements_impl.PivFilter
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.BaseCell
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.EmployeesLoadMoreExpandCell
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.ExpandableBlock
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AchievementDocument
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.Employee
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsScreenState
import ru.gardetra.sbis.piv_document.generated.DocumentEmployeeAnchor
import ru.gardetra.sbis.piv_document.generated.PivDocument

/**
 * Базовое хранилище данных экрана детализации достижений.
 */
@Suppress("OptionalUnit")
interface AchievementsSectionEntity {

    /** Документ */
    val document: AchievementDocument?

    /** Редактируемое состояние документа */
    val editEntity: AchievementsSectionEditEntity

    /** Найти все данные по сотрудникам. */
    fun getAllEmployees(load: Boolean): List<BaseCell>

    /** Заголовок списка. */
    val head: List<UniversalBindingItem>

    /** Лоадер со счетчиком оставшихся сотрудников. */
    fun getLoadMore(action: () -> Unit): EmployeesLoadMoreExpandCell

    /** Сбросить все данные. */
    fun cleanData()

    /** Сбросить данные пагинации. */
    fun cleanPaginationData()

    /** Обновить данные с пагинацией. */
    fun updateEmployeesData(id: Long, loadMore: Boolean, clearData: Boolean, data: List<Employee>)

    /** Изменить открытость/закрытость секции сотрудников. */
    fun revertOpenCloseState(block: ExpandableBlock)

    /** Нужно ли подгрузить еще сотрудников. */
    fun haveMore(): Boolean

    /** Получить данные о текущей странице загруженных сотрудников. */
    fun currentPage(): Int

    /** Получить список сотрудников с пагинацией. */
    fun getEmployees(load: Int, next: Boolean): List<UniversalBindingItem>

    /** Получить текущий state экрана. */
    val currentScreenState: AchievementsScreenState

    /** Получить страницу для сотрудника */
    fun getPageNumber(id: Long): Int

    /** Проверка флага "Локальное вложение свернуто" в документе */
    val attachmentsIsExpanded: Boolean

    /** Флаг для открытия/закрытия секции Сотрудники в стандартном шаблоне. */
    val employeesIsExpanded: LiveData<Boolean>

    /** Исходный документ. */
    var rawDocument: PivDocument?

    val resolvedDocument: AchievementDocument?

    val isEmpty: Boolean

    val isCreate: Boolean

    val canEdit: Boolean

    val canDelete: Boolean

    /** Колличество сотрудников, которы еще не отображены в секции. */
    val moreEmployeesCount: Int

    /**
     * Обновление расширенного состояния документа.
     * @param document - расширенное состояние документа.
     */
    fun updateDocument(document: AchievementDocument)

    fun reInitEditEntity()

    /**
     * Изменение состояния экрана.
     * @param state новое состояние экрана.
     */
    fun changeScreenState(state: AchievementsScreenState)

    /**
     * Nullable, so callers must handle a missing filter.
     */
    fun provideFilter(): PivFilter?

    /**
     * Обновление фильтра документа.
     * @param filter новый фильтр документа.
     */
    fun updateFilter(filter: PivFilter)

    /**
     * Nullable, so callers must handle a missing anchor.
     */
    fun provideEmployeeAnchor(): DocumentEmployeeAnchor?

    fun provideEmployeesMapFilters(): Collection<Long>
}
