/*
 * Connects an attachment list component to an add button in one of two ways, chosen by the config.
 * For the main bottom bar it sets or clears the navigation FAB click listener. For a View config
 * it renders a view model built from the list's can-attach flag and forwards the view's add-button
 * click. In both branches, every view lifecycle delivered by the fragment gets its own observer,
 * which builds an MVIKotlin binder on ON_CREATE, ties it to that lifecycle in CREATE_DESTROY mode,
 * and removes itself on ON_DESTROY.
 */
package ru.gardetra.sbis.disk.diskmain.ui.add_attachment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.disk.diskmain.list_component.DiskAttachmentListComponent
import ru.gardetra.sbis.mvi_extension.attachTo

/**
 * Компонент, отвечающий за управление состоянием и отображением кнопки добавления вложений в листе выбора.
 * Опциональность кнопки зависит от переданного [DiskAddAttachmentConfig].
 */
internal class DiskAddAttachmentController(private val config: DiskAddAttachmentConfig) {

    /**
     * Обозначает привязку контроллера добавления вложений к фрагменту и листу вложений.
     * @param fragment фрагмент, к которому нужно привязать
     * @param listComponent компонент списка вложений, взаимодействие с которым должно идти через кнопку на панели
     */
    fun bindTo(
        fragment: Fragment,
        listComponent: DiskAttachmentListComponent
    ) {
        // The branch is fixed by the constructor config, so one controller only ever drives one
        // kind of button.
        when (config) {
            //Для главной таблицы Диска
            is DiskAddAttachmentConfig.MainBottomBar -> {
                fun updateAddButtonVisible() {
                    // While the fragment is reported hidden nothing is touched, and the FAB keeps
                    // whatever listener was set last.
                    if (!config.hiddenFragmentStateProvider.hiddenFragmentState.value) {
                        // Both flags are read as current values, so the result is the same
                        // whichever of the two flows triggered the update.
                        if (listComponent.isCanAttach.value) {
                            config.bottomBarProvider.setNavigationFabClickListener {
                                listComponent.startAttachProcess()
                            }
                        } else {
                            // A null listener clears the FAB click handler, so taps do nothing
                            // while attaching is not allowed.
                            config.bottomBarProvider.setNavigationFabClickListener(null)
                        }
                    }
                }

                // This mode is passed with the view lifecycle to attachTo, so the bindings run
                // between that view's create and destroy events.
                val mode = BinderLifecycleMode.CREATE_DESTROY
                // Привязка создаётся заново на каждый жизненный цикл view фрагмента
                fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
                    owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            if (event == Lifecycle.Event.ON_CREATE) {
                                fragment.requireView()
                                // Both sources call the same recompute, which reads the latest
                                // state of the hidden flag and the can-attach flag.
                                bind {
                                    // обновляем кнопку при изменении видимости фрагмента
                                    config.hiddenFragmentStateProvider.hiddenFragmentState bindTo {
                                        updateAddButtonVisible()
                                    }
                                    //настраиваем кнопку добавления записи
                                    listComponent.isCanAttach bindTo {
                                        updateAddButtonVisible()
                                    }
                                }.attachTo(source.lifecycle, mode)
                                // Returning here skips the ON_DESTROY check, since that check
                                // cannot match a create event.
                                return
                            }
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                // The observer removes itself from the destroyed view lifecycle,
                                // and the next view gets a fresh observer from the LiveData
                                // callback.
                                source.lifecycle.removeObserver(this)
                            }
                        }
                    })
                }
            }
            is DiskAddAttachmentConfig.View -> {
                // The default argument reads the current flag; for example, if attaching is
                // allowed, the call with no argument yields isAddButtonVisible = true.
                fun buildViewModel(canAttach: Boolean = listComponent.isCanAttach.value) =
                    DiskAddAttachmentViewModel(
                        isAddButtonVisible = canAttach
                    )

                val mode = BinderLifecycleMode.CREATE_DESTROY
                val viewFactory = config.viewFactory
                // Привязка создаётся заново на каждый жизненный цикл view фрагмента
                fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
                    owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            if (event == Lifecycle.Event.ON_CREATE) {
                                // A new view is built over each fresh root view, so it never
                                // outlives the fragment view it wraps.
                                val view = viewFactory(fragment.requireView())
                                bind {
                                    //заполняем view данные
                                    view.render(buildViewModel())
                                    //настраиваем кнопку добавления записи
                                    listComponent.isCanAttach.map { buildViewModel(it) } bindTo view
                                    // Only the add-button click event is handled, and it starts
                                    // the list's attach process.
                                    view.events bindTo {
                                        when (it) {
                                            is DiskAddAttachmentViewEvent.OnAddButtonClicked -> listComponent.startAttachProcess()
                                        }
                                    }
                                }.attachTo(source.lifecycle, mode)
                                // Returning here skips the ON_DESTROY check, since that check
                                // cannot match a create event.
                                return
                            }
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                // The observer removes itself when this view lifecycle ends, and
                                // later views register their own.
                                source.lifecycle.removeObserver(this)
                            }
                        }
                    })
                }
            }
        }
    }
}
