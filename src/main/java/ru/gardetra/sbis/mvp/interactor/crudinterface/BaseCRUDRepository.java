package ru.gardetra.sbis.mvp.interactor.crudinterface;

/**
 * Репозиторий CRUD операций над сущностью {@code ENTITY} с идентификатором {@code ID}.
 */
public interface BaseCRUDRepository<ENTITY, ID> {

    ENTITY create();

    ENTITY read(ID id);

    ENTITY readFromCache(ID id);

    ENTITY update(ENTITY entity);

    boolean delete(ID id);
}
