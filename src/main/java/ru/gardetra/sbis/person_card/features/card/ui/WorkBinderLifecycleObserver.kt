/*
 * Builds the Work block when the observed lifecycle reaches ON_CREATE. It inflates the block's
 * stub from the fragment view, wraps the custom view with the factory, and binds it to the
 * controller through WorkInfoBinding, attached to the same lifecycle in the given mode. On
 * ON_DESTROY it unregisters itself, and all other events are ignored.
 */
package ru.gardetra.sbis.person_card.features.card.ui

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
import ru.gardetra.sbis.person_card.R

/**
 * Адаптер из общего компонента блока работы к binder'у.
 *
 * @param fragment Фрагмент экрана.
 * @param mode Режим жизненного цикла binder'а.
 * @param controller Контроллер экрана.
 * @param viewFactory Фабрика создания view-компонента.
 */
internal class WorkBinderLifecycleObserver(
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: PersonCardController,
    private val viewFactory: WorkInfoView.Factory
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // requireView throws if the fragment has no view yet, so ON_CREATE of the observed
                // lifecycle must come after the fragment view exists.
                val stub: ViewStub = fragment.requireView().findViewById(R.id.work_info_container_stub)
                val view = stub.inflate() as WorkInfoCustomView
                val workInfoView = viewFactory.invoke(view)
                bind(builder = WorkInfoBinding(controller, workInfoView)).attachTo(source.lifecycle, mode)
            }
            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
            else -> return
        }
    }
}
