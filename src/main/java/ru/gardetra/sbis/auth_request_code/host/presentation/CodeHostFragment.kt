/*
 * Hosts the code-request flow in a fragment whose subclasses supply the layout, container id,
 * delegate and back-press flag. onCreate reads the RequestCodeConfig argument and builds the
 * Dagger component before calling super.onCreate, then takes the router from that component. The
 * first view creation, when there is no saved state, asks the router to show the request screen,
 * and back presses are forwarded to the router. With retainInstance the component survives
 * configuration changes. onDestroy drops it only when the activity is gone or finishing, or when
 * this fragment or an ancestor is being removed. A destroy that follows onSaveInstanceState keeps
 * it.
 */
package ru.gardetra.sbis.auth_request_code.host.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.auth_request_code.host.di.DaggerHostFragmentComponent
import ru.gardetra.sbis.auth_request_code.host.di.HasHostComponent
import ru.gardetra.sbis.auth_request_code.host.di.HostFragmentComponent
import ru.gardetra.sbis.auth_request_code.host.di.HostModule
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter
import ru.gardetra.sbis.base_components.BaseFragment

internal abstract class CodeHostFragment : BaseFragment(), HasHostComponent {

    override var component: HostFragmentComponent? = null
    /**
     * Set in onSaveInstanceState and cleared in onStart and onResume, so it is true only while a
     * state save has happened and the fragment has not come back to the foreground.
     */
    private var hasStateSaved: Boolean = false

    override var isNeedToBeTracked: Boolean = false

    abstract var delegate: RequestDelegate
    abstract var closeOnBackPress: Boolean
    abstract val containerId: Int

    lateinit var hostRouter: CodeHostRouter

    abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        // The !! throws if the arguments lack the config. The delegate, closeOnBackPress and
        // containerId must already be readable here, because inject passes them on to HostModule.
        inject(arguments?.getParcelable<RequestCodeConfig>(REQUEST_CODE_CONFIG)!!)
        super.onCreate(savedInstanceState)
        hostRouter = component!!.hostRouter()
        retainInstance = true
    }

    private fun inject(config: RequestCodeConfig) {
        component = DaggerHostFragmentComponent.factory().create(
            requireContext().applicationContext,
            delegate,
            config,
            HostModule(this, closeOnBackPress, containerId),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            hostRouter.showRequestCodeScreen()
        }
    }

    override fun onBackPressed(): Boolean = hostRouter.onBackPressed()

    /**
     * Компонент очищается при завершении Activity либо при удалении этого фрагмента или одного из его родителей
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity != null && !requireActivity().isFinishing) {
            if (hasStateSaved) {
                hasStateSaved = false
                return
            }
            var parentRemoving = false
            var parent = parentFragment
            while (!parentRemoving && parent != null) {
                parentRemoving = parent.isRemoving
                parent = parent.parentFragment
            }
            if (this.isRemoving || parentRemoving) {
                component = null
            }
        } else {
            component = null
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        hasStateSaved = true
    }

    override fun onResume() {
        super.onResume()
        hasStateSaved = false
    }

    override fun onStart() {
        super.onStart()
        hasStateSaved = false
    }

    companion object {
        const val REQUEST_CODE_CONFIG = "REQUEST_CODE_CONFIG"
    }
}
