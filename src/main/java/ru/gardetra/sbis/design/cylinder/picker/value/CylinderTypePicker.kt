package ru.gardetra.sbis.design.cylinder.picker.value

import android.content.Context
import android.util.AttributeSet
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Comparator
import ru.gardetra.sbis.design.time_picker.NumberPickerWithoutDividers

/**
 * Колесо ("цилиндр") выбора одного значения из набора [LiveData.values], упорядоченного
 * [LiveData.comparator] и подписанного [LiveData.stringConverter]. Выбранное значение хранит
 * [LiveData], с которой колесо связывает [init].
 */
class CylinderTypePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPickerWithoutDividers(context, attrs) {

    /**
     * Данные колеса: набор значений, выбранное значение и то, что управляет колесом извне.
     */
    interface LiveData {
        /** Позиция, на которой стоит колесо. */
        var cylinder: Int

        /** Значения, на которые колесо нужно повернуть извне. */
        val valueChangeObservable: Observable<Long>

        /** Значение, выбранное на колесе. */
        var valueSetter: Long

        /** Значения колеса. */
        val values: Collection<Long>

        /** Порядок значений на колесе. */
        val comparator: Comparator<Long>

        /** Подпись значения. */
        val stringConverter: (Long) -> String
    }

    private var liveData: LiveData? = null
    private var items: List<Long> = emptyList()
    private val disposables = CompositeDisposable()

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        setOnValueChangedListener { _, _, newVal -> onPositionSelected(newVal) }
    }

    /**
     * Связать колесо с [liveData]: колесо показывает её значения и ставится на выбранное.
     */
    fun init(liveData: LiveData) {
        disposables.clear()
        this.liveData = liveData
        items = liveData.values.sortedWith(liveData.comparator)
        displayedValues = null
        minValue = 0
        maxValue = (items.size - 1).coerceAtLeast(0)
        if (items.isNotEmpty()) displayedValues = Array(items.size) { liveData.stringConverter(items[it]) }
        wrapSelectorWheel = false
        showValue(liveData.valueSetter)
        if (isAttachedToWindow) subscribe()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscribe()
    }

    override fun onDetachedFromWindow() {
        disposables.clear()
        super.onDetachedFromWindow()
    }

    private fun subscribe() {
        val data = liveData ?: return
        disposables.clear()
        disposables.add(
            data.valueChangeObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showValue)
        )
    }

    /** Повернуть колесо на значение [newValue], пришедшее извне. */
    private fun showValue(newValue: Long) {
        val position = items.indexOf(newValue)
        if (position < 0) return
        value = position
        liveData?.cylinder = position
    }

    /** Пользователь остановил колесо на [position]. */
    private fun onPositionSelected(position: Int) {
        val data = liveData ?: return
        val selected = items.getOrNull(position) ?: return
        data.cylinder = position
        data.valueSetter = selected
    }
}
