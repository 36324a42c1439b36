/*
 * Loads paged list data through a ServiceWrapper and re-emits an entity when the service reports
 * changes. On construction it registers a callback that pushes each notification's tag map into a
 * PublishSubject, and destroy releases that registration. update emits the entity after the
 * current page loads, then again after each later notification, when every page recorded in the
 * entity is refreshed.
 */
package ru.gardetra.sbis.list.base.data

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.data.utils.CreateSubscriptionHolder
import ru.gardetra.sbis.list.base.data.utils.EMPTY_SUBSCRIPTION_HOLDER
import ru.gardetra.sbis.list.base.domain.boundary.Repository
import ru.gardetra.sbis.list.base.domain.entity.EntityFactory
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity

class CrudRepository<SERVICE_RESULT, ENTITY, FILTER>(
     private val entityFactory: EntityFactory<ENTITY, SERVICE_RESULT>,
     private val serviceWrapper: ServiceWrapper<SERVICE_RESULT, FILTER>,
     private val subject: PublishSubject<Map<String, String>> = PublishSubject.create()
) : Repository<ENTITY, FILTER>
        where ENTITY : PagingListScreenEntity<FILTER>, ENTITY : FilterProvider<FILTER> {

    /**
     * The Observable never emits or completes. It runs the registration on a computation thread
     * and exists so that disposing it triggers the cancellable below.
     */
    private val disposable = Observable.create<Any> { emitter ->

        // Уведомления сервиса об обновлении данных передаём в subject
        val rawSubscription =
            serviceWrapper.setCallbackAndReturnSubscription { subject.onNext(it) }
        // If the service returns no subscription, EMPTY_SUBSCRIPTION_HOLDER is used, so the
        // cancellable is set in either case.
        val subscriptionHolder = rawSubscription?.let(CreateSubscriptionHolder())
            ?: EMPTY_SUBSCRIPTION_HOLDER

        emitter.setCancellable(subscriptionHolder::clear)
    }.subscribeOn(Schedulers.computation())
        .subscribe()

    override fun destroy() {
        disposable.dispose()
    }

    /**
     * concat subscribes to the subject only after mainLoad completes, so notifications published
     * during the first load do not reach this stream. The same entity instance is passed to
     * updateEntityWithData and emitted each time.
     */
    override fun update(
        entity: ENTITY,
        filterProvider: FilterAndPageProvider<FILTER>
    ): Observable<ENTITY> {

        // Инициируем загрузку данных основной сущности
        val mainLoad = Observable.fromCallable {
            // Сервис
            val serviceResult = serviceWrapper.list(filterProvider.getServiceFilter())
            // Расчитываем возвращаемый результат
            listOf(Pair(filterProvider.getPageNumber(), serviceResult))
        }
        // Попутно подписываемся на уведомления об обновлении данных,
        // по которым перезапрашиваются все страницы
        val updateLoad = subject.map { tags ->
            entity.pageFilters.map {
                // Each notification re-requests every filter currently in entity.pageFilters on
                // the thread that delivered it and pairs each result with its page number, so
                // pages 0 and 1 give two pairs.
                val serviceFilter = it.getServiceFilter()
                val pageNumber = it.getPageNumber()
                Pair(pageNumber, serviceWrapper.refresh(serviceFilter, tags))
            }
        }
        // Добавляем к основной сущности обновление есть оно есть
        return Observable.concat(mainLoad, updateLoad).map { data ->
            entityFactory.updateEntityWithData(entity, data)
            // А затем возвращаем обновлённую основную сущность
            entity
        }
    }
}
