package ru.gardetra.sbis.my_profile.features.profile.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.my_profile.features.profile.MyProfileFragment

/**
 * Лямбда, добавляющая [MainBinderLifecycleObserver] в жизненный цикл владельца
 *
 * @property fragment [Fragment], к которому привязывается биндер
 * @property mode Конфигурация для биндера [BinderLifecycleMode]
 * @property controller Реализация контроллера [ProfileController]
 * @property profileFragment Экземпляр фрагмента [MyProfileFragment]
 * @property viewFactory Фабрика для [ProfileView]
 */
internal class MainBinderLifecycleLambda(
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: ProfileController,
    private val profileFragment: MyProfileFragment,
    private val viewFactory: ProfileView.Factory
) : (LifecycleOwner?) -> Unit {
    override fun invoke(lifecycleOwner: LifecycleOwner?) {
        // A null owner is ignored and nothing is bound. An owner already past CREATED still
        // delivers ON_CREATE to the new observer. Each call adds another observer, so two calls
        // for one owner create two bindings and two layout listeners.
        lifecycleOwner?.lifecycle?.addObserver(
            MainBinderLifecycleObserver(
                fragment = fragment,
                mode = mode,
                controller = controller,
                profileFragment = profileFragment,
                viewFactory = viewFactory
            )
        )
    }
}
