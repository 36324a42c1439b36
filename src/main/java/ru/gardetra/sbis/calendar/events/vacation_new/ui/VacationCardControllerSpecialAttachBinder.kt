/*
 * Given a lifecycle owner, it registers a VacationCardControllerSpecialAttachBinderObserver on
 * that owner's lifecycle and hands on all five constructor values unchanged. The view binding then
 * happens when that lifecycle delivers ON_CREATE. A null owner is ignored.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.calendar.events.vacation_new.VacationCardFragment

/**
 * Attaches [VacationCardView] to the fragment lifecycle.
 */
internal class VacationCardControllerSpecialAttachBinder(
    private val viewFactory: (View) -> Any,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: VacationCardController,
    private val cardFragment: VacationCardFragment,
) : (LifecycleOwner?) -> Unit {
    /**
     * addObserver replays missed events, so an owner already past ON_CREATE still triggers the
     * binding. Each call adds a new observer, so calling it twice on the same owner binds twice.
     */
    override fun invoke(owner: LifecycleOwner?) {
        owner?.lifecycle?.addObserver(
            VacationCardControllerSpecialAttachBinderObserver(
                viewFactory = viewFactory,
                fragment = fragment,
                mode = mode,
                controller = controller,
                cardFragment = cardFragment
            )
        )
    }
}
