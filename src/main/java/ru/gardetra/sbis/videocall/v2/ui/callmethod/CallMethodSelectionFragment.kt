/*
 * Supplies the content of a bottom sheet that asks whether a number should be dialled with the
 * system phone app or through the app. createInContainer hands a Creator to ContainerBottomSheet,
 * and the Creator stores the number in the arguments; onCreate reads it back and onViewCreated
 * shows it as the header title. Each option's click goes to the presenter, which calls back
 * onSystemSelected or onInAppSelected on this fragment. Both report the choice to the current call
 * screen session from CallRuntime and then remove the parent dialog, and the system choice also
 * starts the native call.
 */
package ru.gardetra.sbis.videocall.v2.ui.callmethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.fragment.selection.shadow.NestedScrollViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.data.telecom.VideoCallManagerImpl
import ru.gardetra.sbis.videocall.databinding.VideocallMethodSelectionContentBinding
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponent
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponentProvider
import ru.gardetra.sbis.videocall.generated.PhoneCallMethod
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerEvent
import ru.gardetra.sbis.videocall.v2.domain.session.CallRuntime
import timber.log.Timber

/**
 * Тело [SelectionWindowFragment] в режиме выбора способа совершения вызова.
 *
 */
internal class CallMethodSelectionFragment :
    SelectionWindowContent<CallMethodSelectionContract.View, CallMethodSelectionContract.Presenter>(),
    CallMethodSelectionContract.View {

    /**
     * Set in inflateContentView and cleared in onDestroy; initListeners dereferences it with !!,
     * so it must run after inflation.
     */
    private var viewHolder: VideocallMethodSelectionContentBinding? = null
    /**
     * Empty when the argument is missing, which gives an empty header and passes an empty string
     * to the dialer.
     */
    private var phoneNumber: String = ""

    override fun getContentViewId(): Int = R.id.video_call_method_selection_window_content_layout

    override fun getPresenterView(): CallMethodSelectionContract.View = this

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher = NestedScrollViewVisibilityDispatcher()

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        // The binding is attached straight to the container, and executePendingBindings applies
        // any pending bindings at once instead of on the next frame.
        viewHolder = VideocallMethodSelectionContentBinding.inflate(inflater, container, true).also { holder ->
            holder.executePendingBindings()
        }
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        super.initListeners(savedInstanceState)
        viewHolder!!.apply {
            videocallMenuItemOptionPhoneCall.root.setOnClickListener {
                // The presenter only calls onSystemSelected back on this view, so the real work
                // happens further down.
                presenter.performNativePhoneCall()
            }
            videocallMenuItemOptionSipCall.root.setOnClickListener {
                presenter.performSbisCall()
            }
        }
    }

    override fun inject() {
        // Наш зависимости внедрены в VideocallSingletonComponent
    }

    override fun createPresenter(): CallMethodSelectionContract.Presenter = CallMethodOverlayPresenter()

    /**
     * Selecting an option is itself the confirmation, so no accept button is shown.
     */
    override fun isAcceptButtonVisible(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the number is already set during the base class's
        // creation steps.
        phoneNumber = arguments?.getString(HEADER_TEXT).orEmpty()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeaderViewModel(FilterWindowHeaderItem(titleText = phoneNumber))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so the destroyed views are not kept alive.
        viewHolder = null
    }

    /**
     * Order matters: the session is told first, then the window is removed, then the dialer is
     * started with the captured number and the context captured before the window was removed.
     */
    override fun onSystemSelected() {
        // Both values are captured first, because removing the parent synchronously detaches this
        // fragment, and after that context returns null.
        val dialedNumber = phoneNumber
        val callContext = context
        // Must run before the dismiss: the callRuntime getter uses requireContext, which throws
        // once the fragment is detached.
        notifyCallMethod(PhoneCallMethod.SYSTEM)
        dismissSelectionWindow()
        // When the context was already null, no call is started and nothing is reported.
        callContext?.let { VideoCallManagerImpl.initiateNativePhoneCall(it, dialedNumber) }
    }

    override fun onInAppSelected() {
        notifyCallMethod(PhoneCallMethod.IN_APP)
        dismissSelectionWindow()
    }

    private fun notifyCallMethod(method: PhoneCallMethod) {
        val session = callRuntime.callScreenSession
        // Without a session the choice is only logged, but the callers still close the window.
        if (session == null) {
            Timber.tag("Videocall.Overlay").w("CallMethodSelectionFragment: no session for %s", method)
            return
        }
        Timber.tag("Videocall.Overlay").i("CallMethodSelectionFragment → CallSelectedResult(%s)", method)
        session.sendUserEvent(ControllerEvent.CallSelectedResult(method))
    }

    private fun dismissSelectionWindow() {
        // Does nothing unless the direct parent is a DialogFragment.
        val parent = parentFragment as? DialogFragment ?: return
        // Removes the dialog synchronously even after state was saved; if that transaction throws,
        // dismissAllowingStateLoss closes it instead.
        runCatching { parent.parentFragmentManager.beginTransaction().remove(parent).commitNowAllowingStateLoss() }
            .onFailure { parent.dismissAllowingStateLoss() }
    }

    /**
     * Resolved again on every access from the singleton component provider, so it must be read
     * while the fragment is attached.
     */
    private val callRuntime: CallRuntime
        get() = (VideocallSingletonComponentProvider.get(requireContext()) as VideocallSingletonComponent).callRuntime

    internal class Creator(
        private val phoneNo: String
    ) : ContentCreator {

        override fun createFragment(): Fragment =
            CallMethodSelectionFragment().apply {
                // The number goes under HEADER_TEXT, which onCreate reads back as the header and
                // the dialled number.
                arguments = Bundle().apply { putString(HEADER_TEXT, phoneNo) }
            }
    }

    companion object {

        private const val HEADER_TEXT =
            "v2.CallMethodSelectionFragment.HEADER_TEXT"

        /**
         * Создание [CallMethodSelectionFragment] в [ContainerBottomSheet].
         *
         * @param phoneNumber Номер, по которому необходимо совершить звонок.
         */
        fun createInContainer(
            phoneNumber: String
        ): DialogFragment =
            ContainerBottomSheet()
                .instant(true)
                .setContentCreator(Creator(phoneNumber))
    }
}
