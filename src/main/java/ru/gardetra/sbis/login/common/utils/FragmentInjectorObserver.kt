package ru.gardetra.sbis.login.common.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import dagger.android.support.AndroidSupportInjection

/**
 * Лайфсайкл наблюдатель отвечающий за внедрение зависимостей во фрагмент.
 * Выполняет [AndroidSupportInjection.inject] при переходе фрагмента в состояние onCreate.
 *
 * @property fragment отслеживаемый фрагмент
 */
class FragmentInjectorObserver(private val fragment: Fragment) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        // Fields injected here are not yet set inside the fragment's own onCreate, because the
        // ON_CREATE event is dispatched after that method returns.
        AndroidSupportInjection.inject(fragment)
    }
}
