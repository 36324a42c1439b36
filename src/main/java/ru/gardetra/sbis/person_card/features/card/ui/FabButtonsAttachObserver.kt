package ru.gardetra.sbis.person_card.features.card.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsCustomView
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.features.card.PersonCardFragment

/**
 * Наблюдатель жизненного цикла, прикрепляющий биндинг плавающих кнопок.
 *
 * @param hostFragment фрагмент, к которому прикрепляется наблюдатель.
 * @param mode режим биндинга.
 * @param controller контроллер карточки сотрудника.
 * @param personCardFragment ссылка на фрагмент карточки сотрудника.
 * @param viewFactory фабрика для создания view плавающих кнопок.
 * @constructor Создаёт наблюдатель, прикрепляющий биндинг плавающих кнопок.
 */
class FabButtonsAttachObserver(
    private val hostFragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: PersonCardController,
    private val personCardFragment: PersonCardFragment,
    private val viewFactory: FabButtonsView.Factory
) : LifecycleEventObserver {
    /**
     * Обработчик событий жизненного цикла.
     * @param source владелец ЖЦ [androidx.lifecycle.Lifecycle].
     * @param event событие ЖЦ.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // requireView throws if the host fragment has no view yet, so this observer must
                // be added where the view already exists by ON_CREATE.
                val fabButtonsView = hostFragment.requireView()
                    .findViewById<FabButtonsCustomView>(R.id.person_card_fab_buttons_view)
                // The binding is attached to the same lifecycle that sent ON_CREATE, and mode
                // decides when it starts and stops.
                bind(
                    FabButtonsBindingBlock(
                        controller = controller,
                        view = viewFactory(fabButtonsView),
                        fragment = personCardFragment
                    )
                ).attachTo(source.lifecycle, mode)
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Removing itself on destroy stops the lifecycle from holding this observer and
                // the fragments and controller it references.
                source.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }
}
