/*
 * Connects the problem employee screen's view to its store: the store is obtained through the
 * fragment, and for every view lifecycle the fragment creates, a binder is built that sends view
 * events to the store as intents, passes store labels to the router and renders store states on
 * the view. The router gets a navigator bound to the same fragment once, at construction. The two
 * private mapping functions at the end translate events and states.
 */
package ru.gardetra.sbis.notification.ui.problememployee.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.mvi_extension.rx.RxJavaBinder
import ru.gardetra.sbis.mvi_extension.rx.observableEvents
import ru.gardetra.sbis.mvi_extension.rx.observableLabels
import ru.gardetra.sbis.mvi_extension.rx.observableStates
import ru.gardetra.sbis.notification.ui.problememployee.store.ProblemEmployeeStore
import ru.gardetra.sbis.notification.ui.problememployee.store.ProblemEmployeeStoreFactory

/**
 * Контроллер для экрана с проблемным сотрудником
 *
 * @property fragment фрагмент для отображения экрана с проблемным сотрудников
 * @param createView функция создания [ProblemEmployeeView]
 * @property problemEmployeeStoreFactory фабрика создания [ProblemEmployeeStore]
 * @property router роутер экрана с проблемным сотрудником
 * @property notificationUuid идентификатор уведомления
 */
internal class ProblemEmployeeController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    createView: (View) -> ProblemEmployeeView,
    private val problemEmployeeStoreFactory: ProblemEmployeeStoreFactory,
    private val router: ProblemEmployeeRouter,
    private val notificationUuid: NotificationUUID
) {

    /**
     * Created once per controller, so the same store serves every view the fragment recreates.
     */
    private val problemEmployeeStore = fragment.provideStore(
        clazz = ProblemEmployeeStore::class
    ) {
        problemEmployeeStoreFactory.create(notificationUuid = notificationUuid)
    }

    init {
        router.attachNavigator(WeakLifecycleNavigator<Fragment>(fragment))
        // A new owner arrives each time the fragment view is created, and null arrives when the
        // view is gone, which the safe calls skip.
        fragment.viewLifecycleOwnerLiveData.observeForever {
            it?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // At ON_CREATE of the view lifecycle the fragment view already exists,
                            // so requireView does not throw; each view gets a fresh view wrapper
                            // and binder.
                            val view = createView(fragment.requireView())
                            RxJavaBinder {
                                bind(view.observableEvents()) {
                                    problemEmployeeStore.accept(intent = it.toIntent())
                                }
                                // Labels are one-off effects handled by the router, which relies
                                // on the navigator attached in init.
                                bind(problemEmployeeStore.observableLabels()) {
                                    when (it) {
                                        is ProblemEmployeeStore.Label.LoadingError -> {
                                            router.showErrorMessage(it.message)
                                        }
                                        ProblemEmployeeStore.Label.CloseScreen -> {
                                            router.closeScreen()
                                        }
                                    }
                                }
                                bindTo(
                                    problemEmployeeStore.observableStates().map { it.toModel() },
                                    view
                                )
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // Each observer removes itself when its view lifecycle ends, so a later
                        // view gets only its own observer.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }

    private fun ProblemEmployeeView.Event.toIntent() =
        when (this) {
            ProblemEmployeeView.Event.ToolbarBackClicked -> {
                ProblemEmployeeStore.Intent.NavigateBack
            }
            // Both reload triggers map to the same intent, so the store cannot tell a stub click
            // from a swipe.
            ProblemEmployeeView.Event.ReloadStubClicked,
            ProblemEmployeeView.Event.SwipeRefreshPulled -> {
                ProblemEmployeeStore.Intent.ReloadData
            }
            is ProblemEmployeeView.Event.ButtonClicked -> {
                ProblemEmployeeStore.Intent.ButtonAction(
                    item = this.model,
                    button = this.button
                )
            }
        }

    /**
     * Flattens the state for the view: toolbar and items come from state.data, while progress and
     * the empty stub come from the state itself, so a null emptyData yields a null emptyViewModel.
     */
    private fun ProblemEmployeeStore.State.toModel(): ProblemEmployeeView.Model {
        return ProblemEmployeeView.Model(
            toolbarModel = this.data.toolbarVM,
            itemList = this.data.dataList,
            isProgress = this.isProgress,
            emptyViewModel = this.emptyData
        )
    }
}
