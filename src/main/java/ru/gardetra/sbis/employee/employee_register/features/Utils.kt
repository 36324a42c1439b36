package ru.gardetra.sbis.employee.employee_register.features

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.mvi_extension.attachTo

/**
 * Метод для прикрепления [Binder] к View фрагмента.
 * Слушает [Fragment.getViewLifecycleOwnerLiveData] и обрабатывает жизненный цикл экрана.
 *
 * @receiver Фрагмент, для которого подключаем биндер.
 * @param mode Режим определения жизненного цикла.
 * [BinderLifecycleMode.START_STOP]
 * [BinderLifecycleMode.CREATE_START]
 * [BinderLifecycleMode.RESUME_PAUSE]
 * [BinderLifecycleMode.CREATE_DESTROY]
 * @param viewFactory Функция создания корневой ViewBinding вьюхи.
 * @param binder Функция, создающая и возвращающая подключаемый [Binder].
 *
 * @return наблюдатель, подписанный на [Fragment.getViewLifecycleOwnerLiveData].
 */
@ExcludeFromCoverageGenerated
internal fun <VIEW : Any> Fragment.attachBinder(
    mode: BinderLifecycleMode = BinderLifecycleMode.CREATE_DESTROY,
    viewFactory: (View) -> VIEW,
    binder: (VIEW) -> Binder
): Observer<LifecycleOwner?> {
    // Подписываемся на событие про появление/уничтожение вью фрагмента
    val observer = object : Observer<LifecycleOwner?> {
        // Owner is null once the fragment's view is gone, and then nothing is added. Each new view
        // owner gets its own observer, so a recreated view gets a fresh binder.
        override fun onChanged(owner: LifecycleOwner?) {
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // The binder is built on the view owner's ON_CREATE and bound to that
                    // lifecycle, so it lives no longer than the current view.
                    when (event) {
                        // Подключаем биндер к LifecycleOwner вью фрагмента, контролирующим создание/удаление только вью фрагмента.
                        Lifecycle.Event.ON_CREATE -> binder(viewFactory(requireView()))
                            .attachTo(
                                lifecycle = source.lifecycle,
                                mode = mode
                            )

                    // Поскольку подключаемся к жизненному циклу вью фрагмента нужно отписаться от него при уничтожении вью.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }
    // The fragment is the owner here, so this subscription spans every view of the fragment. The
    // returned observer lets the caller remove it early.
    viewLifecycleOwnerLiveData.observe(this, observer)
    return observer
}
