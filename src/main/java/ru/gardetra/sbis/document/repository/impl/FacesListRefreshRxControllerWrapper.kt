/*
 * Supplies faces list results to an observable by building a FacesHistoryFilter from the given
 * args and calling IFacesHistory on a worker thread. The raw result then goes through
 * FacesListResultMapper. The parent emit(withSync) decides between list() and refresh().
 * RxRepositoryHelper calls emit(false) on every data-refreshed event. Because shouldEmit always
 * returns true, each such event leads to a refresh call.
 */
package ru.gardetra.sbis.document.repository.impl

import androidx.annotation.WorkerThread
import java.util.UUID
import ru.gardetra.sbis.document.decl.data.faces.FacesListResult
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.document.repository.impl.mapper.FacesListResultMapper
import ru.gardetra.sbis.mobile.docflow.generated.FacesHistoryFilter
import ru.gardetra.sbis.mobile.docflow.generated.FacesListType
import ru.gardetra.sbis.mobile.docflow.generated.IFacesHistory

/**
 * Обертка вокруг Rx контроллера списка персон над котором можно получать [io.reactivex.Observable].
 */
internal class FacesListRefreshRxControllerWrapper(
    private val args: FacesRepository.ListUpdatesArgs
) : ListRefreshRxControllerWrapper<Unit, FacesListResult>() {

    companion object {

        /**
         * The list type depends on isForExecutors: true gives FOR_SETTING_EXECUTORS and false
         * gives FOR_SETTING_CONTRACTORS. The UUID and Long lists are passed empty.
         */
        fun createFilter(args: FacesRepository.ListUpdatesArgs): FacesHistoryFilter =
            FacesHistoryFilter(
                args.let { if (it.isForExecutors) FacesListType.FOR_SETTING_EXECUTORS else FacesListType.FOR_SETTING_CONTRACTORS },
                args.search,
                null,
                null,
                arrayListOf<UUID>(),
                arrayListOf<Long>(),
                args.isForDepartmentOfCurrentUser
            )
    }

    /** MAPPERS **/

    private val mapListResult = FacesListResultMapper()

    /** RX CONTROLLER WRAPPER **/

    private val controller: IFacesHistory
        get() = IFacesHistory.instance()

    @WorkerThread
    override fun list(): FacesListResult =
        mapListResult(controller.list(createFilter(args)))

    @WorkerThread
    override fun refresh(): FacesListResult =
        mapListResult(controller.refresh(createFilter(args)))

    /**
     * No filtering by payload, so every refresh event re-reads the list.
     */
    override fun shouldEmit(value: Unit): Boolean =
        true
}
