/*
 * On ON_CREATE finds the blocks container in the fragment's view, hooks BlockTopMarginsListener to
 * its layout changes, builds the ProfileView, registers it on the controller and starts
 * MainBinding tied to the observed lifecycle. On ON_DESTROY it unregisters itself, and other
 * events are ignored.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.features.profile.MyProfileFragment

/**
 * Кастомный обсервер: на ON_CREATE находит нужные вьюхи и запускает биндинг, на ON_DESTROY удаляется
 */
class MainBinderLifecycleObserver(
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: ProfileController,
    private val profileFragment: MyProfileFragment,
    private val viewFactory: ProfileView.Factory,
): LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {

                // requireView throws if the fragment has no view yet, so the observed lifecycle
                // must reach ON_CREATE only once that view exists.
                val root = fragment.requireView()
                val blocksContainer: LinearLayout = root.findViewById(
                    R.id.my_profile_data_container
                )
                blocksContainer.addOnLayoutChangeListener(BlockTopMarginsListener(blocksContainer, root))

                // The view is added to the keyboard listeners and set as controller.view before
                // the binding starts.
                val view = viewFactory(root).also {
                    controller.openCloseKeyboardListeners.add(it)
                    controller.view = it
                }

                // The binding follows the same lifecycle, started and stopped according to the
                // given mode.
                bindImmediate(MainBinding(controller, view, profileFragment))
                    .attachTo(source.lifecycle, mode)
            }
            Lifecycle.Event.ON_DESTROY -> {
                source.lifecycle.removeObserver(this)
            }
            else -> return
        }
    }
}
