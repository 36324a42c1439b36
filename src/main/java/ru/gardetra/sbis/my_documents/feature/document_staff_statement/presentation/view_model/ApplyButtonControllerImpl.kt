/*
 * Holds the apply button's enabled state and visibility as LiveData that the screen observes;
 * callers change them only through the two change methods.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ApplyButtonController

/**
 * Реализация [ApplyButtonController].
 */
@FragmentScope
class ApplyButtonControllerImpl @Inject constructor() : ApplyButtonController {

    /**
     * Starts disabled, so the button cannot be used until a caller posts another state.
     */
    private val _buttonState = MutableLiveData<SbisButtonState?>(SbisButtonState.DISABLED)
    override val buttonState: LiveData<SbisButtonState?> = _buttonState

    private val _isApplyButtonVisible = MutableLiveData(false)
    override val isApplyButtonVisible: LiveData<Boolean> = _isApplyButtonVisible

    /**
     * postValue delivers on the main thread later, so it works from any thread; if several values
     * are posted before delivery, observers see only the last.
     */
    override fun changeApplyButtonState(state: SbisButtonState) {
        _buttonState.postValue(state)
    }

    override fun changeApplyButtonVisibility(isVisible: Boolean) {
        _isApplyButtonVisible.postValue(isVisible)
    }
}
