package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository;
import ru.gardetra.sbis.platform.generated.Subscription;

/**
 * Реализация {@link BaseListObservableCommand}: выборка из репозитория и преобразование в {@link PagedListResult}.
 *
 * @param <VM>          модель элемента списка
 * @param <LIST_RESULT> результат выборки контроллера
 * @param <FILTER>      фильтр контроллера
 * @param <CALLBACK>    колбэк обновления данных
 */
public class BaseListCommand<VM, LIST_RESULT, FILTER, CALLBACK> extends BaseCommand
        implements BaseListObservableCommand<PagedListResult<VM>, FILTER, CALLBACK> {

    protected final BaseListRepository<LIST_RESULT, FILTER, CALLBACK> mRepository;
    protected final Function<LIST_RESULT, PagedListResult<VM>> mMapper;

    public BaseListCommand(BaseListRepository<LIST_RESULT, FILTER, CALLBACK> repository,
                           Function<LIST_RESULT, PagedListResult<VM>> mapper) {
        mRepository = repository;
        mMapper = mapper;
    }

    @Override
    public Observable<PagedListResult<VM>> list(FILTER filter) {
        return fetch(Observable.fromCallable(() -> mRepository.list(filter)), false);
    }

    @Override
    public Observable<PagedListResult<VM>> refresh(FILTER filter) {
        return fetch(Observable.fromCallable(() -> mRepository.refresh(filter)), true);
    }

    @Override
    public Observable<Subscription> subscribeDataRefreshedEvent(CALLBACK callback) {
        return Observable.fromCallable(() -> mRepository.subscribeDataRefreshedEvent(callback))
                .compose(getObservableBackgroundSchedulers());
    }

    /**
     * Обработка результата после преобразования, null - без обработки.
     *
     * @param isRefresh результат получен из кэша без синхронизации
     */
    @Nullable
    public Function<PagedListResult<VM>, PagedListResult<VM>> getAfterMappingProcessor(boolean isRefresh) {
        return null;
    }

    /**
     * Потоки, в которых выполняется выборка и доставляется её результат.
     */
    public ObservableTransformer<PagedListResult<VM>, PagedListResult<VM>> getFetchBackgroundSchedulers() {
        return getObservableBackgroundSchedulers();
    }

    private Observable<PagedListResult<VM>> fetch(Observable<LIST_RESULT> rawData, boolean isRefresh) {
        Observable<PagedListResult<VM>> result = rawData.map(mMapper);
        Function<PagedListResult<VM>, PagedListResult<VM>> processor = getAfterMappingProcessor(isRefresh);
        if (processor != null) {
            result = result.map(processor);
        }
        return result.compose(getFetchBackgroundSchedulers());
    }
}
