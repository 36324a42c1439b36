package ru.gardetra.sbis.base_components

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Активити-контейнер фрагментов. По умолчанию содержит контейнер
 * [R.id.base_components_content_container], разметку можно заменить через [isCustomLayout].
 */
abstract class FragmentContainerActivity : TrackingActivity() {

    /** Тег фрагмента в контейнере. */
    open val fragmentTag: String = FRAGMENT_TAG

    /** Использовать ли собственную разметку [getCustomLayoutRes] с контейнером [getCustomFragmentContainerId]. */
    open fun isCustomLayout(): Boolean = false

    @LayoutRes
    open fun getCustomLayoutRes(): Int = R.layout.base_components_activity_fragment_container

    @IdRes
    open fun getCustomFragmentContainerId(): Int = R.id.base_components_content_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(if (isCustomLayout()) getCustomLayoutRes() else R.layout.base_components_activity_fragment_container)
    }

    /** Идентификатор контейнера фрагментов. */
    @IdRes
    fun getFragmentContainerId(): Int =
        if (isCustomLayout()) getCustomFragmentContainerId() else R.id.base_components_content_container

    /** Заменяет фрагмент в контейнере на [fragment]. */
    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(getFragmentContainerId(), fragment, fragmentTag)
            .commit()
    }

    private companion object {
        const val FRAGMENT_TAG = "CONTAINER_FRAGMENT_TAG"
    }
}
