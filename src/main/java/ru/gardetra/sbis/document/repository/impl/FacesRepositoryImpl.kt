/*
 * Implements FacesRepository over the platform docflow controllers. getDocumentExecutors and read
 * wrap blocking calls in Single.fromCallable, so the work runs only when subscribed. Any Throwable
 * is passed through ExceptionsMapper, logged and rethrown, so the Single fails with the mapped
 * error. listUpdates returns a long-lived observable backed by RxRepositoryHelper. Constructing an
 * instance subscribes the shared data-refreshed callback.
 */
package ru.gardetra.sbis.document.repository.impl

import io.reactivex.Observable
import io.reactivex.Single
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.faces.FacesListResult
import ru.gardetra.sbis.document.decl.repository.EntityListRepository
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.document.repository.impl.mapper.ExceptionsMapper
import ru.gardetra.sbis.document.repository.impl.mapper.FaceMapper
import ru.gardetra.sbis.document.repository.impl.mapper.FacesListResultMapper
import ru.gardetra.sbis.mobile.docflow.generated.FacesHistoryFilter
import ru.gardetra.sbis.mobile.docflow.generated.FacesListType
import ru.gardetra.sbis.mobile.docflow.generated.IFacesHistory
import ru.gardetra.sbis.tasks.generated.TaskActions

/**
 * Реализация репозитория.
 */
internal class FacesRepositoryImpl : FacesRepository {

    /** INITIALIZATION **/

    init {
        // Each construction reassigns the helper's facesSubscription; DocumentRepositories creates
        // only one instance.
        RxRepositoryHelper.subscribeFacesDataRefreshedCallback()
    }

    /** MAPPERS **/

    private val mapListResult = FacesListResultMapper()
    private val mapFace = FaceMapper()
    private val mapError = ExceptionsMapper()

    /** REPOSITORY **/

    override fun getDocumentExecutors(docId: String): Single<List<Face>> = Single.fromCallable {
        try {
            TaskActions.instance().mobileDocflowApi().getLinkedFaces(docId).map { docFace ->
                mapFace(docFace)
            }
        } catch (e: Throwable) {
            // The mapped exception is logged and thrown, so subscribers receive it instead of the
            // raw throwable.
            throw mapError(e).log()
        }
    }

    /**
     * Args of any other ListUpdatesArgs type give one failure Result as an item, not an onError
     * signal.
     */
    override fun listUpdates(args: EntityListRepository.ListUpdatesArgs): Observable<Result<FacesListResult>> =
        if (args is FacesRepository.ListUpdatesArgs) {
            // With the default withSync = true, the first emission on subscribe calls list();
            // later refresh events call refresh().
            RxRepositoryHelper.createObservable(
                FacesListRefreshRxControllerWrapper(args)
            )
        } else {
            Observable.just(Result.failure(IllegalArgumentException("args")))
        }

    override fun read(uuids: List<UUID>): Single<List<Face>> =
        if (uuids.isEmpty()) {
            // An empty request returns at once without calling the controller.
            Single.just(emptyList())
        } else {
            Single.fromCallable {
                try {
                    // The request uses the DEFAULT type with an empty search and the requested
                    // uuids, calls refresh rather than list, and keeps only the mapped result
                    // list.
                    mapListResult(
                        IFacesHistory.instance().refresh(
                            FacesHistoryFilter(
                                FacesListType.DEFAULT, "", null, null, ArrayList(uuids), arrayListOf(), false
                            )
                        )
                    ).result
                } catch (e: Throwable) {
                    throw mapError(e).log()
                }
            }
        }
}
