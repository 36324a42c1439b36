package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import java.util.UUID;

/** Команда чтения сущности по {@link UUID}. */
public interface ReadObservableCommand<VM> extends BaseReadObservableCommand<VM, UUID> {
}
