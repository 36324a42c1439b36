/*
 * Wraps one fragment in a swipe-back layout. setFragment stores it in pendingFragment, and
 * onViewCreated commits it into the child container and then clears the field. After that,
 * findNestedFragment reads it back from the child fragment manager. Back presses reach the nested
 * fragment only when it implements FragmentBackPress.
 */
package ru.gardetra.sbis.base_components.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.R
import ru.gardetra.sbis.base_components.BaseFragment

/**
 * Контейнер, добавляющий закрытие смахиванием фрагменту, который сам его не поддерживает.
 * Вложенный фрагмент задаётся через [setFragment].
 */
class SwipeBackContainerFragment : BaseFragment() {

    private var pendingFragment: Fragment? = null

    /** Задаёт вложенный фрагмент. Вызывается до добавления контейнера. */
    fun setFragment(fragment: Fragment) {
        pendingFragment = fragment
    }

    /** Вложенный фрагмент. */
    fun findNestedFragment(): Fragment? =
        pendingFragment ?: childFragmentManager.findFragmentById(R.id.base_components_content_container)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = FrameLayout(inflater.context).apply { id = R.id.base_components_content_container }
        return addToSwipeBackLayout(content)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pendingFragment?.let { fragment ->
            if (savedInstanceState == null) {
                childFragmentManager.beginTransaction()
                    .replace(R.id.base_components_content_container, fragment)
                    .commitNow()
            }
        }
        pendingFragment = null
    }

    override fun onBackPressed(): Boolean = (findNestedFragment() as? FragmentBackPress)?.onBackPressed() == true
}
