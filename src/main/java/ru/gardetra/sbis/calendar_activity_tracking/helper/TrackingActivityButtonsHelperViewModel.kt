/*
 * Turns enter, exit and photo actions into new tracking activities and reports UI events through
 * public PublishSubjects that the view subscribes to. Enter, exit and add-photo clicks first check
 * location permission and emit showRequestPermissions when it is missing. Adding an activity
 * announces the type and photo count, compresses the photos into the cache directory, fetches the
 * current location, then calls the interactor with the coordinates. Only one such chain runs at a
 * time, held in a SerialDisposable that onCleared disposes.
 */
package ru.gardetra.sbis.calendar_activity_tracking.helper

import android.app.Application
import android.location.Location

import androidx.lifecycle.AndroidViewModel

import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.PublishSubject

import ru.gardetra.sbis.calendar.activity_map_common.util.CurrentLocation
import ru.gardetra.sbis.calendar.activity_map_common.util.TrackingActivityHelperUtils
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.generated.NewMapActivityType
import ru.gardetra.sbis.calendar_activity_tracking.domain.interactor.TrackingActivityButtonsHelperInteractor
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.storage.internal.SbisInternalStorage

import timber.log.Timber

/**
 * ViewModel отвечающая за объединение данных и взаимодействие сервисов для создания и отображения кнопок вкп.
 */
internal class TrackingActivityButtonsHelperViewModel(
    private val interactor: TrackingActivityButtonsHelperInteractor,
    private val currentLocation: CurrentLocation,
    private val sbisInternalStorage: SbisInternalStorage,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Событие показа диалога запроса разрешений
     */
    val showRequestPermissions: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Событие показа диалога выбора нового изображения
     */
    val showAddNewPhotoDialog: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Событие нажатия на кнопку добавления мероприятия
     */
    val addActivitySubject: PublishSubject<Pair<NewMapActivityType, Int>> = PublishSubject.create()

    /**
     * Событие создания тоста
     */
    val toast: PublishSubject<Int> = PublishSubject.create()

    /**
     * Holds the running add-activity chain; setting a new one disposes the previous, so a second
     * click cancels a first that is still in progress.
     */
    private val inOutDisposable = SerialDisposable()

    private fun onAddActivityButtonClick(activityType: NewMapActivityType, photos: List<String> = arrayListOf()) {
        // Sent before any compression starts; for enter and exit the count is 0 because photos
        // defaults to an empty list.
        addActivitySubject.onNext(activityType to photos.size)
        inOutDisposable.set(
            interactor.compressImagesList(sbisInternalStorage.cacheDir(), photos)
                .toObservable()
                .doOnSubscribe { toast.onNext(R.string.calendar_design_map_location_searching) }
                .flatMap<Location, Pair<List<String>, Location>>(
                    { currentLocation.getCurrentLocation().toObservable() },
                    { compressedPhotos: List<String>, location: Location -> compressedPhotos to location }
                )
                .flatMap { (compressedPhotos, location) ->
                    interactor.addActivity(
                        activityType = activityType,
                        latitude = location.latitude,
                        longitude = location.longitude,
                        photos = compressedPhotos.asArrayList()
                    )
                        .toObservable<Unit>()
                }
                .doOnError { Timber.d(it) }
                .subscribe({}, {})
        )
    }

    private fun showAddNewPhotoDialog() {
        showAddNewPhotoDialog.onNext(Unit)
    }

    /**
     * Обрабатываем нажатие на кнопку добавления фото
     */
    fun onAddPhotoClick() {
        if (TrackingActivityHelperUtils.hasLocationPermission(getApplication())) {
            showAddNewPhotoDialog()
        } else {
            showRequestPermissions.onNext(Unit)
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // Setting null disposes the chain still in progress, so no interactor call starts after
        // the view-model is cleared.
        inOutDisposable.set(null)
    }

    fun onEnterButtonClick() {
        if (TrackingActivityHelperUtils.hasLocationPermission(getApplication())) {
            onAddActivityButtonClick(NewMapActivityType.ENTER)
        } else {
            showRequestPermissions.onNext(Unit)
        }
    }

    fun onExitButtonClick() {
        if (TrackingActivityHelperUtils.hasLocationPermission(getApplication())) {
            onAddActivityButtonClick(NewMapActivityType.EXIT)
        } else {
            showRequestPermissions.onNext(Unit)
        }
    }

    fun onImagesChosen(files: List<String>) {
        // Goes straight to adding a PHOTOS activity with the chosen file paths; no permission
        // check is made here.
        onAddActivityButtonClick(activityType = NewMapActivityType.PHOTOS, photos = files)
    }

}
