/*
 * Ties a fragment's status bar styling to its view lifecycle. manageStatusBar builds a transparent
 * or colored helper from the fragment's SpecialStatusBar kind. Each selfManage observer enables
 * the helper on start, disables it on stop and removes itself on destroy. Fragments whose parent
 * is a StatusBarManager get no helper.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.utils.manage_statusbar

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Call only once the view exists: viewLifecycleOwner throws without a view, and requireActivity
 * throws if the fragment is detached.
 */
internal fun <T> T.manageStatusBar() where T : Fragment, T : SpecialStatusBar {
    val parent = parentFragment
    if (parent is StatusBarManager) return
    when (this) {
        is SpecialStatusBar.Transparent -> {
            val source = provideView()
            val helper = TransparentStatusBarHelper(
                activity = requireActivity(),
                root = source.rootView,
                toolbarView = source.toolbarView
            )
            helper.selfManage(viewLifecycleOwner)
        }
        is SpecialStatusBar.Colored -> {
            val helper = ColoredStatusBarHelper(
                activity = requireActivity(),
                toolbarColor = color.getColor(requireContext()),
                isDarkText = isDarkText
            )
            helper.selfManage(viewLifecycleOwner)
        }
    }
}

fun TransparentStatusBarHelper.selfManage(lifecycleOwner: LifecycleOwner) {
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            enable()
            super.onStart(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            disable()
            super.onStop(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // Detaching on destroy stops this observer from getting further lifecycle calls once
            // the view lifecycle has ended.
            lifecycleOwner.lifecycle.removeObserver(this)
            super.onDestroy(owner)
        }
    })
}

fun ColoredStatusBarHelper.selfManage(lifecycleOwner: LifecycleOwner) {
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            enable()
            super.onStart(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            disable()
            super.onStop(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            lifecycleOwner.lifecycle.removeObserver(this)
            super.onDestroy(owner)
        }
    })
}
