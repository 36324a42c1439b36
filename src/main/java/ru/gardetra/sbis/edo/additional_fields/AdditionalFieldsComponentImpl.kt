/*
 * Holds the state of an additional-fields component in a ViewModel and exposes it to the UI as
 * flows. Until setConfig supplies a configuration, the component waits: it keeps any mode and
 * models it is given and emits nothing. On the first configuration it builds a ModeHandler,
 * replays the kept values into it, and from then on every setter, flow and model request goes
 * through that handler. The handler's items are written into the saved-state registry, and on
 * setModels they are read back from it. A headless support fragment is added to the owner's
 * fragment manager at construction.
 */
package ru.gardetra.sbis.edo.additional_fields

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistry
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.fragmentManager
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsContentState
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AutoValidationFail
import ru.gardetra.sbis.edo.additional_fields.di.AdditionalFieldsFactoryDIComponent
import ru.gardetra.sbis.edo.additional_fields.mode.ModeHandler
import ru.gardetra.sbis.edo.additional_fields.save_state.createSavedStateBundle
import ru.gardetra.sbis.edo.additional_fields.save_state.restoreState
import ru.gardetra.sbis.list.view.binding.BindingItem

/**
 * Key under which this component registers itself as a saved-state provider with the
 * SavedStateHandle.
 */
private const val STATE_PROVIDER_KEY = "ru.gardetra.sbis.edo.additional_fields.saved_state_key"
/**
 * Tag used to find the support fragment again, so that only one is added per fragment manager.
 */
private const val SupportFragmentTag = "ru.gardetra.sbis.edo.additional_fields.support_fragment_tag"

/**
 * Реализация [AdditionalFieldsComponent].
 *
 * @param owner владелец жизненного цикла.
 * @param savedStateHandle стейт-хранилище.
 * @param di DI-компонент.
 */
@Reusable
@ExperimentalCoroutinesApi
internal class AdditionalFieldsComponentImpl @Inject constructor(
    owner: ViewModelStoreOwner,
    private val savedStateHandle: SavedStateHandle,
    private val di: AdditionalFieldsFactoryDIComponent,
) : ViewModel(), AdditionalFieldsComponent, SavedStateRegistry.SavedStateProvider {

    /**
     * Starts as Waiting. Only setConfig assigns it, and only from Waiting to Working, so the
     * handler is created at most once.
     */
    private val stateFlow = MutableStateFlow<State>(State.Waiting())

    init {
        // Makes saveState part of the handle's saved state, so the handler's items are kept across
        // configuration changes.
        savedStateHandle.setSavedStateProvider(STATE_PROVIDER_KEY, this)
        initSupportFragment(owner.fragmentManager)
    }

    /**
     * With flatMapLatest, collectors get nothing while Waiting. Once the state becomes Working,
     * they switch to the handler's content and see each handler state mapped to the public Empty
     * or Items type.
     */
    override val contentState: Flow<AdditionalFieldsContentState> = stateFlow.flatMapLatest { state ->
        when (state) {
            is State.Waiting -> emptyFlow()
            is State.Working -> state.modeHandler.contentStateFlow.map { content ->
                when (content) {
                    ModeHandler.ContentState.Empty -> AdditionalFieldsContentState.Empty
                    is ModeHandler.ContentState.Items -> AdditionalFieldsContentState.Items(content.visibleItems)
                }
            }
        }
    }

    override val items: Flow<List<BindingItem<*>>> =
        contentState.map { content -> content as? AdditionalFieldsContentState.Items ?: emptyList() }

    /**
     * Like contentState, this is empty until a handler exists and then forwards the handler's
     * events.
     */
    override val fieldValueChangedEvents = stateFlow.flatMapLatest { state ->
        when (state) {
            is State.Waiting -> emptyFlow()
            is State.Working -> state.modeHandler.fieldValueChangedEvents
        }
    }

    override val autoValidationFails: Flow<AutoValidationFail> = stateFlow.flatMapLatest { state ->
        when (state) {
            is State.Waiting -> emptyFlow()
            is State.Working -> state.modeHandler.autoValidationFails
        }
    }

    private fun initSupportFragment(manager: FragmentManager) {
        // If the fragment manager already holds the tagged fragment, for example after recreation,
        // it is reused and no second one is added.
        var fragment = manager.findFragmentByTag(SupportFragmentTag) as AdditionalFieldsSupportFragment?
        if (fragment == null) {
            fragment = AdditionalFieldsSupportFragment.newInstance(null)
            manager.beginTransaction()
                .add(fragment, SupportFragmentTag)
                .commit()
        }
    }

    /**
     * While Waiting there is nothing to validate, so the result is a success with no models.
     * Otherwise the handler validates and shows any error message.
     */
    override suspend fun getModels(): AdditionalFieldsGetModelsResult = when (val state = stateFlow.value) {
        is State.Waiting -> AdditionalFieldsGetModelsResult.Success(null)
        is State.Working -> state.modeHandler.getModels(showValidationErrorMessage = true)
    }

    /**
     * Reads the current state at once with no validation, and gives null before configuration.
     */
    override fun getModelsWithoutValidate(): AdditionalItemsModels? = when (val state = stateFlow.value) {
        is State.Waiting -> null
        is State.Working -> state.modeHandler.getModelsWithoutValidate()
    }

    /**
     * Called from the support fragment so that its members are injected through this component's
     * DI graph.
     */
    internal fun inject(fragment: AdditionalFieldsSupportFragment) = di.injectMembers(fragment)

    override fun onCleared() {
        // The handler is released only if one was created, because a Waiting state owns nothing to
        // free.
        super.onCleared()
        (stateFlow.value as? State.Working)?.modeHandler?.release()
    }

    //region Поведение на изменении конфигурации

    /**
     * @SelfDocumented
     */
    override fun saveState(): Bundle = when (val state = stateFlow.value) {
        is State.Waiting -> Bundle()
        is State.Working -> createSavedStateBundle(state.modeHandler.allItems)
    }

    //endregion

    //region Конфигурация

    override fun setConfig(config: AdditionalFieldsComponentConfig) {
        // The state is read and changed inside a coroutine on viewModelScope, so the new
        // configuration may apply after this call returns.
        viewModelScope.launch {
            log("Component ${hashCode()} setConfig")
            when (val state = stateFlow.value) {
                is State.Waiting -> {
                    // Это первичная конфигурация, создаём ModeHandler, обрабатываем отложенную настройку частей.
                    stateFlow.value = State.Working(di.modeHandlerFactory().create(config))
                    // The state is already Working here, so the replayed setters take their
                    // Working branch and hand the kept mode and then models to the new handler.
                    state.mode?.also(::setMode)
                    state.models?.also(::setModels)
                }
                is State.Working -> {
                    // Отдаём управление ModeHandler'у.
                    state.modeHandler.config = config
                }
            }
        }
    }

    /**
     * Before configuration only the latest mode is kept, and a later call overwrites it. The
     * resetChangedValues flag is not kept in that case.
     */
    override fun setMode(mode: AdditionalFieldsComponentMode, resetChangedValues: Boolean) {
        viewModelScope.launch {
            log("Component ${hashCode()} setMode")
            when (val state = stateFlow.value) {
                is State.Waiting -> {
                    // Сохраняем для отложенной настройки.
                    state.mode = mode
                }
                is State.Working -> {
                    // Отдаём управление ModeHandler'у.
                    state.modeHandler.setMode(mode, resetChangedValues)
                }
            }
        }
    }

    /**
     * The models are passed as a supplier that is invoked only once a handler exists, so models
     * set before configuration are built only on replay.
     */
    override fun setModels(models: () -> AdditionalItemsModels) {
        viewModelScope.launch {
            log("Component ${hashCode()} setModels")
            when (val state = stateFlow.value) {
                is State.Waiting -> {
                    // Сохраняем для отложенной настройки.
                    state.models = models
                }
                is State.Working -> {
                    // Отдаём управление ModeHandler'у.
                    val savedStatesModel = restoreState(savedStateHandle)
                    // The items restored from the saved-state handle go in together with the fresh
                    // models, so the handler can apply the state saved by saveState.
                    state.modeHandler.setModels(models(), savedStatesModel)
                }
            }
        }
    }

    //endregion

    /**
     * Внутреннее состояние компонента.
     */
    @Suppress("ConvertSealedSubClassToObject")
    private sealed interface State {

        /**
         * У нас еще нет конфигурации, поэтому мы ждём.
         * В случае вызова сеттеров setMode/setModels, сохраняем значения для отложенной настройки.
         */
        class Waiting(
            var mode: AdditionalFieldsComponentMode? = null,
            var models: (() -> AdditionalItemsModels)? = null
        ) : State

        /**
         * Конфигурация установлена, управление передаём обработчику режима.
         */
        class Working(val modeHandler: ModeHandler) : State
    }
}
