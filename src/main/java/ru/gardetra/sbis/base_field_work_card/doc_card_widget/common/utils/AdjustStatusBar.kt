package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.utils

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.utils.manage_statusbar.TransparentStatusBarHelper
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment

/**
 * Добавляет обработчик [TransparentStatusBarHelper], который управляет статус баром
 */
fun UIHost.adjustStatusBar(root: View, toolbarView: View?) {
    // The helper is enabled on start and disabled on stop of the view lifecycle; resume() runs on
    // every resume.
    with(TransparentStatusBarHelper(activity, root, toolbarView)) {
        val parentManager = this@adjustStatusBar.fragment?.parentFragmentManager
        lateinit var backStackListener: FragmentManager.OnBackStackChangedListener
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                resume()
                super.onResume(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                enable()
                super.onStart(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                disable()
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // The observer removes itself on destroy so it does not outlive the view
                // lifecycle.
                owner.lifecycle.removeObserver(this)
                parentManager?.removeOnBackStackChangedListener(backStackListener)
                super.onDestroy(owner)
            }
        })

        // When the back stack changes, the bar is enabled again once this fragment is on top, and
        // disabled when another fragment covers it, unless that fragment is a
        // ContainerMovableFragment. An empty parent manager yields no top fragment.
        backStackListener = FragmentManager.OnBackStackChangedListener {
            // Последний фрагмент в стеке родительского менеджера
            val topFragment = this@adjustStatusBar.fragment?.parentFragmentManager?.fragments?.lastOrNull()
            if (this@adjustStatusBar.fragment != null && topFragment == this@adjustStatusBar.fragment) enable()
            else if (this@adjustStatusBar.fragment != null && topFragment !is ContainerMovableFragment) disable()
        }
        parentManager?.addOnBackStackChangedListener(backStackListener)
    }
}
