package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.interactor

import ru.gardetra.sbis.achievements_impl.PivFilter
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.ExpandableBlock
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AchievementDocument
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.AchievementsSectionEntity
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity.PublishSettings
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsChangeScreenStateListener
import ru.gardetra.sbis.piv_document.generated.DataErrorCallback
import ru.gardetra.sbis.piv_document.generated.DocumentRefreshedCallback
import ru.gardetra.sbis.piv_document.generated.EmployeesValidatedCallback
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Интерактор блока "Достижения"
 */
interface AchievementsSectionInteractor : AchievementsEditableSectionInteractor, AchievementsChangeScreenStateListener {

    /**
     * Сбросить состояние раскрытости до предыдущего.
     *
     * Нужно, если сразу после свернуть/раскрыть блок нажимается ссылка на экран редактирования.
     * И после возврата с экрана редактирования, нужно вернуть прежнее состояние раскрытости.
     * Этот метод нужно вызывать при возврате с экрана редактирования.
     */
    fun revertOpenCloseState(block: ExpandableBlock)

    /**
     * Список подписок
     * */
    /** Следить за состоянием объекта в бэке (например, для инвалидации кэша). */
    fun setRefreshedCallback(refreshedCallback: DocumentRefreshedCallback): Subscription

    /** Следить за результатом валидации адресатов. */
    fun setEmployeesValidateRefreshedCallback(validatedCallback: EmployeesValidatedCallback): Subscription

    /** Следить за некорректно заполненными данными. */
    fun setDataErrorCallback(callback: DataErrorCallback): Subscription

    /**
     * Прочитать данные блока "Достижения".
     *
     * @return данные блока "Достижения" или null, если не удалось прочитать данные.
     */
    suspend fun read(filter: PivFilter): AchievementDocument?

    suspend fun read(filter: PivFilter, entity: AchievementsSectionEntity): Boolean?

    /** Прочитать сохранённые ранее данные блока "Достижение" из кэша. */
    suspend fun readFromCache(filter: PivFilter): AchievementDocument?

    /** Обновить данные блока "Достижение" из кеша. */
    suspend fun readFromCache(filter: PivFilter, entity: AchievementsSectionEntity)

    /** Обновить данные для хранителя данных */
    suspend fun readEmployeesFromCache(entity: AchievementsSectionEntity)

    /** Обновить данные сотрудников и получить актуальный state их полей из ошибки. */
    suspend fun readEmployees(filter: PivFilter, entity: AchievementsSectionEntity)

    /** Обновить данные сотрудников и получить актуальный state их полей из ошибки. */
    suspend fun readEmployeesForCreate(filter: PivFilter, entity: AchievementsSectionEntity)

    /** Прочитать validateEmployees из кэша. */
    suspend fun readValidatedEmployeesFromCache()

    /** Последний сохранённый документ. */
    fun provideLastSavedDoc(): AchievementDocument?

    /** Настройки публикации */
    fun provideLastSavedPublishSettings(): PublishSettings?

    /**
     * Стартовать процесс добавления получателей.
     */
    fun startAddRecipientProcess(entity: AchievementsSectionEntity)

    /** Изменить важность. */
    fun changeImportance()

    /** Очистить интерактор. */
    fun onCleared()

}
