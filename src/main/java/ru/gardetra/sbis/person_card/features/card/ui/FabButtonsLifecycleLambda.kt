package ru.gardetra.sbis.person_card.features.card.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView
import ru.gardetra.sbis.person_card.features.card.PersonCardFragment

/**
 * Вспомогательный класс, добавляющий наблюдателя жизненного цикла,
 * который привязывает view кнопок к бизнес-логике.
 *
 * @property fragment [PersonCardFragment].
 * @property mode см. [BinderLifecycleMode]
 * @property controller [PersonCardController].
 * @property personCardFragment [PersonCardFragment].
 * @property viewFactory фабрика [FabButtonsView].
 */
internal class FabButtonsLifecycleLambda(
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: PersonCardController,
    private val personCardFragment: PersonCardFragment,
    private val viewFactory: FabButtonsView.Factory
) : (LifecycleOwner?) -> Unit {
    /**
     * A null owner is ignored and no observer is added.
     */
    override fun invoke(owner: LifecycleOwner?) {
        // Each call registers a new observer, so invoking this twice for one owner attaches two
        // observers and binds the buttons twice.
        owner?.lifecycle?.addObserver(
            FabButtonsLifecycleObserver(
                fragment = fragment,
                mode = mode,
                controller = controller,
                personCardFragment = personCardFragment,
                viewFactory = viewFactory
            )
        )
    }
}
