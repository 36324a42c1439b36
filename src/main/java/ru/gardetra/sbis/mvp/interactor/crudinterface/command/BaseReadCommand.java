package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;

/**
 * Реализация {@link BaseReadObservableCommand}: читает сущность из репозитория и преобразует её маппером.
 */
public class BaseReadCommand<VM, ENTITY, ID> extends BaseCommand implements BaseReadObservableCommand<VM, ID> {

    protected final BaseCRUDRepository<ENTITY, ID> mRepository;
    protected final Function<ENTITY, VM> mMapper;

    public BaseReadCommand(BaseCRUDRepository<ENTITY, ID> repository, Function<ENTITY, VM> mapper) {
        mRepository = repository;
        mMapper = mapper;
    }

    /**
     * Команда без преобразования: модель совпадает с сущностью репозитория.
     */
    @SuppressWarnings("unchecked")
    public BaseReadCommand(BaseCRUDRepository<ENTITY, ID> repository) {
        this(repository, entity -> (VM) entity);
    }

    @Override
    public Observable<VM> read(ID id) {
        return fetch(Observable.fromCallable(() -> mRepository.read(id)), true);
    }

    @Override
    public Observable<VM> refresh(ID id) {
        return fetch(Observable.fromCallable(() -> mRepository.readFromCache(id)), false);
    }

    /**
     * Преобразовать прочитанную сущность в модель и перенести выполнение в фоновый поток.
     *
     * @param rawData прочитанная сущность
     * @param refresh чтение с синхронизацией
     */
    protected Observable<VM> fetch(Observable<ENTITY> rawData, boolean refresh) {
        return rawData.map(mMapper).compose(getObservableBackgroundSchedulers());
    }
}
