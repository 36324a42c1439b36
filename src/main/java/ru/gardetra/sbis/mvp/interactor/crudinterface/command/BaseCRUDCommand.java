/*
 * Base for commands that share one CRUDRepository; each subclass wraps a single repository call in
 * an Observable.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import ru.gardetra.sbis.mvp.interactor.crudinterface.CRUDRepository;

/**
 * Базовая команда над {@link CRUDRepository}.
 */
public class BaseCRUDCommand<ENTITY> extends BaseCommand {

    /**
     * Set once in the constructor and shared by all subclasses.
     */
    protected final CRUDRepository<ENTITY> mRepository;

    public BaseCRUDCommand(CRUDRepository<ENTITY> repository) {
        mRepository = repository;
    }
}
