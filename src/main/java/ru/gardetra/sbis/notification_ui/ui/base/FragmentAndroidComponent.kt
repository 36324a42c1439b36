package ru.gardetra.sbis.notification_ui.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.android_ext_decl.AndroidComponent

/**
 * Реализация [AndroidComponent] для компонента, встроенного во фрагмент оболочки. Использует объекты менеджера фрагментов и
 * активити той оболочки, в которой размещен компонент.
 */
internal class FragmentAndroidComponent(private val fragment: Fragment): AndroidComponent {

    override fun getFragment(): Fragment = fragment

    /**
     * Uses the parent manager, so transactions go to the shell hosting this fragment, not its
     * child manager.
     */
    override fun getSupportFragmentManager(): FragmentManager = fragment.parentFragmentManager

    /**
     * Null while the fragment is detached from an activity.
     */
    override fun getActivity(): FragmentActivity? = fragment.activity
}
