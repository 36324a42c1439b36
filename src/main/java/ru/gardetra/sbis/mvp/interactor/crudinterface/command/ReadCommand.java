/*
 * Fixes the identifier type to UUID over a CRUDRepository. Read and cache refresh, both passed
 * through the mapper, come from BaseReadCommand.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import java.util.UUID;

import io.reactivex.functions.Function;
import ru.gardetra.sbis.mvp.interactor.crudinterface.CRUDRepository;

/** Реализация {@link ReadObservableCommand} над {@link CRUDRepository}. */
public class ReadCommand<VM, ENTITY> extends BaseReadCommand<VM, ENTITY, UUID> implements ReadObservableCommand<VM> {

    public ReadCommand(CRUDRepository<ENTITY> repository, Function<ENTITY, VM> mapper) {
        super(repository, mapper);
    }
}
