/*
 * Holds the cylinder picker's list of values and its current selection, and exposes the subjects
 * through which the dialog reports accept and close. Callers fill pickerData and pickerValue
 * before the picker is shown. valueSetter is backed by pickerValue through delegatePropertyMT, and
 * each value is shown as text by convertMillisToTimeString.
 */
package ru.gardetra.sbis.calendar.events.notifications.selector

import android.content.Context
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Comparator
import ru.gardetra.sbis.design.cylinder.picker.value.CylinderTypePicker
import ru.gardetra.sbis.design.utils.delegatePropertyMT

class NotificationSelectionViewModel(
    applicationContext: Context
) : ViewModel(), CylinderTypePicker.LiveData {

    var pickerValue: Long = 0L
    var pickerData: Collection<Long> = listOf()

    val onDoneObservable = PublishSubject.create<Long>()

    val onCloseObservable = PublishSubject.create<Unit>()

    override var cylinder = 0

    override val valueChangeObservable: Observable<Long> = PublishSubject.create()

    override var valueSetter: Long by delegatePropertyMT(this::pickerValue)

    override val values: Collection<Long>
        get() = pickerData

    override val comparator: Comparator<Long> = Comparator { o1: Long, o2: Long -> (o1 - o2).toInt() }

    override val stringConverter: (Long) -> String = {
        convertMillisToTimeString(it, applicationContext)
    }
}
