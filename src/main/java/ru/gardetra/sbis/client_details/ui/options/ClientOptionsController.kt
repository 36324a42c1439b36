/*
 * Turns the options store's state into a screen model and sends the view's events to the store as
 * intents. It also reacts to store labels through the router, the attachment viewer and the
 * additional-fields delegate. The store and the router are set up once when the controller is
 * built. The view and its bindings are rebuilt each time the fragment gets a new view lifecycle,
 * and they stop when that lifecycle is destroyed. The latest additional-fields content state is
 * kept in a field. The personal-info section reads that field, so any change to it re-renders the
 * current store state.
 */
package ru.gardetra.sbis.client_details.ui.options

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.client_details.ui.models.ToolbarAction
import ru.gardetra.sbis.client_details.ui.models.ToolbarData
import ru.gardetra.sbis.client_details.ui.options.data.AttachmentsItem
import ru.gardetra.sbis.client_details.ui.options.data.AttachmentsKit
import ru.gardetra.sbis.client_details.ui.options.store.ClientOptionsStore
import ru.gardetra.sbis.client_details.ui.options.store.ClientOptionsStoreFactory
import ru.gardetra.sbis.client_details.ui.options.ui.AttachmentsSectionMapper
import ru.gardetra.sbis.client_details.ui.options.ui.PersonalSectionMapper
import ru.gardetra.sbis.clients_decl.data.canEdit
import ru.gardetra.sbis.clients_decl.data.canViewing
import ru.gardetra.sbis.clients_detail.InteractionState
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsContentState
import ru.gardetra.sbis.edo.additional_fields.mapper.to_ui.toUIModel
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер экрана дополнительных опций клиента (просмотр и редактирование вложений, дополнительных полей).
 */
internal class ClientOptionsController @AssistedInject constructor(
    @Assisted private val fragment: ClientOptionsFragment,
    @Assisted private val viewer: AttachmentCardListViewer,
    internal val additionalFieldsDelegate: AdditionalFieldsComponent,
    viewFactory: (View) -> ClientOptionsView,
    private val storeFactory: ClientOptionsStoreFactory,
    private val router: ClientOptionsRouter,
) {

    /**
     * The store comes from the fragment's provideStore, which is given a lambda that calls
     * storeFactory.create().
     */
    internal val store = fragment.provideStore { storeFactory.create() }

    /**
     * Starts as Empty and is overwritten only by the contentState binding below. The personal
     * section reads whatever value is stored here at mapping time.
     */
    internal var additionalFieldsContentState: AdditionalFieldsContentState = AdditionalFieldsContentState.Empty

    private val attachmentsMapper = AttachmentsSectionMapper()
    /**
     * The lambdas read the controller's state when they are called, not when the mapper is built.
     * If the content state is not Items, the mapper gets an empty list.
     */
    private val infoSectionMapper by nonSyncLazy {
        PersonalSectionMapper(
            provideAdditionalFields = {
                (additionalFieldsContentState as? AdditionalFieldsContentState.Items) ?: emptyList()
            },
            accept = { store.accept(it) }
        )
    }

    init {
        // The router gets its navigator here, once per controller, before any view exists.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // In MVIKotlin, CREATE_DESTROY starts the bindings on ON_CREATE and stops them on
        // ON_DESTROY of the lifecycle they are attached to.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Binds a fresh view to the store every time the fragment's view lifecycle is created
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // A new ClientOptionsView wraps the fragment's current root view, so each view
                    // lifecycle gets its own view and its own set of bindings.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        val view = viewFactory(fragment.requireView())
                        bind {
                            view.events.map(::eventToIntent) bindTo store
                            store.labels bindTo ::handleLabel
                            store.states.map(::stateToModel) bindTo view
                            // The delegate's content changes on its own schedule, separate from
                            // the store. A change therefore renders the store's current state
                            // again, so the personal section picks up the new fields. An equal
                            // state is skipped to avoid a needless render.
                            additionalFieldsDelegate.contentState bindTo { state ->
                                if (additionalFieldsContentState != state) {
                                    additionalFieldsContentState = state
                                    view.render(stateToModel(store.state))
                                }
                            }
                        }.attachTo(source.lifecycle, mode)
                        // Returning here skips the destroy check, which cannot match ON_CREATE
                        // anyway.
                        return
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself when its view lifecycle ends. A later view
                        // lifecycle gets a fresh observer from the LiveData callback.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * Maps each view event to exactly one intent. ApplyClicked passes the delegate itself, so the
     * store can read the edited additional fields when it applies changes.
     */
    private fun eventToIntent(event: ClientOptionsView.Event): ClientOptionsStore.Intent {
        return when (event) {
            ClientOptionsView.Event.ApplyClicked -> ClientOptionsStore.Intent.ApplyChanges(additionalFieldsDelegate)
            ClientOptionsView.Event.BackPressed -> ClientOptionsStore.Intent.NavigateBack
            ClientOptionsView.Event.EditClicked -> ClientOptionsStore.Intent.EditModeOn
            ClientOptionsView.Event.FabClicked -> ClientOptionsStore.Intent.Attach
        }
    }

    /**
     * Store labels are one-off side effects. Navigation and dialogs go to the router, attachment
     * adding goes to the viewer, and additional-fields setup goes to the delegate.
     */
    private fun handleLabel(label: ClientOptionsStore.Label) {
        when (label) {
            ClientOptionsStore.Label.CloseScreen -> router.navigateBack()
            is ClientOptionsStore.Label.ShowWarning -> router.showInformer(label.warning)
            ClientOptionsStore.Label.StartAddAttachmentProcess -> viewer.startAddAttachmentProcess()
            ClientOptionsStore.Label.ShowConfirmationDialog -> router.showConfirmationDialog()
            is ClientOptionsStore.Label.ConfigureAdditionalFields -> {
                additionalFieldsDelegate.setConfig(label.config)
                additionalFieldsDelegate.setMode(label.additionalFieldsMode)
                // Config and mode are always applied. Models are replaced only when the label
                // carries a non-null additionalFields.
                label.additionalFields?.let { additionalFieldsDelegate.setModels { it.toUIModel() } }
            }
            is ClientOptionsStore.Label.SetModeAdditionalFields -> {
                additionalFieldsDelegate.setMode(label.mode)
            }
            is ClientOptionsStore.Label.SendUpdatedModel -> fragment.parentFragmentManager.send(label.model)
        }
    }

    private fun stateToModel(state: ClientOptionsStore.State): ClientOptionsView.Model {
        // A null countAttachments means attachments have not loaded yet. While it is null, no
        // attachments section and no stub are produced.
        val areAttachmentsLoadedFirstTime = (state.countAttachments != null)
        // Legal clients never get edit permission on this screen. Person clients need both
        // personalDataAccess and accessFlags to allow editing.
        val isUserHasEditPermissions = when (state) {
            is ClientOptionsStore.State.Legal -> {
                false
            }

            is ClientOptionsStore.State.Person -> {
                (state.personalDataAccess.canEdit() && state.accessFlags.canEdit())
            }
        }
        // The personal section comes first, and only for a Person with viewing access. The
        // attachments section follows, and only when the loaded count is above zero. Example: a
        // Person without viewing rights and with countAttachments = 0 yields an empty list.
        val sections = buildList<Section> {
            if (state is ClientOptionsStore.State.Person) {
                val personState = state
                val shouldShowInfoSection = personState.personalDataAccess.canViewing()
                val isClientNotInEdit = InteractionState.isReadState(state.interactionState)
                if (shouldShowInfoSection) {
                    add(infoSectionMapper.mapSection(state, isClientNotInEdit))
                }
            }
            // The non-null assertion runs only after the null check on its left has passed,
            // because && short-circuits.
            if (areAttachmentsLoadedFirstTime && state.countAttachments!! > 0) {
                add(attachmentsMapper.mapSection(model = AttachmentsItem(viewer)))
            }
        }
        return with(state) {
            ClientOptionsView.Model(
                items = sections,
                toolbarData = ToolbarData(
                    content = if (client.clientName.fullName.isNotBlank()) {
                        // With a non-blank name, the name is the title and the options string is
                        // the subtitle. Otherwise, the options string alone is the title.
                        SbisTopNavigationContent.SmallTitle(
                            PlatformSbisString.Value(client.clientName.fullName),
                            subtitle = PlatformSbisString.Res(R.string.client_details_transition_options)
                        )
                    } else {
                        SbisTopNavigationContent.SmallTitle(
                            PlatformSbisString.Res(R.string.client_details_transition_options)
                        )
                    },
                    action = when {
                        // EDIT needs the read state plus edit permission. APPLY is shown in any
                        // changeable state and does not check permissions. In all other cases the
                        // toolbar has no action.
                        InteractionState.isReadState(state.interactionState) && isUserHasEditPermissions
                                -> ToolbarAction.EDIT

                        InteractionState.isChangeableState(state.interactionState)
                                -> ToolbarAction.APPLY

                        else -> null
                    },
                ),
                attachmentsKit = when (state) {
                    is ClientOptionsStore.State.Legal -> when {
                        // For Legal clients the kit depends only on accessFlags, whatever the
                        // interaction state. For Person clients it needs edit access and a
                        // changeable state at the same time.
                        state.accessFlags.canEdit() -> AttachmentsKit.Extended
                        else -> AttachmentsKit.Compact
                    }
                    is ClientOptionsStore.State.Person -> {
                        if (state.personalDataAccess.canEdit() &&
                            InteractionState.isChangeableState(state.interactionState)
                        ) {
                            AttachmentsKit.Extended
                        } else {
                            AttachmentsKit.Compact
                        }
                    }
                },
                stubViewContent = when {
                    // The stub shows only after attachments have loaded and no section was built,
                    // as in the empty-list example above. Legal and Person states each get their
                    // own stub.
                    areAttachmentsLoadedFirstTime && sections.isEmpty() -> {
                        when (state) {
                            is ClientOptionsStore.State.Legal -> ClientOptionsViewImpl.legalStubNoData
                            is ClientOptionsStore.State.Person -> ClientOptionsViewImpl.personStubNoData
                        }
                    }
                    else -> null
                },
                interactionState = interactionState,
            )
        }
    }
}
