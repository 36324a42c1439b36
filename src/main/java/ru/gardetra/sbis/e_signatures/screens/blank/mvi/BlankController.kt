/*
 * Connects the blank screen's MVI store to its fragment and view. Once the fragment reaches
 * ON_CREATE, it watches the fragment's view lifecycle owners. For each view it builds a BlankView
 * and binds three streams: store states are rendered as BlankModel, store labels go to consume,
 * and view events become store intents. Callbacks placed inside the rendered model send events
 * back through onEvent, which uses the same event-to-intent mapping. The lastModel field carries
 * the previous render into the next one, so that while data is loading only the sync state
 * changes.
 */
package ru.gardetra.sbis.e_signatures.screens.blank.mvi

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.gardetra.sbis.crypto_common.data_utils.ConnectionStatus
import ru.gardetra.sbis.crypto_common.data_utils.toSyncState
import ru.gardetra.sbis.crypto_common.presentation_utils.showDialog
import ru.gardetra.sbis.crypto_common.presentation_utils.showMessage
import ru.gardetra.sbis.crypto_common.presentation_utils.showMovableDialog
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.screens.base.UiContract
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Reason
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.events.ScreenEvent
import ru.gardetra.sbis.e_signatures.screens.base.presentation.ScreenType
import ru.gardetra.sbis.e_signatures.screens.base.presentation.button.ScreenButtonModel
import ru.gardetra.sbis.e_signatures.screens.base.presentation.content_creators.RevokeCertificateContentFragmentCreator
import ru.gardetra.sbis.e_signatures.screens.base.utils.InputListener
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.store.BlankStore
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.store.BlankStoreFactory
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankFragment
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.item.BlankMapper
import ru.gardetra.sbis.event_bus.EventBus
import ru.gardetra.sbis.list.view.section.NoCards
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * The fragment and view factory are supplied per screen at creation time, while the mapper and
 * store factory come from injection.
 */
internal class BlankController @AssistedInject constructor(
    @Assisted private val fragment: BlankFragment,
    @Assisted private val viewFactory: (View) -> BlankView,
    private val blankMapper: BlankMapper,
    blankStoreFactory: BlankStoreFactory,
) : UiContract.Controller<BlankEvent>, LifecycleEventObserver {

    /**
     * provideStore takes a lambda that builds the store, and its argument is passed unchanged to
     * blankStoreFactory.create.
     */
    private val store: BlankStore = fragment.provideStore(BlankStore::class) {
        blankStoreFactory.create(it)
    }

    private val scope: LifecycleCoroutineScope = fragment.lifecycleScope
    /**
     * Created lazily once, so every post reuses the same event instance.
     */
    private val commonUpdateEvent: ScreenEvent.CommonUpdateEvent by lazy { ScreenEvent.CommonUpdateEvent(ScreenType.BLANK) }

    init {
        // Registering in init means attachBinder only runs if the controller exists before the
        // fragment dispatches ON_CREATE.
        fragment.lifecycle.addObserver(this)
    }

    private fun attachBinder() {
        // Every non-null view lifecycle owner gets its own observer, so a recreated view gets a
        // fresh binding, while null emissions are ignored.
        fragment.viewLifecycleOwnerLiveData.observeForever { lifecycleOwner ->
            lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // requireView is safe to call here because the view lifecycle only
                            // reaches ON_CREATE after the view has been created.
                            val view = viewFactory(fragment.requireView())
                            // Attached with CREATE_DESTROY, so the binding starts at once and is
                            // torn down when this view is destroyed, leaving later views to bind
                            // again.
                            bind {
                                store.states.map { it.toModel() } bindTo view
                                store.labels bindTo { consume(it) }
                                view.events.map { it.toIntent() } bindTo store
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            // Removing the observer on destroy stops the dead view's lifecycle
                            // from keeping this anonymous observer.
                            source.lifecycle.removeObserver(this)
                        }
                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * Each UI event maps one-to-one onto an intent, and the exhaustive when forces any new event
     * type to be handled here.
     */
    private fun BlankEvent.toIntent(): BlankIntent = when (this) {
        is BlankEvent.UiEvent.InputChanged -> BlankIntent.InputChanged(type, value)
        BlankEvent.UiEvent.ReasonsFieldClicked -> BlankIntent.ReasonsFieldClicked
        is BlankEvent.UiEvent.OptionClicked -> BlankIntent.OptionClicked(option)
        BlankEvent.UiEvent.ActionButtonClicked -> BlankIntent.ActionButtonClicked
    }

    /**
     * QesRevocation is the only state handled, so each render goes through its mapping.
     */
    private fun BlankState.toModel(): BlankModel = when (this) {
        is BlankState.QesRevocation -> toModel()
    }

    /**
     * For example, with ObtainingData and a previous model, only syncState changes. With
     * NotConnected and no section, the NO_CONNECTION stub shows and the button is hidden. When
     * connected but with no section, the SBIS_ERROR stub shows.
     */
    private fun BlankState.QesRevocation.toModel(): BlankModel {
        val sections = buildList {
            getSection()?.let { add(it) }
        }
        // The list holds at most one section, so this is true exactly when the mapper produced an
        // input item.
        val hasSections = sections.isNotEmpty()
        val buttonModel = ScreenButtonModel(
            isVisible = true,
            isEnabled = isButtonEnabled,
            isLoading = false,
            title = R.string.esigns_option_revoke,
            callback = {
                onEvent(BlankEvent.UiEvent.ActionButtonClicked)
            }
        )
        // On the first render lastModel is null, so even ObtainingData falls through to the
        // branches that build a full model.
        val prevModel = lastModel
        // While data is being obtained, keep the previous model and update only the sync state
        return if (prevModel != null && connectionStatus == ConnectionStatus.ObtainingData) {
            prevModel.copy(
                syncState = connectionStatus.toSyncState(),
            )
        } else if (connectionStatus == ConnectionStatus.NotConnected) {
            BlankModel(
                sections = sections,
                stubContent = StubViewCase.NO_CONNECTION.content,
                isButtonVisible = hasSections,
                isStubVisible = !hasSections,
                syncState = connectionStatus.toSyncState(),
                buttonModel = buttonModel,
            )
        } else if (hasSections) {
            BlankModel(
                sections = sections,
                isButtonVisible = true,
                syncState = connectionStatus.toSyncState(),
                buttonModel = buttonModel,
            )
        } else {
            BlankModel(
                stubContent = StubViewCase.SBIS_ERROR.content,
                isButtonVisible = false,
                isStubVisible = true,
                syncState = connectionStatus.toSyncState(),
                buttonModel = buttonModel,
            )
        }.also {
            // Saved after every branch, including the copy, so the next loading render starts from
            // the latest model.
            lastModel = it
        }
    }

    /**
     * Returns null when the mapper yields no item, which makes toModel show a stub instead of a
     * list.
     */
    private fun BlankState.QesRevocation.getSection(): Section? {
        // These callbacks go into the item and send input back through onEvent to the store.
        val onInput = { field: InputListener.FieldType, value: String ->
            onEvent(BlankEvent.UiEvent.InputChanged(field, value))
        }
        val onReasonsClicked = {
            onEvent(BlankEvent.UiEvent.ReasonsFieldClicked)
        }
        val inputItem = with(blankMapper) {
            entity.toBlankItem(
                blankData = data,
                onInputChanged = onInput,
                onReasonsClicked = onReasonsClicked,
            )
        } ?: return null
        return Section(
            listOf(inputItem),
            Options(
                hasTopMargin = false,
                cardOption = NoCards,
                hasDividers = false,
            )
        )
    }

    /**
     * Only the fragment's ON_CREATE starts view binding, and other events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                attachBinder()
            }
            else -> Unit
        }
    }

    /**
     * Handles one-off effects from the store. Close finishes the whole host activity, not only the
     * fragment.
     */
    private fun consume(label: BlankLabel) {
        when (label) {
            BlankLabel.Close -> fragment.requireActivity().finish()
            BlankLabel.SendCommonUpdateEvent -> sendCommonUpdateEvent()
            is BlankLabel.ShowRevokeOptionsScreen -> showRevokeOptionsScreen(label.entity, label.reasons)
            is BlankLabel.ShowDialog -> fragment.childFragmentManager.showDialog(label.dialog)
            is BlankLabel.ShowMessage -> fragment.showMessage(label.messageData)
        }
    }

    private var lastModel: BlankModel? = null

    override fun onEvent(event: BlankEvent) {
        store.accept(event.toIntent())
    }

    private fun sendCommonUpdateEvent() {
        // Runs in the fragment's lifecycleScope, so the post is cancelled if the fragment is
        // destroyed before it runs.
        scope.launch {
            EventBus.post(commonUpdateEvent)
        }
    }

    /**
     * Opens the revocation options as a movable dialog in the child fragment manager, seeded with
     * the entity and the reasons already chosen.
     */
    private fun showRevokeOptionsScreen(entity: CertificateOrPetition, selectedOptions: List<Reason>) {
        return fragment.childFragmentManager.showMovableDialog(
            contentCreator = RevokeCertificateContentFragmentCreator(
                screenType = ScreenType.BLANK,
                entity = entity,
                reasons = selectedOptions,
            ),
        )
    }
}
