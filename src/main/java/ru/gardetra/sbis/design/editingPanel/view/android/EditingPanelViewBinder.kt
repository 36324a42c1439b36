package ru.gardetra.sbis.design.editingPanel.view.android

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.design.editingPanel.view.EditingPanelView

/**
 * Наблюдатель за жизненными циклами вью фрагмента [fragment]: к каждому новому подключает
 * [EditingPanelLifecycleObserver], который создаёт вью и привязывает её к хранилищу.
 */
internal class EditingPanelViewBinder(
    private val viewFactory: EditingPanelView.Factory,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: EditingPanelController
) : (LifecycleOwner?) -> Unit {

    override fun invoke(owner: LifecycleOwner?) {
        owner?.lifecycle?.addObserver(
            EditingPanelLifecycleObserver(viewFactory::create, fragment, mode, controller)
        )
    }
}
