package ru.gardetra.sbis.my_profile.features.profile.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView

/**
 * Прикрепитель для binder FAB кнопок.
 *
 * @property binderFragment фрагмент, к lifecycle которого привязывается binder.
 * @property mode режим поведения привязчика ко view и жизненному циклу владельца.
 * @property controller контроллер, обрабатывающий события и трансформирующий состояния.
 */
internal class FabButtonsBinderAttacher(
    private val binderFragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val viewFactory: FabButtonsView.Factory,
    private val controller: ProfileController
) : (LifecycleOwner?) -> Unit {

    /**
     * A null owner or lifecycle attaches nothing, so the FAB buttons stay unbound. An observer
     * added later still receives ON_CREATE from the lifecycle.
     */
    override operator fun invoke(owner: LifecycleOwner?) {
        // К lifecycle владельца привязывается observer, подключающий binder при создании.
        owner?.lifecycle?.addObserver(
            FabButtonsBinderLifecycleObserver(binderFragment, mode, viewFactory, controller)
        )
    }
}
