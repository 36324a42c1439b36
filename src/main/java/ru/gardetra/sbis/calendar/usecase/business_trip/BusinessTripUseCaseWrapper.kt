package ru.gardetra.sbis.calendar.usecase.business_trip

import kotlinx.coroutines.CoroutineDispatcher

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper

/**
 * Wrapper для BusinessTripCommandWrapper
 * Трансформирует Wrapper в отдельные UseCase для использования в модуле
 *
 * @see BusinessTripCommandWrapper
 * @see BusinessTrip
 *
 */
internal class BusinessTripUseCaseWrapper(
    commandWrapper: BusinessTripCommandWrapper,
    ioDispatcher: CoroutineDispatcher
) {
    /** Считывает заявку на командировку по ее uuid [BusinessTrip] или draftUuid [DraftBusinessTrip] */
    val readBusinessTripUseCase: ReadBusinessTripUseCase by lazy {
        // Each use case is built on first access and then reused by this wrapper instance.
        // Kotlin's lazy synchronizes initialization by default, so concurrent first reads still
        // share one instance. Use cases that are never read are never constructed.
        ReadBusinessTripUseCaseImpl(commandWrapper, ioDispatcher)
    }

    /** Создаёт транзакцию в БД для создания новой заявки [BusinessTrip] */
    val startTransactionCreateBusinessTrip: StartTransactionCreateUseCase by lazy {
        // The constructor parameters are not kept as fields. They stay reachable only through
        // these lazy lambdas that capture them, and every use case receives the same
        // commandWrapper and ioDispatcher instances.
        StartTransactionCreateBusinessTripImpl(commandWrapper, ioDispatcher)
    }

    /** Фиксирует транзакцию заявки [BusinessTrip] */
    val commitTransactionUseCase: CommitTransactionUseCase by lazy {
        // Commit, complete, validate and rollback share the commandWrapper instance with the
        // start-transaction use cases above.
        CommitTransactionUseCaseImpl(commandWrapper, ioDispatcher)
    }

    /** Фиксирует транзакцию заявки [BusinessTrip] с её завершением */
    val commitTransactionCompleteUseCase: CommitTransactionCompleteUseCase by lazy {
        CommitTransactionCompleteUseCaseImpl(commandWrapper, ioDispatcher)
    }

    /** Создаёт транзакцию в БД для редактирования существующей заявкой [BusinessTrip] */
    val startTransactionEditUseCase: StartTransactionEditUseCase by lazy {
        StartTransactionEditUseCaseImpl(commandWrapper, ioDispatcher)
    }

    /** Получить список ошибок, найденных в ходе валидации данных в процессе транзакции.*/
    val validateTransactionUseCase: ValidateTransactionUseCase by lazy {
        ValidateTransactionUseCaseImpl(commandWrapper, ioDispatcher)
    }

    /** Выполняет отмену транзакции */
    val rollbackTransactionUseCase: RollbackTransactionUseCase by lazy {
        RollbackTransactionUseCaseImpl(commandWrapper, ioDispatcher)
    }

    /** Устанавливает даты заявки (в пределах календарных дней) [StartDateTime], [EndDateTime] */
    val setDateStartEndUseCase: SetDateStartEndUseCase by lazy {
        SetDateStartEndUseCaseImpl(commandWrapper, ioDispatcher)
    }

    /** Устанавливает причину корректировки транзакции */
    val editCorrectionReasonUseCase: EditCorrectionReasonUseCase by lazy {
        EditCorrectionReasonUseCaseImpl(commandWrapper, ioDispatcher)
    }

    /** Добавляет участника в заявку на командировку */
    val addParticipantUseCase: AddParticipantUseCase by lazy {
        AddParticipantUseCaseImpl(commandWrapper, ioDispatcher)
    }

    /** Полностью изменяет участника в заявку на командировку */
    val editParticipantUseCase: EditParticipantUseCase by lazy {
        EditParticipantUseCaseImpl(commandWrapper, ioDispatcher)
    }

    /** Удаляет участника из командировки */
    val removeParticipantUseCase: RemoveParticipantUseCase by lazy {
        RemoveParticipantUseCaseImpl(commandWrapper, ioDispatcher)
    }

    /** Добавляет направления в командировку */
    val addDestinationUseCase: AddDestinationUseCase by lazy {
        AddDestinationUseCaseImpl(commandWrapper, ioDispatcher)
    }

    /** Полностью изменяет направления в командировке */
    val editDestinationUseCase: EditDestinationUseCase by lazy {
        EditDestinationUseCaseImpl(commandWrapper, ioDispatcher)
    }

    /** Удаляет направления участника из командировки */
    val removeDestinationUseCase: RemoveDestinationUseCase by lazy {
        RemoveDestinationUseCaseImpl(commandWrapper, ioDispatcher)
    }

    /** Возвращает доступные режимы и правила создания/редактирования документа за период */
    val getCreationVariantsUseCase: GetCreationVariantsUseCase by lazy {
        GetCreationVariantsUseCaseImpl(commandWrapper, ioDispatcher)
    }

    /** Добавляет затраты на проезд к участнику на маршруте в командировка */
    val addExpenseUseCase: AddExpenseUseCase by lazy {
        AddExpenseUseCaseImpl(commandWrapper, ioDispatcher)
    }

    /** Обновляет информацию о проезде участника по машруту командировки */
    val editExpenseUseCase: EditExpenseUseCase by lazy {
        EditExpenseUseCaseImpl(commandWrapper, ioDispatcher)
    }

    /** Удаляет затрату на проезд по маршруту из командировки*/
    val removeExpenseUseCase: RemoveExpenseUseCase by lazy {
        RemoveExpenseUseCaseImpl(commandWrapper, ioDispatcher)
    }

    /** Устанавливает результат заявки на командировку*/
    val setBusinessTripResultUseCase: SetBusinessTripResultUseCase by lazy {
        SetBusinessTripResultUseCaseImpl(commandWrapper, ioDispatcher)
    }

    /** Устанавливает цель заявки на командировку*/
    val setBusinessTripPurposeUseCase: SetBusinessTripPurposeUseCase by lazy {
        SetBusinessTripPurposeUseCaseImpl(commandWrapper, ioDispatcher)
    }

    /** Изменяет редактируемый документ на новые значения указанной транзакции [BusinessTrip]
     * Или удаляет при наличии транзакции с пустыми обязательными полями[TransactionSource]
     */
    val subscribeBtTransactionUpdatedUseCase: SubscribeBtTransactionUpdatedUseCase
            by lazy {
                // Declared with the lazy delegate on a continuation line only because of the long
                // type name; initialization behaves like the others.
                SubscribeBtTransactionUpdatedUseCaseImpl(commandWrapper, ioDispatcher)
            }

    /** Удаляет заявку на командировку и все связанные с ней данные */
    val deleteBusinessTripUseCase: DeleteBusinessTripUseCase
            by lazy {
                DeleteBusinessTripUseCaseImpl(commandWrapper, ioDispatcher)
            }

    /** Начать создание корректировки заявки на командировку с возможностью указа выбранных дат */
    val startTransactionCreateCorrectionUseCase: StartTransactionCreateCorrectionUseCase by lazy {
        // Correction gets its own start use case, separate from create and edit, but it still runs
        // on the shared wrapper.
        StartTransactionCreateCorrectionUseCaseImpl(commandWrapper, ioDispatcher)
    }

    /** Получить список рекомэндованных шаблонов документов, для указанного периода.[RegulationPeriod] */
    val getCorrectionRegulationsUseCase: GetCorrectionRegulationsUseCase by lazy {
        // This is the only use case built without the command wrapper. It receives just the IO
        // dispatcher, so it gets no access to the wrapper through this class.
        GetCorrectionRegulationsUseCaseImpl(ioDispatcher)
    }

    /** Обновляет документ заявки на командировку [BusinessTrip] в транзакции [Transaction] */
    val updateRpDocUseCase: BtUpdateRpDocUseCase by lazy {
        BtUpdateRpDocUseCaseImpl(commandWrapper, ioDispatcher)
    }

    /** [Транзакция][BusinessTrip] на создание черновика отчета по командировке */
    val createDraftExpenseReportInfoUseCase: CreateDraftExpenseReportInfoUseCase by lazy {
        CreateDraftExpenseReportInfoUseCaseImpl(commandWrapper, ioDispatcher)
    }

    /** [Транзакция][BusinessTrip] на создание отчета по командировке */
    val createReportWithCallbackUseCase: CreateReportWithCallbackUseCase by lazy {
        // Unlike its neighbours, this is constructed from the CreateReportWithCallbackUseCase type
        // itself rather than a separate Impl class, but it still takes the same wrapper and
        // dispatcher.
        CreateReportWithCallbackUseCase(commandWrapper, ioDispatcher)
    }

    /** Есть ли измения по корректируемой [BusinessTrip] */
    val hasCorrectionChangesUseCase: HasCorrectionChangesUseCase by lazy {
        HasCorrectionChangesUseCaseImpl(commandWrapper, ioDispatcher)
    }

    /** Обновляет список участников для редактируемого документа режима редактирования */
    val getListParticipantUseCase: BtGetListParticipantUseCase by lazy {
        BtGetListParticipantUseCaseImpl(commandWrapper, ioDispatcher)
    }

    /** Проверка по правилам ТК в ходе транзакции командировок */
    val checkRulesBusinessTripUseCase: CheckRulesBusinessTripUseCase by lazy {
        CheckRulesBusinessTripUseCaseImpl(commandWrapper, ioDispatcher)
    }

    /** Фасад для получения списка Destination для заявки на командировку */
    val destinationFacadeUseCase: DestinationFacadeUseCase by lazy {
        DestinationFacadeUseCaseImpl(commandWrapper, ioDispatcher)
    }

    /** Проверяет есть ли у текущего пользователя для интеграции с СбисОтчеты и Командировками*/
    val hasPermissionToExpenseReportsUseCase: HasPermissionToExpenseReportsUseCase by lazy {
        // Built with no arguments, so neither the command wrapper nor the IO dispatcher reaches it
        // from here.
        HasPermissionToExpenseReportsUseCaseImpl()
    }
}
