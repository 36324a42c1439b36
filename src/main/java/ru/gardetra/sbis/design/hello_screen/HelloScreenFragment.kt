/*
 * Hello screen fragment that acts as its own ScreenConfiguration by delegating to a fresh
 * HelloScreenConfiguration. In onCreate it builds a Dagger component from a view factory and the
 * singleton component, then injects itself as both the fragment and the screen configuration,
 * together with the style holder. onCreateView inflates the layout with the same style holder, so
 * injection happens before the view is created.
 */
package ru.gardetra.sbis.design.hello_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.hello_screen.di.DaggerHelloScreenFragmentComponent
import ru.gardetra.sbis.design.hello_screen.di.HelloScreenSingletonComponent
import ru.gardetra.sbis.design.hello_screen.ui.HelloScreenView
import ru.gardetra.sbis.design.hello_screen.ui.HelloScreenViewDefault
import ru.gardetra.sbis.design.hello_screen.ui.view.HelloScreenStyleHolder
import ru.gardetra.sbis.design.hello_screen.ui.view.HelloScreenViewBinding
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.launch.coordinator.decl.ScreenConfiguration
import ru.gardetra.sbis.launch.coordinator.decl.UiConfiguration

/**
 * Экран приветствия
 */
internal class HelloScreenFragment : BaseFragment(), ScreenConfiguration by HelloScreenConfiguration() {

    /**
     * The fragment must be attached, because requireContext() throws otherwise. The first read is
     * in onCreate.
     */
    private val helloScreenStyleHolder by nonSyncLazy { HelloScreenStyleHolder(requireContext()) }

    class HelloScreenConfiguration : ScreenConfiguration {
        override var onComplete: (() -> Unit)? = null
        override val uiConfiguration: UiConfiguration = UiConfiguration()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This factory is given to the component. It binds an already inflated view and wraps it,
        // with the style holder, in the default view implementation.
        val helloScreenView = object : HelloScreenView.Factory {
            override fun invoke(view: View, styleHolder: HelloScreenStyleHolder): HelloScreenView =
                HelloScreenViewDefault(
                    HelloScreenViewBinding.bind(view), styleHolder)
        }
        DaggerHelloScreenFragmentComponent.factory()
            .create(
                helloScreenView,
                HelloScreenSingletonComponent.getInstance()
            ) .injector()
            .inject(
                fragment = this,
                screenConfiguration = this,
                helloScreenStyleHolder = helloScreenStyleHolder
            )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        HelloScreenViewBinding.inflate(inflater, helloScreenStyleHolder).root

}
