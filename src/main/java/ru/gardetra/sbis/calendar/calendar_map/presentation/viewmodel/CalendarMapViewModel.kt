/*
 * Holds the shared state and event streams of the activities map screen and has no logic of its
 * own; other code writes to and observes these fields. LiveData fields keep their latest value for
 * lifecycle-aware observers, and closeInformer is a one-shot event. BehaviorSubjects replay their
 * last value to new subscribers, while PublishSubjects deliver only the events sent after a
 * subscription starts.
 */
package ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlin.Pair
import kotlin.Unit
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.common.util.SingleLiveEvent

/**
 * [ViewModel] для Map активностей.
 *
 */
internal class CalendarMapViewModel : ViewModel() {
    val selectedMarkers: MutableLiveData<List<ActivityOnMap>> = MutableLiveData()
    val closeInformer: SingleLiveEvent<Unit> = SingleLiveEvent()
    val changeMyLocationVisibility: MutableLiveData<Boolean> = MutableLiveData()
    val activityOnMapIsExpanded = BehaviorSubject.create<Boolean>()
    val collapseAdapter = PublishSubject.create<Unit>()
    val scrollActivityToDay = MutableLiveData<Pair<LocalDate, Boolean>>()
    val onActivityExpandedContent = BehaviorSubject.create<Boolean>()
    val dragMovablePanel = BehaviorSubject.create<Boolean>()
    val activityDataLoaded = PublishSubject.create<LocalDate>()
}
