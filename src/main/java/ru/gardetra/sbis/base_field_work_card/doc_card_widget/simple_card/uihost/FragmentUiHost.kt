/*
 * Adapts a Fragment into a UiHost. Every getter reads the fragment on each access, so context,
 * activity and view lifecycle calls need the fragment to be attached, or to have a view, at that
 * moment. Screens are added, popped and removed through the fragment's child manager, inside the
 * given container id. androidComponent exposes that same child manager rather than the activity's.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.uihost

import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.android_ext_decl.AndroidComponent

/**
 * Реализация на основе [androidx.fragment.app.Fragment].
 *
 * Использует привычные для фрагментов [FragmentManager], [ViewModelStoreOwner], [LifecycleOwner], контейнер.
 */
class FragmentUiHost(
        private val fragment: Fragment,
        @IdRes private val fragmentContainerId: Int,
) : UiHost {

    /**
     * requireContext throws when the fragment is not attached.
     */
    override val context: Context get() = fragment.requireContext()

    /** Менеджер привязанной Activity. */
    override val activityFragmentManager: FragmentManager get() = fragment.requireActivity().supportFragmentManager

    /** Менеджер дочерних фрагментов самого окружающего фрагмента. */
    override val childFragmentManager: FragmentManager get() = fragment.childFragmentManager

    /**
     * The fragment itself owns the view models, so they outlive its view.
     */
    override val viewModelStoreOwner: ViewModelStoreOwner get() = fragment

    /** Владелец жизненным циклом представления окружающего фрагмента. */
    override val lifecycleOwner: LifecycleOwner get() = fragment.viewLifecycleOwner

    /**
     * A new anonymous object is built on each read.
     */
    override val androidComponent: AndroidComponent
        get() = object : AndroidComponent {
            override fun getActivity() = this@FragmentUiHost.fragment.activity
            override fun getFragment() = this@FragmentUiHost.fragment
            override fun getSupportFragmentManager() = this@FragmentUiHost.fragment.childFragmentManager
        }

    override fun addFragment(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        val fragmentManager = childFragmentManager
        // An existing fragment with the same tag turns the call into a no-op, so repeated calls do
        // not stack duplicate screens.
        if (fragmentManager.findFragmentByTag(tag) != null) return

        fragmentManager.beginTransaction()
                .add(fragmentContainerId, fragment, tag)
                .apply {
                    // The tag also serves as the back-stack entry name.
                    if (addToBackStack) addToBackStack(tag)
                }.commit()
    }

    override fun back(): Boolean {
        with(childFragmentManager) {
            // Returns true only when an entry exists to pop; popBackStack is asynchronous, so the
            // pop finishes later.
            return if (backStackEntryCount > 0) {
                popBackStack()
                true
            } else {
                false
            }
        }
    }

    override fun close(fragment: Fragment) {
        // The removal is not recorded on the back stack.
        childFragmentManager.beginTransaction()
                .remove(fragment)
                .commit()
    }

    override fun <T : View> findViewById(id: Int): T? {
        // Null when the fragment has no view yet or any more, or when no view has this id.
        return this.fragment.view?.findViewById(id)
    }
}
