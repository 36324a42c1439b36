/*
 * Binds a router to a fragment's view lifecycles by adding a new observer for each view lifecycle
 * owner the fragment publishes.
 */
@file:JvmName("SocnetRouterLifecycleObserverKt")

package ru.gardetra.sbis.socnet_common.router

import androidx.fragment.app.Fragment

//
// расширения для привязки жизненного цикла аттачмента к Fragment
//

fun SocnetRouter.attachToLifecycle(fragment: Fragment) {
    // observeForever keeps listening across view recreations, so each new view gets its own
    // observer and component. The null published after the view is destroyed is skipped.
    fragment.viewLifecycleOwnerLiveData.observeForever { fragmentLifecycleOwner ->
        fragmentLifecycleOwner?.let {
            it.lifecycle.addObserver(
                SocnetRouterLifecycleObserver(
                    this,
                    FragmentRouterComponent(fragment)
                )
            )
        }
    }
}
