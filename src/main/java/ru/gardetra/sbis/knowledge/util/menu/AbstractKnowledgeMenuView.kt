package ru.gardetra.sbis.knowledge.util.menu

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Базовая реализация Компонента вьюхи для меню статьи/раздела.
 *
 * @param <VIEW>      - контрак между презентером и вью по работе с меню
 * @param <PRESENTER> - презентер ответственный за работу с меню
 * @property hostFragment фрагмент в котором живет иконка перехода к меню
 *
 * @constructor создать компонент работы с вью меню
 */
abstract class AbstractKnowledgeMenuView<VIEW, PRESENTER : BasePresenter<VIEW>>(
    val hostFragment: Fragment
) : KnowledgeMenuView, AndroidComponent {

    /**
     * Презентер управления меню.
     */
    var presenter: PRESENTER? = null

    override fun getFragment(): Fragment = hostFragment

    /**
     * Child manager of the host fragment, not of the activity.
     */
    override fun getSupportFragmentManager(): FragmentManager = hostFragment.childFragmentManager

    override fun getActivity(): FragmentActivity? = hostFragment.activity

    /**
     * Detaches the view, then destroys the presenter, and removes the observer so a later
     * ON_DESTROY will not repeat both calls. Needs the fragment view to exist, because
     * viewLifecycleOwner is read.
     */
    fun release() {
        presenter?.detachView()
        presenter?.onDestroy()
        hostFragment.viewLifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    }

    /**
     * Подписаться на жизненный цикл фргмента.
     */
    fun subscribeToLifecycle() {
        // Bound to the view lifecycle, so the presenter is released when the view is destroyed.
        // Call only after the view is created.
        hostFragment.viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Обсерверер жизненного цикла.
     */
    private val lifecycleObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    presenter?.detachView()
                    presenter?.onDestroy()
                    source.lifecycle.removeObserver(this)
                }
                else -> Unit
            }
        }

    }

}
