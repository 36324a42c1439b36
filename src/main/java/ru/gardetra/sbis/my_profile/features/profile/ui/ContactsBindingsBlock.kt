package ru.gardetra.sbis.my_profile.features.profile.ui

import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsMviView
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore

/**
 * Класс, который устанавливает биндинг между views с контактными данными и контроллером.
 *
 * @property view view, с которой нужно связать модель.
 * @property controller контроллер профиля.
 * @property fragment фрагмент, с которым связан биндинг.
 */
internal class ContactsBindingsBlock(
    private val view: ContactsMviView,
    private val controller: ProfileController,
    private val fragment: Fragment
) : (BindingsBuilder) -> Unit {

    /**
     * Events are mapped straight into intents. The current state is rendered before the states
     * binding, so contacts appear before the first emission. Unlike the about-me block, this one
     * builds models from the fragment context, so the fragment must be attached when this runs.
     */
    override operator fun invoke(builder: BindingsBuilder) {
        with(builder) {
            // События из компонента отображения преобразуются в события для стора.
            bindTo(ContactsEventMapFlow(view.events, controller.contactsEventToIntent), controller.store)
            // Стейт, передаваемый из стора, преобразуется в стейт, принимаемый контактами.
            view.render((controller.store.state as ProfileStore.State).getContactsStateModel(fragment.requireContext()))
            // Состояния стора преобразуются в модели для view с контактными данными.
            bindTo(ContactsStateMapFlow(controller.store.states, fragment), view)
        }
    }
}
