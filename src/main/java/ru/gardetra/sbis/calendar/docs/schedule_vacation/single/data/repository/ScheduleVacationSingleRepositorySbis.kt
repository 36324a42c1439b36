package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.rx2.asFlow

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ButtonBlockState
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.CodeException
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.RestartDocFlowWarning
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleSyncErrorCode
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSinglePeriods
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud.docinfo_controller.CalendarDocInfoCommandWrapper
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationRepository
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.motivation.generated.MotivationController
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.wtm_doc.generated.ActionInfoDto
import ru.gardetra.sbis.wtm_doc.generated.ActionInfoItemDto
import ru.gardetra.sbis.wtm_doc.generated.BlockingState
import ru.gardetra.sbis.wtm_doc.generated.BlockingStateEnum
import ru.gardetra.sbis.wtm_doc.generated.CallingScreenType
import ru.gardetra.sbis.wtm_doc.generated.CompensationCheckRightsDto
import ru.gardetra.sbis.wtm_doc.generated.CompensationController
import ru.gardetra.sbis.wtm_doc.generated.CompensationDto
import ru.gardetra.sbis.wtm_doc.generated.CompensationFilter
import ru.gardetra.sbis.wtm_doc.generated.CompensationReadAvailableTypesFilter
import ru.gardetra.sbis.wtm_doc.generated.CompensationTypesByChainId
import ru.gardetra.sbis.wtm_doc.generated.CompensationUpdateFilter
import ru.gardetra.sbis.wtm_doc.generated.CopyVSChangeFilter
import ru.gardetra.sbis.wtm_doc.generated.CopyVSChangeResult
import ru.gardetra.sbis.wtm_doc.generated.CreateVSChangeResult
import ru.gardetra.sbis.wtm_doc.generated.CreationVacationFilter
import ru.gardetra.sbis.wtm_doc.generated.DeleteFilter
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysChosenDto
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysController
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysFilter
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import ru.gardetra.sbis.wtm_doc.generated.NewVacationInfoDto
import ru.gardetra.sbis.wtm_doc.generated.PositionController
import ru.gardetra.sbis.wtm_doc.generated.PositionDto
import ru.gardetra.sbis.wtm_doc.generated.PositionFilter
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult
import ru.gardetra.sbis.wtm_doc.generated.VacIntersectionFilter
import ru.gardetra.sbis.wtm_doc.generated.VacationController
import ru.gardetra.sbis.wtm_doc.generated.VacationInfoDto
import ru.gardetra.sbis.wtm_doc.generated.VacationIntersectionsDto
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleDto
import ru.gardetra.sbis.wtm_doc.generated.VacationSyncCode
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleFilter
import ru.gardetra.sbis.wtm_doc.generated.VacationType
import ru.gardetra.sbis.wtm_doc.generated.VerifiedParam
import ru.gardetra.sbis.wtm_doc.generated.VshOrFactInfoDto

import timber.log.Timber

/**
 * Реализация [ScheduleVacationSingleRepository] через [ScheduleVacationRepository].
 *
 * @param rep внешний интерфейс для получения данных графика и изменения состояния КОД
 * @param person внешний интерфейс взаимодейстаия с Person
 * @param vac внешний интерфейс взаимодействия с Vacation
 * @param event внешний интерфейс взаимодействия с Event
 * @param docInfo внешний интерфейс взаимодействия с DocInfo
 * @param motivation внешний интерфейс взаимодействия с Motivation
 * @param position внешний интерфейс взаимодействия с Position
 * @param extDaysProvider внешний интерфейс взаимодействия с ExtDays
 * @param login внешний интерфейс взаимодействия с Login
 * @param repCompensation внешний интерфейс взаимодействия с Compensation
 *
 * @see ScheduleVacationSingleRepository
 */
class ScheduleVacationSingleRepositorySbis(
   // интерфейс для получения данных графика и изменения состояния КОД
   private val rep: ScheduleVacationRepository,
   // внешний интерфейс для получения данных сотрудника
   private val person: DependencyProvider<PersonControllerWrapper>,
   // внешний интерфейс для получения данных отпуска
   internal val vac: DependencyProvider<VacationController>,
   // внешний интерфейс для получения событий Event
   private val event: CalendarEventsCrud,
   // внешний интерфейс для получения данных документа DocInfo
   private val docInfo: CalendarDocInfoCommandWrapper,
   // внешний интерфейс для получения данных по мотивации
   internal val motivation: DependencyProvider<MotivationController>,
   // внешний интерфейс для получения данных должности
   private val position: DependencyProvider<PositionController>,
   // внешний интерфейс для получения дополнительных дней отпуска
   private val extDaysProvider: DependencyProvider<ExtDaysController>,
   // внешний интерфейс для реализации авторизации
   private val login: LoginInterface,
   // внешний интерфейс для редактирования компенсационных дней
   private val repCompensation: DependencyProvider<CompensationController>,
) : ScheduleVacationSingleRepository,
   LoginInterface by login {

   //region схема отпусков
   /**
    * Преобразователь данных отпусков в [ScheduleVacationSinglePeriods]
    * @see ScheduleVacationSingleRepositorySbis
    */
   internal val mapperPlan = PlanIntervalMapper()
   //endregion

   //region ScheduleVacationSingleRepository

   //region транзакции
   /**
    * Начало транзакции создания нового отпуска.
    * @param personUUID сотрудник
    */
   override fun beginNewTransaction(
      personUUID: UUID,
   ) = callbackFlow<NewVacationInfoDto> {
      beginNewTransactionFlow(this, personUUID, this@ScheduleVacationSingleRepositorySbis)
   }.flowOn(Dispatchers.IO)

   /**
    * Начало транзакции редактирования плана отпусков.
    * @param personUUID сотрудник
    * @param workId рабочий идентификатор
    * @param year год графика
    */
   override fun beginEditTransaction(
      personUUID: UUID,
      workId: Long,
      year: Date
   ) = flow<Unit> {
      // Unit is emitted only after startTransactionEditPlanVacation returns. An exception from it
      // reaches the collector instead.
      vac.get().startTransactionEditPlanVacation(workId, personUUID, year)
      emit(Unit)
   }.flowOn(Dispatchers.IO)
   //endregion

   //region КОД документа
   /**
    * Получение данных документа
    * @param docUUID UUID документа
    */
   override fun getDoc(
      docUUID: UUID,
      docType: String,
   ) = callbackFlow<VacationScheduleDto> {
      Timber.d("getDoc: start")
      //подпишемся на изменение данных документа
      val subscription = rep.readCompleted().subscribe(VacationScheduleReadCallback(this))
      val sync = rep.read(docUUID)
      if (sync != null) {
         Timber.d("getDoc: read not null")
         channel.send(sync)
      }
      awaitClose { subscription.disable() }
   }.flowOn(Dispatchers.IO)

   /**
    * Сохранение документа: записывает прочитанный документ [docUuid] обратно через update
    */
   override suspend fun save(docUuid: UUID) = withContext(Dispatchers.IO) {
      rep.read(docUuid)?.rpDocument?.let { rep.update(VacationScheduleFilter(it)) } ?: Unit
   }

   /**
    * Получение списка периодов графика отпусков [ScheduleVacationSinglePeriods]
    * @param docId ID документа
    * @param docUuid UUID документа
    */
   override fun getVacations(
      docId: Long?,
      personUUID: UUID,
      docUuid: UUID,
      chainId: Long?,
   ) = callbackFlow<ScheduleVacationSinglePeriods> {
      Timber.d("getVacations: start")
      //подпишемся на изменение данных отпуска
      val subscription = rep.readPlanIntervalsCompleted().subscribe(
         VacationsCallback(this, this@ScheduleVacationSingleRepositorySbis)
      )
      val vacation = rep.readPlanIntervals(
         docId,
         docUuid,
         personUUID,
         chainId
      )
      channel.send(mapperPlan.map(vacation))
      Timber.d("getVacations: read list size ${vacation.employeeSelfmode.size}")
      awaitClose { subscription.disable() }
   }.flowOn(Dispatchers.IO)

   /**
    * Принятие/снятие отметки ознакомления с графиком отпусков
    * @param personUUID UUID назначения (сотрудника)
    * @param verified состояние отметки ознакомления
    */
   override fun setVerify(
      docUuid: UUID,
      personUUID: UUID,
      verified: ButtonBlockState,
      chainId: Long?,
   ) = callbackFlow<VerifiedParam> {
      val subscription = rep.setVerifiedStateCompleted().subscribe(SetVerifyCallback(this))
      // Any ButtonBlockState other than VERIFIED is sent as NOT_APPROVED.
      rep.setVerifiedState(
         VerifiedParam(
            docUuid,
            personUUID,
            chainId,
            BlockingState(if (verified == ButtonBlockState.VERIFIED)
               BlockingStateEnum.VERIFIED
            else
               BlockingStateEnum.NOT_APPROVED,
               true)
         )
      )
      awaitClose { subscription.disable() }
   }

   /**
    * Получение данных по несовпадающим графикам
    */
   override fun intersection(vacIntersectionFilter: VacIntersectionFilter) = callbackFlow<VacationIntersectionsDto> {
      val subscription = rep.readVacationIntersectionsCompleted().subscribe(IntersectionCallback(this))
      send(rep.readVacationIntersections(vacIntersectionFilter))
      awaitClose { subscription.disable() }
   }.flowOn(Dispatchers.IO)
   //endregion

   //region отпуск (VacationController.kt)
   /**
    * Удаление отпуска
    * @param docId ID документа
    * @param personUUID UUID сотрудника
    * @param workId рабочий идентификатор отпуска
    * @param chainId id изменения
    * @param date дата, за которую удаляется отпуск
    * @param skipRules параметр, регулирующий поведение проверки ошибок по уставу
    */
   override fun deleteVacation(
      docId: Long,
      personUUID: UUID,
      workId: Long,
      chainId: Long?,
      date: Date,
      skipRules: Boolean,
   ): Flow<VacActionResult> = callbackFlow {
      // Subscribing before calling delete means a completion raised during or right after the call
      // is not missed. The other flows here follow the same order.
      val subscription = vac.get().vacationActionComplete().subscribe(DeleteVacationCallback(this, workId))
      vac.get().delete(
         DeleteFilter(
            workId,
            docId,
            personUUID,
            chainId,
            date,
            skipRules
         )
      )

      awaitClose { subscription.disable() }
   }.flowOn(Dispatchers.IO)
   
   /**
    * Получение информации об интервале отпуска
    * @param docUUID UUID документа
    * @param personUUID UUID сотрудника
    * @param start дата начала отпуска
    * @param end дата окончания отпуска
    * @param chainId цепочка документов
    */
   override fun getDetail(
      docUUID: UUID,
      personUUID: UUID,
      start: LocalDate,
      end: LocalDate,
      chainId: Long?,
   ) = callbackFlow<VacationPreviewResult> {
      
      val subscription = vac.get().vacationPreviewUpdated().subscribe(VacationPreviewCallback(start, end, this))
      send(
         vac.get().preview(
            CreationVacationFilter(
               ActionInfoDto(ActionInfoItemDto().apply {
                  setValue(VacationInfoDto(
                     start.toDate(),
                     end.toDate(),
                     personUUID,
                     0,
                     VacationType.ANNUAL,
                     null,
                     null,
                     0L,
                     chainId,
                     null,
                     null,
                     null,
                     null,
                     VshOrFactInfoDto.VSH,
                     null,
                     null,
                     ArrayList(),
                  ))
               }),
               CallingScreenType.VSCH,
               true,
            )
         )
      )
      awaitClose { subscription.disable() }
   }.flowOn(Dispatchers.IO)

   /**
    * Получение информации об остатке отпусков
    * @param personUUID UUID сотрудника
    * @param chainId цепочка документов
    * @param year дата, с которой начинается период действия информации об остатке отпусков.
    *              для получения верных данных нужно передать 1 января года начала отпуска
    */
   override fun getVacinfo(
      personUUID: UUID,
      chainId: Long?,
      year: Date
   ) = callbackFlow<VacationPreviewResult> {
      val subscription = vac.get().vacationPeriodsUpdated().subscribe(VacinfoCallback(this))
      send(
         vac.get().getVacationPeriods(personUUID,
         chainId,
         year,
         CallingScreenType.VSCH)
      )
      awaitClose { subscription.disable() }
   }.flowOn(Dispatchers.IO)

   override fun addVacation(
      personUUID: UUID,
      start: LocalDate,
      end: LocalDate,
      comment: String?,
      extDays: List<ExtDaysChosenDto>?,
      ignoreRules: Boolean,
      chainId: Long?,
      fSaveAndExit: Boolean,
   ) = callbackFlow<VacActionResult> {
      val subscriptionResult = vac.get().vacationActionComplete().subscribe(AddVacationSbCallback(this))
      val subscriptionClose = vac.get().closeCardAction().subscribe(AddVacationCloseCardCallback(fSaveAndExit, this))

      val vacCreation = vac.get().add(
         CreationVacationFilter(
            ActionInfoDto(ActionInfoItemDto().apply {
               // extDays is copied into a new ArrayList, and null becomes an empty list.
               setValue(VacationInfoDto(
                  start.toDate(),
                  end.toDate(),
                  personUUID,
                  0,
                  VacationType.ANNUAL,
                  null,
                  comment,
                  141L,
                  chainId,
                  vshOrFact = VshOrFactInfoDto.VSH,
                  extDaysChosen = ArrayList(extDays ?: emptyList()),
               ))
            }),
            CallingScreenType.VSCH,
            ignoreRules,
         )
      )

      Timber.d("add vacation $vacCreation")

      // The codes in the first branch leave the flow open, so the collector waits for the
      // action-complete or close-card event. Every other code ends the flow with an error before
      // any event can be delivered.
      val resultCode = vacCreation.actionErrorCode

      // Эти коды не считаются ошибкой добавления отпуска
      if ((resultCode == VacationSyncCode.WARNING_NEED_SIGN
         || resultCode == VacationSyncCode.WARNING_NEED_TO_CONTINUE_DOCFLOW
         || resultCode == VacationSyncCode.NONE
         || resultCode == VacationSyncCode.WARNING_NEED_TO_SHEDULE_AGREE
         || resultCode == VacationSyncCode.ERROR_OR_WARNING_CHECK_RULES
            )) {
          // ничего не делаем
      } else if (resultCode == VacationSyncCode.NEED_TO_INTERRUPT_DOCFLOW) {
          // NEED_TO_INTERRUPT_DOCFLOW gets its own exception type, carrying the controller's
          // message, so the collector can tell it apart from a conflict.
          close(RestartDocFlowWarning(vacCreation.actionErrorMsg))
      } else {
          close(CodeException(
             vacCreation.actionErrorMsg,
             ScheduleSyncErrorCode.CONFLICT_ERROR
          ))
      }
      // This runs whichever branch was taken above, because close() only marks the channel closed
      // and does not leave the block.
      vac.get().commitTransaction()
      awaitClose {
         subscriptionResult.disable()
         subscriptionClose.disable()
      }
   }.flowOn(Dispatchers.IO)
   //endregion

   //region Person (PersonControllerWrapper)
   /**
    * Получаем информацию о сотруднике
    * @param personUUID идентификатор сотрудника
    * @return Данные сотрудника
    */
   override fun getPerson(
      personUUID: UUID,
   ): Flow<Person> = callbackFlow {
      val callback = person.get().setDataRefreshCallback {
         person.get().getPersonFromCache(personUUID)?.let {
            trySendBlocking(it)
         }
         // The refresh callback ends the flow even when the cache still has no such person, so the
         // flow can complete without a value.
         close()
      }
      // A non-null synchronous result is emitted at once and ends the flow. Null means waiting for
      // the refresh callback.
      person.get().getPersonWithSync(personUUID)?.let {
         trySendBlocking(it)
         close()
      }
      awaitClose { callback.disable() }
   }.flowOn(Dispatchers.IO)

   /**
    * Получение инициалов сотрудника
    * @param fullName ФИО для формирования инициалов
    */
   override fun getPersonInitialsStubData(fullName: String) = flow<InitialsStubData> {
      person.get().getPersonInitialsStubData(fullName)?.let { emit(it) }
   }.flowOn(Dispatchers.IO)
   //endregion

   //region UUID
   /**
    * Получение uuid сотрудника по ID документа
    */
   override fun getUuid(documentId: Long): Flow<UUID> = UuidFlow(docInfo.read(documentId))

   /**
    * Метод проверки доступности создания/редактирования
    */
   override fun canCreateVacation(personUuid: UUID): Flow<Boolean> {
      Timber.d("canCreateVacation: start")
      // take(2) lets at most two regulation emissions through before the stream completes. Each
      // one maps to whether the regulations offer a fact vacation. There is no flowOn here, unlike
      // most flows in this class.
      return event.commandWrapper
         .eventCreationRegulationsForFirstScreen(personUuid)
         .take(2)
         .asFlow()
         .mapLatest { regulations ->
            canCreateVacation(regulations)
         }
   }
   //endregion

   //region Motivation (MotivationController)
   /**
    * Получение данных по расчету пенальти
    * @param personId ИД сотрудника
    * @param from начало периода
    * @param to конец периода
    */
   override fun getPenalties(
      personId: Long,
      from: Date,
      to: Date,
   ): Flow<Long> = callbackFlow<Long?> {
      PenaltiesProducer(personId, from, to, this@ScheduleVacationSingleRepositorySbis).invoke(this)
   }.filterNotNull().flowOn(Dispatchers.IO)
   //endregion

   //region Position (PositionController)
   /**
    * Получаем список позиций для сотрудника
    * @param personUuid идентификатор сотрудника
    */
   override fun getPositions(
      personUuid: UUID,
   ): Flow<List<PositionDto>> = callbackFlow<ArrayList<PositionDto>> {
      val subscription = position.get().dataRefreshed().subscribe(PositionsRefreshCallback(personUuid, this))
      channel.send(
         position.get().list(
            PositionFilter(personUuid)
         ).result
      )

      awaitClose { subscription.disable() }
   }.flowOn(Dispatchers.IO)
   //endregion

   //region ExtDays (ExtDaysController)
   /**
    * Получаем дерево ДДО для отображения
    * @param person ИД сотрудника
    * @param chainId цепочка изменения
    */
   override fun getExtDaysTree(
      person: UUID,
      chainId: Long,
      startDate: LocalDate,
      endDate: LocalDate,
   ) = callbackFlow<ArrayList<ExtDaysNodeDto>> {
      val subscription = extDaysProvider.get().extDaysListCompleted().subscribe(ExtDaysTreeCallback(this))

      send(extDaysProvider.get().list(ExtDaysFilter(
         person,
         chainId,
         null,
         startDate,
         endDate,
      )).result)

      awaitClose { subscription.disable() }
   }.flowOn(Dispatchers.IO)
      .catch {
         Timber.w(it, "loadExtDays error")
         emit(ArrayList())
      }
   //endregion

   //region компенсационные дни КПЕ
   /**
    * Отображение компенсационных дней сотрудника
    * @param personUuid идентификатор сотрудника
    * @param chainId цепочка документа
    * @param date период отпуска
    */
   override fun requestListCompensations(
      personUuid: UUID,
      chainId: Long?,
      date: LocalDate,
   ) = callbackFlow<ArrayList<CompensationTypesByChainId>> {
      val subscription = repCompensation.get().compensationReadAvailableTypesCompleted()
         .subscribe(RequestListCompensationsCallback(this))

      channel.send(
         repCompensation.get().readAvailableTypes(
         CompensationReadAvailableTypesFilter(personUuid, chainId, date)
         )
      )

      awaitClose { subscription.disable() }
   }.flowOn(Dispatchers.IO)

   /**
    * Проверка возможности создания компенсационных дней
    * @param personUuid идентификатор сотрудника
    * @param date дата, на которую смотрится возможность создания КПЕ
    */
   override fun getRightsCreateCompensation(
      personUuid: UUID,
      date: LocalDate,
   ) = callbackFlow<ArrayList<CompensationCheckRightsDto>> {
      val subscription = repCompensation.get().checkRightsReceived().subscribe(CheckRightsCallback(this))

      trySend(repCompensation.get().checkRights(
         CompensationFilter(
            personUuid,
            null,
            date
         )
      ))

      awaitClose { subscription.disable() }
   }.flowOn(Dispatchers.IO)

   /**
    * Удаление компенсационных дней
    */
   override fun deleteCompensation(id: Long) = flow {
      // There is no flowOn here or in saveCompensation, so the controller call runs in the
      // collector's context.
      repCompensation.get().delete(id)
      emit(Unit)
   }

   /**
    * Создание/редактирование компенсационных дней
    * @param compensationDto данные компенсации
    * @param docUuid UUID документа
    */
   override fun saveCompensation(
      compensationDto: CompensationDto,
      docUuid: UUID,
   ) = callbackFlow<Unit> {
      val subscription = repCompensation.get().compensationUpdateCompleted().subscribe(SaveCompensationCallback(this))

      val filter = CompensationUpdateFilter(compensationDto, docUuid)
      repCompensation.get().update(filter)

      awaitClose { subscription.disable() }
   }
   //endregion

   //region копирование отпусков
   /**
    * Копирование данных графика отпусков из предыдущего версии графика
    * @param personUUID идентификатор сотрудника
    * @param fromChainId цепочка предыдущего графика
    * @param toChainId цепочка текущего графика
    * @param date дата года выбранного отпуска
    */
   override fun copyVacations(
      personUUID: UUID,
      fromChainId: Long,
      toChainId: Long,
      date: Date,
   ) = callbackFlow<CopyVSChangeResult> {
      val subscription = rep.copyVSChangeCompleted().subscribe(CopyVacationsCallback(this))

      // A failure to start the copy is logged and ends the flow with that error. Otherwise the flow
      // waits for a completion event.
      try {
         rep.copyVSChange(CopyVSChangeFilter(personUUID, date, fromChainId, toChainId))
      } catch (e: Exception) {
         Timber.e(e)
         close(e)
      }
      awaitClose { subscription.disable() }
   }.flowOn(Dispatchers.IO)
   //endregion

   //region создание изменения графика отпусков
   /**
    * Создание изменения графика отпусков.
    * @param personUuid идентификатор сотрудника
    * @param date момент, на который создается график
    */
   override fun createChangeSchedule(
      personUuid: UUID,
      date: Date,
      chainId: Long?,
   ) = callbackFlow<CreateVSChangeResult> {
      Timber.d("createChangeSchedule launch")
      // createScheduleCompleteCallback subscribes to the same event stream, so one completion
      // event reaches both flows if both are being collected.
      val subscription = rep.createPVSChangeCompleted().subscribe(CreateChangeScheduleCallback(this))

      //начинаем создавать график, результат придет в rep.createPVSChangeCompleted()
      rep.createPVSChange(
         personUuid,
         date,
         chainId
      )

      awaitClose { subscription.disable() }
   }.flowOn(Dispatchers.IO)

   /**
    * Callback для завершения транзакции типа [createChangeSchedule]
    */
   override fun createScheduleCompleteCallback() = callbackFlow<CreateVSChangeResult> {
      // This starts nothing by itself. It waits for creation results from a change started
      // elsewhere.
      val subscription = rep.createPVSChangeCompleted().subscribe(CreateScheduleCompleteCallback(this))
      awaitClose { subscription.disable() }
   }.flowOn(Dispatchers.IO)

   //endregion

   //endregion
}
