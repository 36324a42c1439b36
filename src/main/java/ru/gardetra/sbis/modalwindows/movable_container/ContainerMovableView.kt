/*
 * Deprecated twin of ContainerMovableFragment, with the same Builder, the same argument bundle and
 * the same forwarding to a ContainerMovableDelegateImpl created with isFragment = true. It does
 * not override onBackPressed or onDestroy, so this class never routes back presses to backPressed
 * and never calls destroy.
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
@Deprecated(
        message = "Заменить на новый фрагмент",
        replaceWith = ReplaceWith(
                "ContainerMovableFragment",
                "ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment"
        )
)
class ContainerMovableView : BaseFragment(),
        ContainerMovableDelegate by ContainerMovableDelegateImpl(isFragment = true) {

    companion object {

        /**
         * Создать [ContainerMovableView]
         *
         *@param bundle бандл для инициализации фрагмента
         */
        private fun newInstance(
                bundle: Bundle
        ): ContainerMovableView =
                ContainerMovableView().apply {
                    // createView later reads this bundle through requireArguments, which throws if
                    // it is missing, so instances come from Builder.build.
                    arguments = bundle
                }
    }

    /**
     * Билдер для формирования параметров [ContainerMovableDelegate].
     */
    class Builder : AbstractBuilder<ContainerMovableView>() {
        /**
         * Создать [ContainerMovableView]
         */
        override fun build(): ContainerMovableView = newInstance(bundle)
    }

    /**
     * onCreate()
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the delegate a back action that pops this fragment from the parent fragment
        // manager.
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
     * onDestroyView()
     */
    override fun onDestroyView() {
        // The delegate is told that the view is going before the base class destroys it.
        destroyView()
        super.onDestroyView()
    }

    /**
     * onViewCreated()
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate gets the child fragment manager, not the parent one that popBackStack uses.
        viewCreated(requireView(), activity, childFragmentManager)
    }
}
