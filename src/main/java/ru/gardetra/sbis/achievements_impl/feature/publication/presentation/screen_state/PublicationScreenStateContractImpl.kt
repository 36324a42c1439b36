/*
 * Holds the publication screen's state in one StateFlow that starts at Init, and derives every
 * view property from it as LiveData. Callers move the screen through changeScreenState, while the
 * department text collapse flag is a separate LiveData toggled on its own.
 */
package ru.gardetra.sbis.achievements_impl.feature.publication.presentation.screen_state

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.achievements_impl.feature.publication.di.PublicationScope
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState

/**
 * Class stores states of the screen.
 */
@PublicationScope
class PublicationScreenStateContractImpl @Inject constructor() : PublicationScreenStateContract {

    //region ScreenState
    private val _screenState: MutableStateFlow<ScreenState> =
        MutableStateFlow(ScreenState.Init)
    override val screenState: StateFlow<ScreenState> = _screenState.asStateFlow()
    //endregion

    //region ui states
    override val isRootContentVisible: LiveData<Boolean> = screenState.map {
        // Update, Init and UserError keep the form shown, and any other state hides it.
        it == ScreenState.Update
                || it == ScreenState.Init
                || it is ScreenState.UserError
    }.asLiveData()

    override val loadingIndicatorVisibility: LiveData<Int> = screenState.map {
        // The spinner shows exactly when the content is hidden, so Close gives VISIBLE.
        if (it == ScreenState.Update || it == ScreenState.Init || it is ScreenState.UserError) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }.asLiveData()

    override val buttonDoneState: LiveData<SbisButtonState> = screenState.map {
        // Unlike the content rule, Update keeps the form visible but shows the button as in
        // progress.
        if (it == ScreenState.Init || it is ScreenState.UserError) {
            SbisButtonState.ENABLED
        } else {
            SbisButtonState.IN_PROGRESS
        }
    }.asLiveData()

    /**
     * Non-error states become null and are dropped, so nothing is posted before the first
     * UserError.
     */
    override val errorToastMessage: LiveData<Int> = screenState.map {
        if (it is ScreenState.UserError) {
            it.exceptionMessageRes
        } else {
            null
        }
    }.filterNotNull().asLiveData()

    override val isScreenStateFinish: LiveData<Boolean> = screenState.map {
        it is ScreenState.Close
    }.asLiveData()

    private val _isDepartmentTextCollapsed: MutableLiveData<Boolean> =
        MutableLiveData(true)
    override val isDepartmentTextCollapsed: LiveData<Boolean> = _isDepartmentTextCollapsed
    //endregion

    //region manage states
    override fun changeDepartmentCollapsingState() {
        val oldValue = _isDepartmentTextCollapsed.value
        // The flag starts at true, so the first call sets it to false.
        _isDepartmentTextCollapsed.value = oldValue?.not()
    }

    override fun changeScreenState(state: ScreenState) {
        // tryEmit on a MutableStateFlow always succeeds, and a state equal to the current one
        // emits nothing.
        _screenState.tryEmit(state)
    }
    //endregion
}
