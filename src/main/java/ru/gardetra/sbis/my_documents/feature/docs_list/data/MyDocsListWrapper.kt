/*
 * Adapts MyDocumentsController to the list framework's ServiceWrapper contract, so that every
 * controller answer becomes a DocsListResultModel. The framework first calls
 * setCallbackAndReturnSubscription, and the resulting subscription delivers controller events as
 * string maps. Those maps come back into refresh as update, and refresh either turns an error
 * event into an error model or re-queries the controller. list fetches a page on demand. Error
 * events are encoded in the model's status through getErrorModel rather than thrown. Each
 * operation calls controller.get() afresh.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.data

import ru.gardetra.sbis.motivation.feature.common.data.UpdateType
import androidx.annotation.WorkerThread
import javax.inject.Inject
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.mydoc.generated.ErrorType
import ru.gardetra.sbis.mydoc.generated.ListResultOfMyDocumentListMetadata
import ru.gardetra.sbis.mydoc.generated.MyDocumentsController
import ru.gardetra.sbis.mydoc.generated.MyDocumentsFilter
import timber.log.Timber

/**
 * Сервис-обёртка, предоставляющая функционал дб контроллера
 */
class MyDocsListWrapper @Inject constructor(
    private val controller: DependencyProvider<MyDocumentsController>,
    private val networkUtils: NetworkUtils
) : ServiceWrapper<DocsListResultModel, MyDocumentsFilter> {

    /**
     * Fallback for generic or unrecognised controller errors. It is always tagged REFRESH because
     * only refresh uses it, and it always reports SERVICE_UNAVAILABLE.
     */
    private fun getDefaultError(): DocsListResultModel {
        return DocsListResultModel.getErrorModel(UpdateType.REFRESH, ControllerTypeError.SERVICE_UNAVAILABLE)
    }

    /**
     * Pairs the current controller instance with the callback. The string maps that callback
     * receives are what later arrive in refresh as update. The Any return is opaque to the caller.
     */
    @WorkerThread
    override fun setCallbackAndReturnSubscription(callback: (Map<String, String>) -> Unit): Any {
        return DataRefreshedAndErrorSubscription(controller.get(), callback)
    }

    @WorkerThread
    override fun list(param: MyDocumentsFilter): DocsListResultModel {
        val listOfMetaData = controller.get().list(param)
        // An empty page while offline is reported as a network error, not as an empty list.
        // Offline with 0 results gives a NETWORK_IS_UNAVAILABLE model. Offline with 3 results
        // gives a normal model with firstPageIsEmpty false. Online with 0 results gives a normal
        // model with firstPageIsEmpty true.
        return if (!networkUtils.isConnected && listOfMetaData.result.isEmpty()) {
            DocsListResultModel.getErrorModel(
                UpdateType.LIST,
                ControllerTypeError.NETWORK_IS_UNAVAILABLE
            )
        } else {
            DocsListResultModel(
                listOfMetaData,
                listOfMetaData.result.isEmpty(),
                UpdateType.LIST
            )
        }
    }

    @WorkerThread
    override fun refresh(param: MyDocumentsFilter, update: Map<String, String>): DocsListResultModel {
        return when {
            // Only a map whose "type" is "error" is treated as a failure. Any other or missing
            // type falls through to a real controller refresh.
            update["type"] == "error" -> {
                when (update["error"]) {
                    ErrorType.NETWORK_ERROR.name -> {
                        DocsListResultModel.getErrorModel(
                            UpdateType.REFRESH,
                            ControllerTypeError.NETWORK_IS_UNAVAILABLE
                        )
                    }
                    ErrorType.ERROR.name -> {
                        // The logged detail is read from the key equal to the ERROR constant's
                        // name, not from the "error" key used for matching.
                        Timber.e("MyDocumentsController error: ${update[ErrorType.ERROR.name]}")
                        getDefaultError()
                    }
                    else -> {
                        getDefaultError()
                    }
                }
            }
            else -> {
                // A non-error notification means the data changed, so the list is reloaded with
                // the same filter and firstPageIsEmpty is recomputed from the fresh result.
                val listOfMetaData = controller.get().refresh(param)
                DocsListResultModel(
                    listOfMetaData,
                    listOfMetaData.result.isEmpty(),
                    UpdateType.REFRESH
                )
            }
        }
    }
}
