package ru.gardetra.sbis.person_card.features.card.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.person_card.features.card.PersonCardFragment

/**
 * Вспомогательный класс, добавляющий наблюдателя жизненного цикла,
 * который привязывает view карточки к бизнес-логике.
 *
 * @property fragment [PersonCardFragment].
 * @property mode см. [BinderLifecycleMode]
 * @property controller [PersonCardController].
 * @property personCardFragment [PersonCardFragment].
 * @property viewFactory фабрика [PersonCardView].
 */
internal class MainLifecycleLambda(
    private val viewFactory: (View) -> PersonCardView,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: PersonCardController,
    private val personCardFragment: PersonCardFragment,
) : (LifecycleOwner?) -> Unit {
    /**
     * A null owner is ignored and no observer is added.
     */
    override fun invoke(owner: LifecycleOwner?) {
        // Each call registers a new observer, so repeated calls on one owner create and bind the
        // card view more than once.
        owner?.lifecycle?.addObserver(
            MainLifecycleObserver(
                viewFactory = viewFactory,
                fragment = fragment,
                mode = mode,
                controller = controller,
                personCardFragment = personCardFragment
            )
        )
    }
}
