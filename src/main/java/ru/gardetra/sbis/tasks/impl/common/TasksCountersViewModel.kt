package ru.gardetra.sbis.tasks.impl.common

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.tasks.feature.TasksCounters

/**
 * Общий контракт слоя view model-ей для счетчиков модуля "Задачи" и "Проекты"
 */
internal class TasksCountersViewModel {
    /**
     * Главный счетчик
     */
    val mainCounter: ObservableField<Int> = ObservableField(-1)

    /**
     * Признак наличия основного счетчика, чтобы управлять видимостью бейджей
     */
    val hasMainCounter: ObservableField<Boolean> = ObservableField(false)

    /**
     * Дополнительный счетчик
     */
    val additionalCounter: ObservableField<Int> = ObservableField(-1)

    /**
     * Признак наличия дополнительного счетчика, чтобы управлять видимостью бейджей
     */
    val hasAdditionalCounter: ObservableField<Boolean> = ObservableField(false)

    /**
     * Kept so release can detach exactly the registered instance.
     */
    private var mainCounterPropertyChangedCallback: MainCounterChangedCallback? = null

    private var additionalCounterPropertyChangedCallback: AdditionalCounterChangedCallback? = null

    /**
     * Registered before any merge, so the has* flags follow every later counter change; the
     * initial -1 pairs with the initial false flags.
     */
    init {
        mainCounterPropertyChangedCallback = MainCounterChangedCallback().also(mainCounter::addOnPropertyChangedCallback)
        additionalCounterPropertyChangedCallback =
            AdditionalCounterChangedCallback().also(additionalCounter::addOnPropertyChangedCallback)
    }

    /**
     * Выполнить переданное обновление
     */
    fun merge(counters: TasksCounters) {
        // ObservableField notifies only when the value changes, which then recomputes
        // hasMainCounter.
        mainCounter.set(counters.mainCounter.toInt())
        additionalCounter.set(counters.additionalCounter.toInt())
    }

    /**
     * References are nulled, so a second call does nothing; afterwards the has* flags no longer
     * follow the counters.
     */
    fun release() {
        mainCounterPropertyChangedCallback?.let(mainCounter::removeOnPropertyChangedCallback)
        mainCounterPropertyChangedCallback = null
        additionalCounterPropertyChangedCallback?.let(additionalCounter::removeOnPropertyChangedCallback)
        additionalCounterPropertyChangedCallback = null
    }

    /**
     * Выполнить переданное обновление
     *
     * @param model новое состояние view model-и
     */
    fun merge(model: TasksCountersViewModel) {
        // Only the counters are copied; this instance's flags are recomputed by its own callbacks,
        // and a null counter yields a false flag.
        mainCounter.set(model.mainCounter.get())
        additionalCounter.set(model.additionalCounter.get())
    }

    /**
     * Колбек для получения изменений в фонке счетчика вкладки "Мне на исполнение"
     */
    inner class MainCounterChangedCallback : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            // Null, 0 and -1 give false; any positive value such as 3 gives true.
            hasMainCounter.set((mainCounter.get() ?: -1) > 0)
        }
    }

    /**
     * Колбек для получения изменений в фонке счетчика вкладки "Могу проверить"
     */
    inner class AdditionalCounterChangedCallback : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            hasAdditionalCounter.set((additionalCounter.get() ?: -1) > 0)
        }
    }
}
