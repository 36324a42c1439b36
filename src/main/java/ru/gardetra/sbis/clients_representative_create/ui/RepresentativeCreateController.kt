/*
 * Connects the representative-creation screen to its MVI store and router. The controller gets the
 * store from the fragment and gives the router a lifecycle-aware navigator. It then watches the
 * fragment's view lifecycle: for each created view it builds the view wrapper and starts a binder.
 * The binder turns view events into store intents or router calls, turns store labels into
 * navigation, and maps each store state to a view model. Menu choices come back through the
 * builder lambdas, which either send an intent or open a further menu.
 */
package ru.gardetra.sbis.clients_representative_create.ui

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.clients_representative_create.model.ContactDateUIModel
import ru.gardetra.sbis.clients_representative_create.model.ContactMenuItem
import ru.gardetra.sbis.clients_representative_create.model.GenderMenuItem
import ru.gardetra.sbis.clients_representative_create.model.map
import ru.gardetra.sbis.clients_representative_create.store.RepresentativeCreateStore
import ru.gardetra.sbis.clients_representative_create.store.RepresentativeCreateStore.Intent
import ru.gardetra.sbis.clients_representative_create.store.RepresentativeCreateStore.Label
import ru.gardetra.sbis.clients_representative_create.store.RepresentativeCreateStore.State
import ru.gardetra.sbis.clients_representative_create.store.RepresentativeCreateStoreFactory
import ru.gardetra.sbis.clients_representative_create.ui.RepresentativeCreateView.Model
import ru.gardetra.sbis.clients_representative_create.ui.menu.fullContactMenuItems
import ru.gardetra.sbis.clients_representative_create.ui.menu.recognizeItem
import ru.gardetra.sbis.clients_representative_create.ui.menu.shortContactMenuItems
import ru.gardetra.sbis.clients_representative_create.ui.router.RepresentativeCreateRouter
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.mvi_extension.rx.RxJavaBinder
import ru.gardetra.sbis.mvi_extension.rx.observableEvents
import ru.gardetra.sbis.mvi_extension.rx.observableLabels
import ru.gardetra.sbis.mvi_extension.rx.observableStates
import ru.gardetra.sbis.mvi_extension.attachTo

/**
 * Контроллер фрагмента создания представителя.
 */
internal class RepresentativeCreateController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    viewFactory: (View) -> RepresentativeCreateView,
    private val representativeCreateStoreFactory: RepresentativeCreateStoreFactory,
    private val router: RepresentativeCreateRouter
) {

    /**
     * The store comes from the fragment's provideStore, keyed by the store class, and the factory
     * lambda builds one from representativeCreateStoreFactory when provideStore needs it.
     */
    private val store: RepresentativeCreateStore =
        fragment.provideStore(
            type = RepresentativeCreateStore::class,
            factory = { representativeCreateStoreFactory.create() },
        )

    init {
        // The navigator is attached in init, before any view exists, so router calls from the
        // bindings below find one in place. Its buffered state is kept under ROUTER_STATE_KEY.
        router.attachNavigator(
            WeakLifecycleNavigator(
                fragment = fragment,
                bufferPolicy = BufferStatePolicy.ViewModel(
                    ROUTER_STATE_KEY,
                    fragment
                )
            )
        )

        // This runs for each new view lifecycle owner, and the safe calls skip the null that
        // follows a destroyed view. Each recreated view therefore gets its own observer and
        // binder.
        fragment.viewLifecycleOwnerLiveData.observeForever { lifecycleOwner: LifecycleOwner? ->
            lifecycleOwner?.lifecycle?.addObserver(
                object : LifecycleEventObserver {
                    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
                        // By ON_CREATE, requireView returns the layout inflated in onCreateView,
                        // so the view wrapper is built here rather than in init.
                        if (event == Lifecycle.Event.ON_CREATE) {
                            // Инициализация MVI
                            val view = viewFactory(fragment.requireView())
                            // CREATE_DESTROY ties the binder to this view's lifecycle: bindings
                            // start on create and stop on destroy.
                            RxJavaBinder {
                                // Save and name edits become store intents, while back and the FAB
                                // go straight to the router. The FAB opens the short contact menu,
                                // whose choices return through shortMenuBuilder.
                                bind(view.observableEvents()) { event ->
                                    when (event) {
                                        RepresentativeCreateView.Event.ApplyClicked ->
                                            store.accept(Intent.SaveContactData)
                                        RepresentativeCreateView.Event.NavigateBack ->
                                            router.navigateBack()
                                        is RepresentativeCreateView.Event.FabClicked ->
                                            router.openAddedContentMenu(shortContactMenuItems, shortMenuBuilder)
                                        is RepresentativeCreateView.Event.FullNameChanged ->
                                            store.accept(Intent.ChangeFullName(event.text))
                                    }
                                }
                                // A successful create closes the screen just as the back event
                                // does, and a warning is shown as an informer.
                                bind(store.observableLabels()) { label: Label ->
                                    when (label) {
                                        Label.CreateSuccess -> router.navigateBack()
                                        is Label.ShowInformer -> router.showInformer(label.warning)
                                    }
                                }
                                bindTo(
                                    source = store.observableStates().map { state: State -> state.toModel() },
                                    target = view
                                )
                            }.attachTo(
                                lifecycle = owner.lifecycle,
                                lifecycleMode = BinderLifecycleMode.CREATE_DESTROY
                            )
                        } else if (event == Lifecycle.Event.ON_DESTROY) {
                            // Removing the observer on destroy frees it from this view's
                            // lifecycle, and the next view gets a fresh observer from the callback
                            // above.
                            owner.lifecycle.removeObserver(this)
                        }
                    }
                })
        }
    }

    /**
     * Реулизация обработки выбора пунтка меню фаба.
     */
    private val shortMenuBuilder: (Context, ContactMenuItem) -> Unit = { _: Context, item: ContactMenuItem ->
        handleSelectedMenuItem(item)
    }

    /**
     * Реулизация обработки выбора пунтка меню контактов.
     */
    private val fullMenuBuilder: (Context, ContactMenuItem) -> Unit = { _: Context, item: ContactMenuItem ->
        handleSelectedMenuItem(item)
    }

    /**
     * Реулизация обработки выбора пола представителя.
     */
    private val genderMenuBuilder: (Context, GenderMenuItem) -> Unit = { _: Context, item: GenderMenuItem ->
        store.accept(Intent.ChangeGender(item.map()))
    }

    /**
     * Обработчик выбранного пукнта меню.
     *
     * @param item выбранный пункт меню.
     */
    private fun handleSelectedMenuItem(item: ContactMenuItem) {
        // recognizeItem picks which callback runs. The first sends AddContact with the contact
        // type. The second opens the full contact menu, whose choices come back here through
        // fullMenuBuilder and are recognized the same way.
        item.recognizeItem(
            { type ->
                // Отправка события в MVI
                store.accept(Intent.AddContact(type))
            },
            {
                // Открытие меню
                router.openAddedContentMenu(fullContactMenuItems, fullMenuBuilder)
            }
        )
    }

    /**
     * Преобразует внутренее состояние [State] в модель отображения [RepresentativeCreateView.Model].
     */
    private fun State.toModel() = Model(
        clientUUID = clientUUID,
        fullName = fullName,
        data = buildList {
            // The info item goes first. Its callbacks are assigned each time a state is mapped, on
            // the object the state itself holds. A gender click opens the gender menu, whose
            // choice reaches the store as ChangeGender.
            add(
                info.apply {
                    // Задание Callback'ов изменения подполей представителя.
                    handleGenderClick = { view -> router.openGenderSelectionMenu(view, genderMenuBuilder) }
                    birthdayTextChangeListener = { _, text: String ->
                        store.accept(Intent.ChangeBirthdayText(text))
                    }
                }
            )
            // Contacts follow in state order, so a state with two contacts yields three items,
            // with info at index 0.
            addAll(contactDataList.map { ContactDateUIModel.map(it) })
        }
    )

    private companion object {
        // Key under which BufferStatePolicy.ViewModel keeps the router's buffered state.
        const val ROUTER_STATE_KEY = "RepresentativeCreateRouter"
    }
}
