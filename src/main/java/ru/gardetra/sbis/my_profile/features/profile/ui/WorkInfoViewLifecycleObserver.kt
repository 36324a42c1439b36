package ru.gardetra.sbis.my_profile.features.profile.ui

import android.view.ViewStub
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import ru.gardetra.sbis.employee_common.common_sections.work_info.WorkInfoCustomView
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.my_profile.R

/**
 * Observer контроллера профайла, позволяющий инфлейтить вёрстку и привязать блок WorkInfo при получении
 * ON_CREATE и отписаться от жизненного цикла при ON_DESTROY.
 *
 * @property fragment Фрагмент
 * @property binderLifecycleMode Режим жизненного цикла BinderLifecycleMode.
 * @property controller Контроллер профайла.
 * @property viewFactory Фабрика по созданию вью WorkInfo.
 */
class WorkInfoViewLifecycleObserver(
    private val fragment: Fragment,
    private val binderLifecycleMode: BinderLifecycleMode,
    private val controller: ProfileController,
    private val viewFactory: WorkInfoView.Factory
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // requireView() throws if the fragment has no view yet, so ON_CREATE must arrive
                // after the view exists. A ViewStub inflates only once and then leaves the
                // hierarchy, so this branch must run a single time per view.
                val stub = fragment.requireView().findViewById<ViewStub>(R.id.work_info_container_stub)
                // The stub's layout must inflate to a WorkInfoCustomView, or this cast throws.
                val view = viewFactory(stub.inflate() as WorkInfoCustomView)
                val binder = bind {
                    WorkInfoBinderBlock(view, controller).invoke(this)
                }
                // The binder starts and stops with the same lifecycle, following
                // binderLifecycleMode.
                binder.attachTo(source.lifecycle, binderLifecycleMode)
            }
            // Unregistering here stops the lifecycle from keeping the fragment and controller
            // reachable.
            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
            else -> Unit
        }
    }
}
