package ru.gardetra.sbis.my_profile.features.profile.ui

import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.AboutMeMviView
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore

/**
 * Класс, который устанавливает биндинг между views о себе и контроллером.
 *
 * @property view view, с которой нужно связать модель.
 * @property controller контроллер профиля.
 * @property fragment фрагмент, с которым связан биндинг.
 */
internal class AboutMeBindingsBlock(
    private val view: AboutMeMviView,
    private val controller: ProfileController,
    private val fragment: Fragment
) : (BindingsBuilder) -> Unit {

    /**
     * The two filters on view.events are complementary, so each event is turned into an intent
     * exactly once. OpenOrganization events are debounced: a burst of taps within 500 ms reaches
     * the store as the last event only, after 500 ms of quiet.
     */
    override operator fun invoke(builder: BindingsBuilder) {
        with(builder) {
            // События view преобразуются и пробрасываются в стор.
            bindTo(
                view.events
                    .filter { it !is AboutMeMviView.Event.OpenOrganization }
                    .map { controller.aboutMeEventToIntent(it) },
                controller.store
            )
            // Остальные события пробрасываются в стор с задержкой 500 мс.
            bindTo(
                view.events.filterIsInstance<AboutMeMviView.Event.OpenOrganization>()
                    .debounce(500)
                    .map { controller.aboutMeEventToIntent(it) },
                controller.store
            )
            // Стейт, передаваемый из стора, преобразуется в стейт, принимаемый фрагментом.
            view.render((controller.store.state as ProfileStore.State).getAboutMeStateModel(fragment.resources))
            // The current store state is rendered right away, so the view shows a model before the
            // binder starts and the first state from states arrives.
            bindTo(
                controller.store.states.map { it.getAboutMeStateModel(fragment.resources) },
                view
            )
        }
    }
}
