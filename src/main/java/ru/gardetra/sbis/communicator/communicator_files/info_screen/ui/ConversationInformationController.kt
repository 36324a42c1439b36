/*
 * Connects the conversation information fragment to its MVI store and router, and holds the store,
 * the router and the tab content factory for the fragment's lifetime. All wiring happens in the
 * constructor: the router gets a navigator, fragment result listeners turn child results into
 * store intents, and an observer is added to each new view lifecycle. On every view creation, view
 * events are mapped to intents for the store and store states are mapped to view models. Store
 * labels are handled by consume, which turns each label into a router call. Some router menus get
 * a callback that feeds the chosen option back to the store as an intent.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.ui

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
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.communication_decl.conversation_information.ConversationInformationFilesFilter
import ru.gardetra.sbis.communicator.communicator_files.info_screen.ConversationInformationFragment
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationData
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationTab
import ru.gardetra.sbis.communicator.communicator_files.info_screen.store.ConversationInformationStore
import ru.gardetra.sbis.communicator.communicator_files.info_screen.store.ConversationInformationStore.Intent
import ru.gardetra.sbis.communicator.communicator_files.info_screen.store.ConversationInformationStore.Label
import ru.gardetra.sbis.communicator.communicator_files.info_screen.store.ConversationInformationStoreFactory
import ru.gardetra.sbis.communicator.communicator_files.info_screen.ui.ConversationInformationView.Event
import ru.gardetra.sbis.communicator.communicator_files.info_screen.utils.ConversationInformationTabContentFragmentFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.mvi_extension.subscribe
import ru.gardetra.sbis.tasks.feature.DocumentIds

/**
 * Контроллер для фрагмента [ConversationInformationFragment].
 * Прослойка между [ConversationInformationView] и [ConversationInformationStore].
 *
 * @property fragment фрагмент, в котором контроллер.
 * @property viewFactory фабрика для создания вью.
 * @property store стор для обработки бизнес-логики.
 * @property conversationInformationData вспомогательные данные для отображения экрана.
 * @property router роутер для управления навигаций в рамках экрана.
 * @property tabContentFragmentFactory фабрика для создания фрагментов вкладок.
 * @property conversationInformationStoreFactory фабрика стора.
 */
internal class ConversationInformationController @AssistedInject constructor(
    @Assisted fragment: ConversationInformationFragment,
    viewFactory: ConversationInformationView.Factory,
    private val conversationInformationData: ConversationInformationData,
    private val router: ConversationInformationRouter,
    private val conversationInformationStoreFactory: ConversationInformationStoreFactory,
) {

    /**
     * The keeper supplied by provideStore is passed to the factory, so the factory decides how the
     * store is built from it.
     */
    private val store = fragment.provideStore(ConversationInformationStore::class) { keeper ->
        conversationInformationStoreFactory.create(keeper)
    }

    /**
     * Built once, from the fragment arguments present when the controller is constructed; consume
     * uses it only for non-default tab selections.
     */
    private val tabContentFragmentFactory = ConversationInformationTabContentFragmentFactory(
        arguments = fragment.arguments,
        conversationInformationData = conversationInformationData
    )

    init {
        // Attached before any binding exists, so the router has a navigator by the time the first
        // label reaches consume.
        router.attachNavigator((WeakLifecycleNavigator(fragment)))

        // observeForever is not tied to a lifecycle, so each later view lifecycle, such as after
        // the view is recreated, gets its own observer; a null owner is skipped by the safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // A new view wrapper is built over the current root view on every view
                        // creation, so it never outlives the view it wraps.
                        val view = viewFactory(fragment.requireView())
                        bind {
                            // Renders the store's current state right away, so the new view shows
                            // it without waiting for the next state change.
                            view.render(toModel(store.state))
                            view.events.map(Event::toIntent).bindTo(store)
                            store.states.map { toModel(it) }.bindTo(view)
                            // Labels go to consume, which is where every router call starting from
                            // the store is made.
                            store.labels.bindTo(this@ConversationInformationController::consume)
                        }.attachTo(
                            source.lifecycle,
                            BinderLifecycleMode.CREATE_DESTROY
                        )
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removing the observer on destroy keeps the finished view lifecycle from
                        // holding this observer.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }

        fragment.childFragmentManager.setFragmentResultListener(
            "CONVERSATION_INFO_SELECTION_RESULT_KEY",
            fragment
        ) { requestKey, result ->
            fragment.parentFragmentManager.setFragmentResult(
                "CONVERSATION_INFO_SELECTION_RESULT_KEY",
                result
            )
            store.accept(Intent.NavigateBack)
        }

        fragment.childFragmentManager.setFragmentResultListener(
            "REQUEST_DIALOG_TASKS_PICKER",
            fragment
        ) { requestKey, result ->
            when (requestKey) {
                "REQUEST_DIALOG_TASKS_PICKER" -> {
                    result.getParcelableUniversally(
                        "RESULT_DIALOG_TASKS_PICKER",
                        DocumentIds::class.java
                    )?.let {
                        store.accept(Intent.OnTaskSelectedByPicker(it))
                    }
                }
            }
        }

        fragment.lifecycle.subscribe {
            // The store factory's onDestroy is called from the block given to the fragment
            // lifecycle subscription.
            conversationInformationStoreFactory.onDestroy()
        }
    }

    /**
     * Вызывается при закрытии экрана свайпом назад.
     */
    fun closeOnSwipeBack() {
        // Swipe back goes straight to the router without passing through the store.
        router.navigateBack()
    }

    /**
     * Вызывается при нажатии на кнопку "назад"
     *
     * @return true если вызов был обработан.
     */
    fun onBackPressed(): Boolean {
        store.accept(Intent.OnBackPressed)
        // The press is always reported as handled; whether and how the screen closes is decided by
        // the store and comes back as a label.
        return true
    }

    /**
     * Вызывается при применении нового фильтра к содержимому файлов.
     */
    fun onFilterChange(filter: ConversationInformationFilesFilter) {
        store.accept(Intent.FilterSelected(filter))
    }

    /**
     * Values are passed by position, so their order must match the parameter order of the Model
     * constructor.
     */
    private fun toModel(storeState: ConversationInformationStore.State): ConversationInformationView.Model =
        ConversationInformationView.Model(
            storeState.toolbarData,
            storeState.searchQuery,
            storeState.selectedTab,
            storeState.availableTabs,
            storeState.participantCount,
            storeState.canAddParticipants,
            storeState.participantViewData,
            storeState.callAllowed
        )

    /**
     * Each branch maps one label to one router call; the when covers the labels listed here, and
     * adding a label kind means adding its branch.
     */
    private fun consume(label: Label) {
        when (label) {
            Label.NavigateBack -> router.navigateBack()
            is Label.TabSelected -> {
                // The default tab has no content fragment, so the content area is cleared.
                if (label.tab == ConversationInformationTab.DEFAULT) {
                    router.clearTabContent()
                } else {
                    // When the factory returns null for a tab, the content is cleared as for the
                    // default tab.
                    tabContentFragmentFactory.createTabContentFragment(label.tab)
                        ?.let(router::changeTabContent)
                        ?: router.clearTabContent()
                }
            }

            is Label.OpenFilterSelection -> router.openFilterSelection(label.currentFilter)

            is Label.UpdateFilter -> router.applyFilterToFileTab(label.filter)

            is Label.StartCall -> router.startCall(label.participants, label.isVideo)

            is Label.CopyLink -> router.copyLink(label.url)

            is Label.OpenParticipantSelection -> router.openParticipantSelection()

            // The conversation UUID comes from the injected screen data, not from the label.
            Label.OpenLinkAddition -> router.openLinkAddition(conversationInformationData.conversationUuid)

            is Label.OpenProfile -> router.showProfile(label.profileUuid)

            is Label.OpenMenu -> {
                router.openMenu(onOptionSelected = label.onOptionSelected)
            }

            is Label.ShowFolderCreationDialog -> {
                router.showFolderCreationDialog()
            }

            is Label.ShowFilesPicker -> {
                router.showFilesPicker()
            }

            is Label.AddFiles -> {
                router.addFiles(label.selectedFiles, label.compressImages)
            }

            Label.ShowFabFilesMenu -> {
                // The chosen menu option returns to the store as an intent, so the store decides
                // what it leads to.
                router.showFabFilesMenu { option ->
                    store.accept(
                        Intent.FabFilesMenuOptionSelected(option)
                    )
                }
            }

            is Label.ShowFabCallMenu -> {
                // isVideo is taken from the label and sent back together with the chosen option,
                // so the store knows which kind of call menu it came from.
                router.showFabCallMenu(label.isVideo) { option ->
                    store.accept(
                        Intent.FabCallMenuOptionSelected(option, label.isVideo)
                    )
                }
            }

            Label.ShowFabTasksMenu -> {
                router.showFabTasksMenu { option ->
                    store.accept(
                        Intent.FabTasksMenuOptionSelected(option)
                    )
                }
            }

            is Label.ShowCreateNewTask -> {
                // The router method is called under its name as written.
                router.snowNewTaskCreation(
                    listener = label.listener
                )
            }

            Label.ShowTaskSelection -> {
                router.showTaskSelection()
            }

            Label.CloseConversationOnDelete -> {
                router.closeConversation()
            }

            is Label.OnParticipantAdded -> {
                // The UUIDs carried by the label are passed to the router unchanged.
                router.onAddParticipants(label.uuids)
            }

            is Label.ShowCallRecipientSelection -> {
                router.showCallRecipientSelection()
            }

            is Label.HandleSelectedOption -> {
                router.handleSelectedOption(label.option)
            }

            Label.OpenMessageSearch -> {
                router.openMessageSearch()
            }

            is Label.ShowErrorConfirmation -> {
                router.showErrorConfirmation(label.message)
            }
        }
    }
}
