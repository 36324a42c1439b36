package ru.gardetra.sbis.certificate.request.ui.fragment.reject

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.certificate.request.domain.CertificateRequestRepository
import ru.gardetra.sbis.certificate.request.ui.model.ActionMarker
import ru.gardetra.sbis.certificate.request.ui.model.CommonActions
import ru.gardetra.sbis.certificate.request.ui.model.DisposeAndActionViewModel
import ru.gardetra.sbis.certificate.request.ui.model.EditRequestObservers
import ru.gardetra.sbis.certificate.request.ui.model.EditRequestViewModel
import ru.gardetra.sbis.certificate.request.ui.model.TextData

/**
 * View model для экрана отказа от перехода к ходу выполнения запроса.
 */
internal class RejectViewModel(private val repository: CertificateRequestRepository) :
    DisposeAndActionViewModel<ActionMarker>() {

    /**
     * Данные причины отказа от перехода к ходу выполнения запроса.
     */
    val commentTextData: MutableLiveData<TextData> = MutableLiveData(TextData.NoData)

    /**
     * One instance per view model. Its subscription is released in onCleared.
     */
    private val editRequestViewModel: EditRequestViewModel = EditRequestViewModel(repository)

    /**
     * Начать переход в веб.
     */
    val actionChange: () -> Unit = {
        action.postValue(CommonActions.PrepareToGoWeb)
    }

    /**
     * Forwards the helper's actions and blocking flags into this view model's LiveData, so the
     * fragment observes a single source.
     */
    init {
        editRequestViewModel.subscribe(
            EditRequestObservers(
                { actionData: ActionMarker -> action.postValue(actionData) },
                { blocked: Boolean -> isUiBlocked.postValue(blocked) }
            )
        )
    }

    /**
     * Исправить заявку.
     */
    fun getByEmail() = editRequestViewModel.getByEmail()

    /**
     * Открыть карточку заявления в веб.
     */
    fun goToWeb() = editRequestViewModel.goToWeb()

    /**
     * Закрыть окно после успешной отправки.
     */
    fun onSuccess() = editRequestViewModel.onSuccess()

    /**
     * Unsubscribes the helper first so it posts nothing after the base class clears.
     */
    override fun onCleared() {
        editRequestViewModel.unsubscribe()
        super.onCleared()
    }

    /**
     * Подготовка к работе.
     */
    fun start(message: String?) {
        // With a null message commentTextData keeps TextData.NoData. postValue lets this be called
        // from any thread.
        message?.let { commentTextData.postValue(TextData.Normal(it)) }
    }
}
