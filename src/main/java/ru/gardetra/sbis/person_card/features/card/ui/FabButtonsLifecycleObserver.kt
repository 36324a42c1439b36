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
 * Лайфсайкл обсервер блока плавающих кнопок.
 * На этапе создания инициализирует FabButtonsView, создание подписок,
 * на этапе уничтожения отписывается от жизненного цикла.
 *
 * @property fragment Фрагмент, в котором находится модуль плавающих кнопок.
 * @property mode Поведение подписки блока на жизненный цикл.
 * @property controller Экземпляр контроллера карточки сотрудника.
 * @property cardFragment Класс фрагмента карточки.
 * @property viewFactory Интерфейс создания экземпляра [FabButtonsView].
 */
class FabButtonsLifecycleObserver(
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: PersonCardController,
    private val cardFragment: PersonCardFragment,
    private val viewFactory: FabButtonsView.Factory
) : LifecycleEventObserver {

    /**
     * Unlike the contacts block, this view is already in the layout, so nothing is inflated;
     * requireView() still throws if the fragment view is not created by ON_CREATE.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE ->
                fragment.requireView().findViewById<FabButtonsCustomView>(R.id.person_card_fab_buttons_view)
                    .let { viewFactory(it) }
                    .also {
                        // The binder is attached to the same lifecycle that delivered ON_CREATE,
                        // with the configured mode.
                        bind(
                            builder = FabButtonsBindingsBlock(
                                controller,
                                it,
                                cardFragment
                            )
                        ).attachTo(
                            source.lifecycle,
                            mode
                        )
                    }
            // Removing itself on destroy keeps the lifecycle from retaining this observer.
            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
            else -> Unit
        }
    }

}
