package ru.gardetra.sbis.mvp.interactor.crudinterface;

import java.util.UUID;

/**
 * Репозиторий CRUD операций над сущностью с идентификатором {@link UUID}.
 */
public interface CRUDRepository<ENTITY> extends BaseCRUDRepository<ENTITY, UUID> {
}
