package ru.gardetra.sbis.schedulecontrol.violationdetails.contract.internal

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile
import ru.gardetra.sbis.schedule_control.generated.Violation
import ru.gardetra.sbis.schedule_control.generated.ViolationExceptionThrownCallback
import ru.gardetra.sbis.schedule_control.generated.ViolationUpdatedCallback

/**
 * Интерактор, отвечающий за загрузку данных о нарушении и профиле сотрудника
 * с помощью сервиса сгенерированного API.
 */
interface ViolationDetailsInteractor {

//region Violation
    /**
     * Прочитать документ и событие нарушения по uuid
     *
     * @param documentUuid uuid документа
     * @param violationEventUuid uuid события нарушения, если уже существует
     * @return Observable, возвращающий объект [Violation]
     */
    fun readAndPull(documentUuid: UUID, violationEventUuid: UUID?): Observable<Violation>

    /**
     * Прочитать событие нарушения
     *
     * @param violationEventUuid uuid события нарушения
     * @return Observable, возвращающий объект [Violation]
     */
    fun read(violationEventUuid: UUID): Observable<Violation>

    /**
     * Установить событие об обновлении данных о нарушении
     *
     * @param callback обратный вызов об обновлении данных о нарушении
     * @return Observable, возвращающий объект [Subscription]
     */
    fun setViolationUpdateCallback(callback: ViolationUpdatedCallback): Observable<Subscription>

    /**
     * Подписаться на событие об ошибке при работе с нарушением
     *
     * @param callback обратный вызов об ошибке при работе с нарушением
     * @return Observable, возвращающий объект [Subscription]
     */
    fun subscribeViolationExceptionThrown(callback: ViolationExceptionThrownCallback): Observable<Subscription>

    /**
     * Установить событие об ошибке синхронизации данных
     *
     * @param callback обратный вызов об ошибке синхронизации данных
     * @return Observable, возвращающий объект [Subscription]
     */
    fun setSyncErrorCallback(callback: DataRefreshCallback): Observable<Subscription>
//endregion

    /**
     * Получить профиль сотрудника
     *
     * @param discussionId идентификатор профиля сотрудника
     * @return Observable, возвращающий объект [EmployeeProfile]
     */
    fun getProfileDetails(discussionId: UUID): Observable<EmployeeProfile>

    /**
     * Получить кеш профиля сотрудника
     */
    fun getProfileDetailsFromCache(profileUUID: UUID): Observable<EmployeeProfile>

    /**
     * Подписаться на событие об обновлении данных профилей сотрудников
     *
     * @return Observable, возвращающий список идентификаторов обновлённых профилей
     */
    fun subscribeProfileDataRefreshCallback(): Observable<ArrayList<UUID>>
}
