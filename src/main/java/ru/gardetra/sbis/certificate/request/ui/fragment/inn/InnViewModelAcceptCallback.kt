/*
 * Handles the result of the INN accept call. An error sets an error validation status with the
 * mapped message, while success requests the next step and resets the status; either way the UI is
 * unblocked.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.inn

import androidx.lifecycle.viewModelScope
import ru.gardetra.sbis.certificate.request.decl.ResultEvent
import ru.gardetra.sbis.certificate.request.ui.model.CommonActions
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.event_bus.EventBus
import ru.gardetra.sbis.event_bus.post

/**
 * callback кнопки "принять" на экране ввода ИНН.
 */
internal class InnViewModelAcceptCallback(private val model: InnViewModel) : Function2<Unit, Throwable?, Unit> {

    override operator fun invoke(result: Unit, error: Throwable?) {
        model.validationStatus.value = error?.let {
            EventBus.post(ResultEvent.FAILURE, model.viewModelScope)
            // An empty message is shown when mapping yields null or an error without a message.
            ValidationStatus.Error(model.repository.map(it)?.message ?: "")
        } ?: run {
            model.action.postValue(CommonActions.Next)
            ValidationStatus.Default("")
        }
        model.isUiBlocked.postValue(false)
    }
}
