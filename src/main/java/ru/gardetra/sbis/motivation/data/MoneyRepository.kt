package ru.gardetra.sbis.motivation.data

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.motivation.feature.common.data.DataRefreshedAndErrorSubscription
import ru.gardetra.sbis.motivation.feature.common.data.SalaryDataRefreshedAndErrorSubscription
import ru.gardetra.sbis.motivation.generated.MethodSalaryFlags
import ru.gardetra.sbis.motivation.generated.SalaryController
import ru.gardetra.sbis.motivation.generated.SalaryInfo
import ru.gardetra.sbis.motivation.generated.SalaryInfoFilter
import ru.gardetra.sbis.motivation.generated.SalaryRange
import ru.gardetra.sbis.person_decl.motivation.money_provider.AverageSalaryData
import ru.gardetra.sbis.person_decl.motivation.money_provider.SalaryPeriod

/**
 * Репозиторий получения данных о зарплате сотрудника
 *
 * @constructor
 * @param controller контроллер для получения данных
 */
class MoneyRepository(private val controller: SalaryController) {

    /** Фильтр на получение данных текущего сотрудника */
    private var filter: SalaryInfoFilter? = null

    /** Сохраняем все подписки для учета обновлений данных */
    private val subscriptionsMap: MutableMap<String, DataRefreshedAndErrorSubscription<*>> = mutableMapOf()

    /** Subject для создания нового Observable для средней зарплаты */
    private var averageSalarySubject: BehaviorSubject<Long> = BehaviorSubject.create()

    enum class SalaryType {
        /** Для предоставления данных по текущей зарплате */
        CURRENT,

        /** Для предоставления данных по средней зарплате */
        AVERAGE
    }

    /**
     * Лямбда для получения данных о средней зарплате из кэша
     */
    private val averageSalaryAction: () -> Long = {
        filter?.let { mapData(controller.salaryInfoGet(it)) } ?: -1
    }

    /**
     * Лямбда для получения данных о средней зарплате с сервера
     */
    private val averageSalaryRefreshAction: () -> Long = {
        filter?.let { mapData(controller.salaryInfoGetRefresh(it)) } ?: -1
    }

    /**
     * Получение значения зарплаты из данных модуля
     *
     * @return значение зарплаты (0, если значения нет), либо -1 в случае отсутствия прав
     */
    private fun mapData(info: SalaryInfo): Long =
        if (info.hasRights) info.value ?: 0 else -1

    /**
     * Получение модели данных типов зарплаты используемых в DI Salary
     */
    private fun SalaryRange.getToUiModel(): SalaryPeriod =
        when (this) {
            // The when must cover every SalaryRange, so a new range will not compile until it is
            // mapped here.
            SalaryRange.HALF_YEAR -> SalaryPeriod.HALF_YEAR
            SalaryRange.YEAR -> SalaryPeriod.YEAR
            SalaryRange.CURRENT -> SalaryPeriod.CURRENT
        }

    /**
     * Регистрация метода на получение данных с обработкой ошибок
     *
     * @param action - лямбда для кэширования
     * @param refreshAction - лямбда для обновления с сервера
     * @param flags - флаги для открытия канала конкретного метода
     * @param type - тип зарплаты
     *
     * @return Observable для получения данных о зарплате
     */
    private fun wrapToObservableWithDRESubscription(
        action: () -> Long,
        refreshAction: () -> Long,
        flags: MethodSalaryFlags,
        type: SalaryType
    ): Observable<Long> = Observable.create { emitter ->
        val subscription = SalaryDataRefreshedAndErrorSubscription(controller).also {
            // Each stream gets its own subscription; the map keeps the latest one under the SalaryType name.
            subscriptionsMap[type.name] = it
        }

        // An error ends this stream, and later refreshes are not delivered to it.
        subscription.setupDRESubscription(
            salaryFlags = flags,
            dataRefreshed = { emitter.onNext(refreshAction()) },
            onError = { emitter.onError(Throwable(it)) }
        )

        // The cached value is sent only after the refresh callback is registered, so a refresh
        // that finishes in between still reaches the emitter.
        emitter.onNext(action())

        // Disposing disables this stream's subscription and drops it from the map if it is still the
        // latest one of its type.
        emitter.setCancellable {
            subscription.disable()
            if (subscriptionsMap[type.name] === subscription) subscriptionsMap.remove(type.name)
        }
    }

    /**
     * Наблюдение за средней зарплатой
     */
    fun getAverageSalary(): Observable<AverageSalaryData> =
        with(SalaryDataRefreshedAndErrorSubscription(controller)) {
            // Each call gets its own refresh subscription, which is disabled when that observer
            // disposes.
            this.setupDRESubscription(
                salaryFlags = MethodSalaryFlags.SALARY,
                dataRefreshed = { if (filter != null) averageSalarySubject.onNext(averageSalaryRefreshAction()) }
            )
            // The subject replays its last value to each new observer; the range is read from the
            // filter at emission time.
            averageSalarySubject.map {
                AverageSalaryData(it, filter!!.range.getToUiModel())
            }.doOnDispose { this.disable() }
        }

    /**
     * Получение текущей зарплаты
     *
     * @param filter - фильтр для получения данных
     */
    fun getSalary(filter: SalaryInfoFilter): Observable<Long> =
        wrapToObservableWithDRESubscription(
            { mapData(controller.salaryInfoGet(filter)) },
            { mapData(controller.salaryInfoGetRefresh(filter)) },
            MethodSalaryFlags.SALARY,
            SalaryType.CURRENT
        )

    /**
     * Установить фильтр для DI
     *
     * @param filter фильтр для получения данных
     */
    fun updateAverageSalaryFilter(filter: SalaryInfoFilter) {
        this.filter = filter
        // Pushes the cached value to every current observer of getAverageSalary.
        averageSalarySubject.onNext(averageSalaryAction())
    }

    /**
     * Установить период для фильтра
     *
     * @param range диапозон для которых собираются данные: за год или за полгода
     */
    fun updateAverageSalaryPeriod(range: SalaryRange) {
        // Ignored until a filter has been set; person and type stay, and only the range changes.
        filter?.let {
            this.filter = SalaryInfoFilter(
                personUuid = it.personUuid,
                range = range,
                type = it.type
            )
            updateAverageSalaryFilter(this.filter!!)
        }
    }
}
