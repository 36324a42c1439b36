/*
 * Anchors the timeline router to a fragment lifecycle. The router comes from a
 * TimelineComponentImpl ViewModel that already exists, looked up first in the nearest ancestor
 * fragment that holds one, then in the activity. The component injects the router into this
 * fragment. The router is attached in onResume and detached in onPause. If no component is found,
 * the router stays null and those calls do nothing.
 */
package ru.gardetra.sbis.edo.timeline.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.edo.timeline.component.TimelineComponentImpl
import ru.gardetra.sbis.edo.timeline.router.TimelineRouterImpl

/**
 * Вспомогательный фрагмент, присоединяющий роутер таймлайна к своему жизненному циклу.
 */
internal class TimelineSupportFragment : Fragment() {

    /**
     * Filled by the component's inject call; JvmField exposes it as a plain field for field
     * injection.
     */
    @Inject @JvmField var router: TimelineRouterImpl? = null

    private fun getOrCreateRouter(): TimelineRouterImpl? {
        // Once injected, the router is reused, and no further lookup happens.
        if (router != null) {
            return router
        }

        // Фабрика не создаёт компонент: ищется только уже существующий
        val noCreationFactory = object : ViewModelProvider.Factory {
            // ViewModelProvider calls create only when the store holds no instance for the class,
            // so a missing component throws here and is caught, instead of a new one being
            // created.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                throw IllegalArgumentException("Unexpected view model creation")
        }

        // Компонент ищется вверх по родительским фрагментам, а при их отсутствии - у активности
        var components: TimelineComponentImpl? = null
        var parent = parentFragment
        // Checks each ancestor fragment in turn and stops at the first one whose store holds a
        // component.
        while (parent != null) {
            components = try {
                ViewModelProvider(parent, noCreationFactory)[TimelineComponentImpl::class]
            } catch (e: Throwable) {
                null
            }
            if (components != null) {
                break
            }
            parent = parent.parentFragment
        }
        // parent is non-null only when the loop broke on a match. Example: the direct parent lacks
        // the component and the grandparent has it, so the activity is not checked.
        if (parent == null) {
            components = activity?.let {
                try {
                    ViewModelProvider(it, noCreationFactory)[TimelineComponentImpl::class]
                } catch (e: Throwable) {
                    null
                }
            }
        }

        components?.let {
            it.inject(this)
        }

        return router
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Инициализируем роутер
        getOrCreateRouter()
    }

    /**
     * Each lifecycle call retries the lookup, so a component that appears later is still picked
     * up.
     */
    override fun onPause() {
        // При паузе отсоединяем якорь, который использовался для роутинга
        getOrCreateRouter()?.detach()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // При возобновлении устанавливаем якорь
        getOrCreateRouter()?.attachTo(this)
    }
}
