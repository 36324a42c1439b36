package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.repository

import java.util.UUID

import ru.gardetra.sbis.achievements_impl.PivFilter
import ru.gardetra.sbis.piv_document.generated.DataErrorCallback
import ru.gardetra.sbis.piv_document.generated.DocumentFilterCreate
import ru.gardetra.sbis.piv_document.generated.DocumentRefreshedCallback
import ru.gardetra.sbis.piv_document.generated.EmployeeList
import ru.gardetra.sbis.piv_document.generated.EmployeeValidateFilter
import ru.gardetra.sbis.piv_document.generated.EmployeesValidatedCallback
import ru.gardetra.sbis.piv_document.generated.PivDocument
import ru.gardetra.sbis.platform.generated.Subscription

/** Репозиторий работы с серверным api рдана. */
interface AchievementsSectionRepository {

    /**
     * Чтение документа.
     *
     * @param filter фильтр для чтения.
     * @return [PivDocument]
     */
    fun read(filter: PivFilter): PivDocument

    /**
     * Чтение документа из кеша.
     *
     * @param filter фильтр для чтения.
     * @return [PivDocument]
     */
    fun readFromCache(filter: PivFilter): PivDocument

    /**
     * Чтение списка участников.
     *
     * @param filter фильтр для чтения.
     * @return [EmployeeList]
     */
    fun readEmployees(filter: PivFilter): EmployeeList

    /**
     * Чтение списка участников из кеша.
     *
     * @param filter фильтр для чтения.
     * @return [EmployeeList]
     */
    fun readEmployeesFromCache(filter: PivFilter): EmployeeList

    /**
     * Создание документа по общему шаблону с указанием участников по выборке задач.
     *
     * @param create данные для создания.
     */
    fun createDocument(create: DocumentFilterCreate): PivDocument

    /**
     * Обновить док. Использовать для изменения значения свойства "Важный".
     *
     * @param document Документ рдана, для которого устанавливается важность.
     * @param important Признак важности рдана.
     */
    fun setImportant(document: PivDocument, important: Boolean)

    /**
     * Обновить док.
     *
     * @param document Документ рдана.
     */
    fun update(document: PivDocument)

    /**
     * Удаление документа рдана.
     *
     * @param uuid UUID документа для удаления.
     */
    fun delete(uuid: UUID): Boolean

    /**
     * Установка статуса "Прочитан" задаче рдана без получения ответа с сервера.
     *
     * @param documentUuid UUID документа
     * @param isRead флаг прочитано/непрочитано
     * @param ownerUuid UUID собственника
     */
    fun setReadStatus(documentUuid: UUID, isRead: Boolean, ownerUuid: UUID)

    /**
     * Вызов валидации выбранных участников.
     *
     * @param filter фильтр для валидации выбранных участников.
     */
    fun employeesValidate(filter: EmployeeValidateFilter): EmployeeList

    /**
     * Получение списка участников невалидных при валидации.
     */
    fun employeesValidateRefresh(): EmployeeList

    /**
     * Callback на обновление документа рдана.
     *
     * @param callback [DocumentRefreshedCallback].
     * @return [Subscription].
     */
    fun setRefreshedCallback(callback: DocumentRefreshedCallback): Subscription

    /**
     * Callback на событие ошибки.
     *
     * @param callback [DataErrorCallback].
     * @return [Subscription].
     */
    fun setDataErrorEvent(callback: DataErrorCallback): Subscription

    /**
     * Callback на валидацию списка участников.
     *
     * @param callback [EmployeesValidatedCallback].
     * @return [Subscription].
     */
    fun setEmployeesValidateRefreshedCallback(callback: EmployeesValidatedCallback): Subscription

    /** Очистить данные репозитория. */
    fun onCleared()

}
