package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import io.reactivex.Observable;
import ru.gardetra.sbis.platform.generated.Subscription;

/**
 * Команда получения списка.
 *
 * @param <RESULT>   результат (страница списка)
 * @param <FILTER>   фильтр контроллера
 * @param <CALLBACK> колбэк обновления данных
 */
public interface BaseListObservableCommand<RESULT, FILTER, CALLBACK> {

    /** Получить список с синхронизацией. */
    Observable<RESULT> list(FILTER filter);

    /** Получить список из кэша. */
    Observable<RESULT> refresh(FILTER filter);

    /** Подписаться на обновление данных. */
    Observable<Subscription> subscribeDataRefreshedEvent(CALLBACK callback);
}
