package ru.gardetra.sbis.design.editingPanel.view.android

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.design.editingPanel.view.EditingPanelView
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate

/**
 * Наблюдатель, который фиксирует жизненный цикл фрагмента.
 * Является частью подсистемы, ответственной за создание и привязку [EditingPanelView] к [EditingPanelStore]
 *
 * @property viewFactory фабрика для создания [EditingPanelView]
 * @property fragment фрагмент на котором расположен [EditingPanelView]
 * @property mode режим привязки. Используется для указания когда следует связывать и
 *  разъединять компоненты интерфейса пользователя с хранилищем. Например, если значение параметра
 *  равно [BinderLifecycleMode.CREATE_DESTROY], тогда привязка будет создана в onCreate и снята в onDestroy.
 * @property controller [EditingPanelController]
 */
internal class EditingPanelLifecycleObserver(
    private val viewFactory: (View) -> EditingPanelView,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: EditingPanelController
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        // Only ON_CREATE and ON_DESTROY are handled. All other events are ignored.
        when {

            //Создаем вью панели редактирования и биндинг к ней
            event == Lifecycle.Event.ON_CREATE -> {

                // requireView throws IllegalStateException if the fragment has no view when
                // ON_CREATE arrives. A new panel view is created each time ON_CREATE arrives.
                val createdEditingPanel = viewFactory.invoke(
                    fragment.requireView()
                )

                //Биндинг вью к контроллеру
                bindImmediate(
                    ControllerBinding(createdEditingPanel, controller)

                    //Привязка биндинга к жизненному циклу
                ).attachTo(source.lifecycle, mode)
            }

            // The binding was attached to this same lifecycle, so this branch only detaches the
            // observer itself.
            event == Lifecycle.Event.ON_DESTROY -> {
                // Removes itself so the destroyed lifecycle no longer holds this observer, its
                // fragment and its controller.
                source.lifecycle.removeObserver(this)
            }
        }
    }

}
