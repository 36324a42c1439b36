/*
 * Turns preselected face ids into the executor ids the selection screen starts with and publishes
 * them once through result. Loading starts in the constructor and is disposed in onCleared.
 */
package ru.gardetra.sbis.tasks.create.executors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.faces.FaceType
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import timber.log.Timber

/**
 * ModelView экрана выбора исполнителей.
 */
class ExecutorsSelectionViewModel(
    preselectedFacesUuids: List<UUID>,
    facesRepository: FacesRepository,
    isContractorOnly: Boolean,
) : ViewModel() {

    private val mutableResult = MutableLiveData<List<UUID>>()
    val result: LiveData<List<UUID>> = mutableResult

    private var validationDisposable: Disposable? = null

    init {
        // An empty preselection skips the repository and emits an empty list at once, on the
        // calling thread.
        val selectedFacesObservable = if (preselectedFacesUuids.isEmpty()) {
            Single.just(listOf())
        } else {
            facesRepository.read(preselectedFacesUuids)
                .map { facesList ->
                    if (isContractorOnly) {
                        // In contractor-only mode at most the first contractor id is kept.
                        // Otherwise every non-contractor id is kept. For faces [A contractor, B
                        // contractor, C other] this gives [A] or [C]. Faces without a uuid are
                        // dropped in both modes.
                        facesList.filterUuids { it == FaceType.CONTRACTOR }.take(1)
                    } else {
                        facesList.filterUuids { it != FaceType.CONTRACTOR }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        // The callback gets either a list or an error. On error the list is null, so the error is
        // logged and an empty list is published, and the screen never waits for a result.
        validationDisposable = selectedFacesObservable
            .subscribe { list, e ->
                mutableResult.value =
                    list
                        ?: emptyList<UUID>().also {
                            Timber.e(e)
                        }
            }
    }

    /**
     * Отфильтровать список лиц по типам [FaceType] и преобразовать в список их идентификаторов [UUID],
     * которые не null.
     *
     * @param condition условие, по которому производят фильтрацию.
     */
    private fun List<Face>.filterUuids(condition: (FaceType) -> Boolean) =
        mapNotNull { face -> face.uuid?.takeIf { condition(face.type) } }

    override fun onCleared() {
        // Disposing stops a still-running repository read from delivering into a view model that
        // has already been cleared.
        validationDisposable?.dispose()
        validationDisposable = null
        super.onCleared()
    }
}
