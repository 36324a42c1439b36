package ru.gardetra.sbis.mvp.interactor.crudinterface;

import ru.gardetra.sbis.platform.generated.Subscription;

/**
 * Репозиторий списка: постраничная выборка по фильтру и подписка на обновление данных.
 *
 * @param <LIST_RESULT> результат выборки контроллера
 * @param <FILTER>      фильтр контроллера
 * @param <CALLBACK>    колбэк обновления данных контроллера
 */
public interface BaseListRepository<LIST_RESULT, FILTER, CALLBACK> {

    /** Выборка из кэша с синхронизацией. */
    LIST_RESULT list(FILTER filter);

    /** Выборка из кэша без синхронизации. */
    LIST_RESULT refresh(FILTER filter);

    /** Подписаться на обновление данных. */
    Subscription subscribeDataRefreshedEvent(CALLBACK callback);
}
