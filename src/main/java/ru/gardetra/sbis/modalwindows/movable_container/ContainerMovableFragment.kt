/*
 * Hosts content in the movable panel by forwarding every ContainerMovableDelegate member to a
 * ContainerMovableDelegateImpl that each instance creates with isFragment = true, while the
 * fragment lifecycle drives it. Builder fills a bundle that newInstance stores as arguments.
 * onCreateView hands those arguments to createView, and onViewCreated then gives the delegate the
 * view, the activity and the child fragment manager.
 */
package ru.gardetra.sbis.modalwindows.movable_container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl.AbstractBuilder

/**
 * Фрагмент, встраиваемый во всплывающую панель.
 */
class ContainerMovableFragment : BaseFragment(),
        ContainerMovableDelegate by ContainerMovableDelegateImpl(isFragment = true) {

    companion object {

        /**
         * Создать [ContainerMovableFragment]
         *
         *@param bundle бандл для инициализации фрагмента
         */
        private fun newInstance(
                bundle: Bundle
        ): ContainerMovableFragment =
                ContainerMovableFragment().apply {
                    // Fragment arguments are restored when the fragment is recreated, so the
                    // builder's settings reach createView again.
                    arguments = bundle
                }
    }

    /**
     * Билдер для формирования параметров [ContainerMovableDelegate].
     */
    class Builder : AbstractBuilder<ContainerMovableFragment>() {
        /**
         * Создать [ContainerMovableFragment]
         */
        override fun build(): ContainerMovableFragment = newInstance(bundle)
    }

    /**
     * onBackPressed()
     */
    override fun onBackPressed(): Boolean {
        backPressed()
        // Returning true marks every back press as handled, and backPressed decides what happens
        // next.
        return true
    }

    /**
     * onCreate()
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any view exists, so the delegate's back action pops this fragment off its
        // parent's stack.
        popBackStack = { parentFragmentManager.popBackStack() }
    }

    /**
     * onCreateView()
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = createView(inflater, container, requireArguments())

    /**
     * onDestroy()
     */
    override fun onDestroy() {
        // The delegate is released before the base class tears down the fragment.
        destroy()
        super.onDestroy()
    }

    /**
     * onDestroyView()
     */
    override fun onDestroyView() {
        destroyView()
        super.onDestroyView()
    }

    /**
     * onViewCreated()
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated(requireView(), activity, childFragmentManager)
    }
}
