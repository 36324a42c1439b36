package ru.gardetra.sbis.my_documents_archs.domain.statement

/**
 * Абстрактный класс описания обобщённого интерактора,
 * включающий в себя все варианты CRUD
 */
abstract class AbstractCRUDInteractor<CREATE_PARAMS, READ_PARAMS, DELETE_PARAMS, ENTITY : Any>(
    ccruduc: CreateCRUDUseCase<CREATE_PARAMS, ENTITY>,
    rcruduc: ReadCRUDUseCase<READ_PARAMS, ENTITY>,
    ucruduc: UpdateCRUDUseCase<ENTITY>,
    dcruduc: DeleteCRUDUseCase<DELETE_PARAMS>,
): CreateCRUDUseCase<CREATE_PARAMS, ENTITY> by ccruduc,
    ReadCRUDUseCase<READ_PARAMS, ENTITY> by rcruduc,
    UpdateCRUDUseCase<ENTITY> by ucruduc,
    DeleteCRUDUseCase<DELETE_PARAMS> by dcruduc
