package ru.gardetra.sbis.motivation.domain

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.motivation.data.MoneyRepository
import ru.gardetra.sbis.motivation.generated.SalaryController
import ru.gardetra.sbis.motivation.generated.SalaryInfoFilter
import ru.gardetra.sbis.motivation.generated.SalaryRange
import ru.gardetra.sbis.motivation.generated.SalaryTotalType
import ru.gardetra.sbis.motivation.presentation.utils.getObservableBackgroundSchedulers
import ru.gardetra.sbis.person_decl.motivation.money_provider.AverageSalaryData
import ru.gardetra.sbis.person_decl.motivation.money_provider.MotivationMoneyProvider
import ru.gardetra.sbis.person_decl.motivation.money_provider.SalaryPeriod
import ru.gardetra.sbis.person_decl.motivation.money_provider.SalaryType

/**
 * Класс, который описывает методы для работы с информацией по деньгам
 */
class MoneyProvider constructor(private val repository: MoneyRepository) {

    /**
     * метод для получения результата средней зп
     * @return поток с результатом средней зп
     */
    val averageSalary: Observable<AverageSalaryData>
        get() = repository.getAverageSalary()
            .compose(getObservableBackgroundSchedulers())

    /**
     * метод для получения результата зп
     * @return поток с результатом зп
     */
    fun getSalary(filter: SalaryInfoFilter): Observable<Long> {
        return repository.getSalary(filter)
            .compose(getObservableBackgroundSchedulers())
    }

    /**
     * Обновить фильтр средней зарплаты.
     * @param filter фильтр для запроса средней зарплаты.
     */
    fun updateAverageSalaryFilter(filter: SalaryInfoFilter) {
        repository.updateAverageSalaryFilter(filter)
    }

    /**
     * Обновить период средней зарплаты.
     * @param period период для средней зарплаты.
     */
    fun updateAverageSalaryPeriod(period: SalaryRange) {
        repository.updateAverageSalaryPeriod(period)
    }

    /** Фабрика для создания [MoneyProvider] */
    companion object : MotivationMoneyProvider {

        /** Метод получения средней зарплаты. */
        override fun getAverageSalaryObservable(
            uuid: UUID?,
            period: SalaryPeriod,
            type: SalaryType
        ): Observable<AverageSalaryData> {
            // The when is exhaustive, so a new SalaryType will not compile until it is mapped
            // here.
            val total = when (type) {
                SalaryType.PURE -> SalaryTotalType.PURE
                SalaryType.WITHOUT_TAX -> SalaryTotalType.WITHOUT_TAX
                SalaryType.WITH_TAX -> SalaryTotalType.WITH_TAX
            }
            val filter = SalaryInfoFilter(uuid, getAverageSalaryRange(period), total)
            // A single shared provider is created lazily. A second call reuses it and replaces the
            // filter set by the first call.
            if (moneyProvider == null) {
                moneyProvider = MoneyProvider(MoneyRepository(SalaryController.instance()))
            }
            val provider = moneyProvider!!
            provider.updateAverageSalaryFilter(filter)
            // Disposing the last active stream clears the shared provider. The next call creates a
            // new one, and updateAverageSalaryPeriod does nothing until then.
            return provider.averageSalary
                .doOnSubscribe { synchronized(this) { activeAverageSalaryStreams++ } }
                .doOnDispose {
                    synchronized(this) {
                        activeAverageSalaryStreams--
                        if (activeAverageSalaryStreams <= 0 && MoneyProvider.moneyProvider === provider) {
                            MoneyProvider.moneyProvider = null
                        }
                    }
                }
        }

        /** Метод получения зарплаты за текущий месяц. */
        override fun getSalaryObservable(
            uuid: UUID?,
            type: SalaryType
        ): Observable<Long> {
            // Same one-to-one mapping as in getAverageSalaryObservable.
            val total = when (type) {
                SalaryType.PURE -> SalaryTotalType.PURE
                SalaryType.WITHOUT_TAX -> SalaryTotalType.WITHOUT_TAX
                SalaryType.WITH_TAX -> SalaryTotalType.WITH_TAX
            }
            // A new provider is created on each call, outside the shared one. The range is fixed
            // at CURRENT, and updateAverageSalaryPeriod never reaches this stream.
            return MoneyProvider(MoneyRepository(SalaryController.instance()))
                .getSalary(SalaryInfoFilter(uuid, SalaryRange.CURRENT, total))

        }

        /**
         * Перевод переданного периода [SalaryPeriod] в [SalaryRange].
         */
        private fun getAverageSalaryRange(averageSalaryPeriod: SalaryPeriod): SalaryRange =
            when (averageSalaryPeriod) {
                SalaryPeriod.YEAR -> SalaryRange.YEAR
                SalaryPeriod.HALF_YEAR -> SalaryRange.HALF_YEAR
                SalaryPeriod.CURRENT -> SalaryRange.CURRENT
            }

        /**
         * Обновить период средней зарплаты.
         * @param period период для средней зарплаты.
         */
        override fun updateAverageSalaryPeriod(period: SalaryPeriod) {
            // Does nothing when no average salary stream is active, either because none has been
            // requested or because it was disposed.
            moneyProvider?.updateAverageSalaryPeriod(getAverageSalaryRange(period))
        }

        /**
         * Holds the provider behind the latest average salary stream; it is null before the first
         * request and after disposal.
         */
        private var moneyProvider: MoneyProvider? = null

        /** Number of subscribed average salary streams that have not been disposed. */
        private var activeAverageSalaryStreams = 0
    }

}
