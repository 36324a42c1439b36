/*
 * Shows a bottom-sheet choice between a native phone call and an outgoing SIP call for one
 * contact. createInContainer wraps Creator in a ContainerBottomSheet, and Creator packs the
 * number, member id and call type into the arguments, which onCreate reads. The lazily built
 * Dagger component yields the presenter, which is seeded with the same call type. Taps on the two
 * items go to the presenter, which calls back phoneCall or launchOutgoingSipCall. Both callbacks
 * close the enclosing dialog first, then hand off to the platform dialer or the call manager.
 */
package ru.gardetra.sbis.videocall.ui.callmethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.fragment.selection.shadow.NestedScrollViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.telecom.VideoCallManagerImpl
import ru.gardetra.sbis.videocall.databinding.VideocallMethodSelectionContentBinding
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponent
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponentProvider
import ru.gardetra.sbis.videocall.ui.callmethod.di.CallMethodComponent
import ru.gardetra.sbis.videocall.ui.callmethod.di.DaggerCallMethodComponent

/**
 * Фрагмент выбора метода вызова (сбис, телефонный).
 *
 */
class CallMethodSelectionFragment :
    SelectionWindowContent<CallMethodSelectionContract.View, CallMethodSelectionContract.Presenter>(),
    CallMethodSelectionContract.View {

    /**
     * Set only in fillDataFromArguments, and left unset when the fragment has no arguments.
     * Because it is lateinit, reading it earlier, for example through component or
     * createPresenter, throws.
     */
    private lateinit var callType: CallType.OutgoingSIP
    /**
     * Binding for the inflated content, set to null in onDestroy. initListeners dereferences it,
     * so it assumes inflateContentView has already run.
     */
    private var viewHolder: VideocallMethodSelectionContentBinding? = null
    /**
     * Used as the sheet header and as part of the fallback call type. It stays empty when the
     * argument is absent.
     */
    private var phoneNumber: String = ""
    private var memberUUID: String = ""

    /**
     * Built on first access from callType and the app-wide singleton component. The cast assumes
     * the provider returns that component type.
     */
    private val component: CallMethodComponent by lazy {
        DaggerCallMethodComponent.factory()
            .create(
                callType,
                VideocallSingletonComponentProvider.get(requireContext()) as VideocallSingletonComponent
            )
    }

    override fun getPresenterView() = this
    override fun inject() = Unit
    /**
     * Hands the presenter the same callType that the component was built with, so the presenter's
     * actions use the argument values.
     */
    override fun createPresenter() = component.callMethodSelectionPresenter.initWithCallData(callType)

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher =
        NestedScrollViewVisibilityDispatcher()

    /**
     * Callback for the native option. When the fragment is detached it does nothing; otherwise it
     * closes the sheet and then starts the platform call.
     */
    override fun phoneCall(phoneNumber: String) {
        context?.let { context ->
            dismissSelectionWindow()
            VideoCallManagerImpl.initiateNativePhoneCall(context, phoneNumber)
        }
    }

    override fun launchOutgoingSipCall(callType: CallType.OutgoingSIP) {
        // Without connectivity the sheet stays open, a long toast is shown and no call starts.
        if (!NetworkUtils.isConnected(requireContext())) {
            Toast.makeText(requireContext(), ru.gardetra.sbis.common.R.string.common_video_call_no_internet, Toast.LENGTH_LONG).show()
            return
        }

        // Starts the call through the singleton's call manager, not through this fragment's
        // component.
        context?.let { context ->
            dismissSelectionWindow()
            VideocallSingletonComponentProvider.get(context)
                .callManager
                .startOutgoingCall(callType)
        }
    }

    /**
     * The sheet acts on item taps alone, so it shows no accept button.
     */
    override fun isAcceptButtonVisible() = false

    override fun getContentViewId() = R.id.video_call_method_selection_window_content_layout

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        viewHolder = VideocallMethodSelectionContentBinding.inflate(inflater, container, true)
        // Flushes pending data binding immediately after inflation.
        viewHolder!!.executePendingBindings()
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        super.initListeners(savedInstanceState)
        // Each option only delegates to the presenter, which answers through phoneCall or
        // launchOutgoingSipCall using the stored call type.
        viewHolder!!.apply {
            videocallMenuItemOptionPhoneCall.root.setOnClickListener { presenter.performNativePhoneCall() }
            videocallMenuItemOptionSipCall.root.setOnClickListener { presenter.performSbisSIPCall() }
        }
    }

    /**
     * Removes the enclosing dialog with a synchronous transaction. If that throws, it falls back
     * to dismissAllowingStateLoss. When the parent is not a DialogFragment, nothing happens.
     */
    private fun dismissSelectionWindow() {
        (parentFragment as? DialogFragment)?.let { fragment ->
            kotlin.runCatching {
                fragment.parentFragmentManager
                    .beginTransaction()
                    .remove(fragment)
                    .commitNowAllowingStateLoss()
            }.onFailure {
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    private fun fillDataFromArguments() {
        arguments?.run {
            phoneNumber = getString(HEADER_TEXT, "")
            memberUUID = getString(MEMBER_UUID, "")
            // Prefers the serialized call type. If that is missing or is a different CallType
            // subtype, it builds one from the other arguments; for example, a non-SIP type with
            // member "m1" and number "123" becomes OutgoingSIP("m1", "123").
            callType = getSerializable(CALL_TYPE) as? CallType.OutgoingSIP
                ?: CallType.OutgoingSIP(memberUUID, phoneNumber)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that callType is initialized before any base-class setup,
        // which may request the presenter.
        fillDataFromArguments()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding reference after the base teardown has run.
        viewHolder = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header shows the raw phone number from the arguments, or stays empty if none was
        // passed.
        setHeaderViewModel(FilterWindowHeaderItem(phoneNumber))
    }

    /**
     * Фабрика для создание [SelectionWindowContent] фрагмента оформления звонка.
     *
     * @param phoneNo        номер абонента.
     * @param memberId       идентификатор пользователя.
     * @param callType       тип звонка.
     */
    class Creator(
        private val phoneNo: String,
        private val memberId: String,
        private val callType: CallType
    ) : ContentCreator {
        /**
         * Stores a plain CallType. The fragment keeps it only if it is an OutgoingSIP and
         * otherwise rebuilds one from the number and id.
         */
        override fun createFragment(): Fragment =
            CallMethodSelectionFragment().apply {
                arguments = Bundle().apply {
                    putString(HEADER_TEXT, phoneNo)
                    putString(MEMBER_UUID, memberId)
                    putSerializable(CALL_TYPE, callType)
                }
            }
    }

    companion object {
        /**
         * Argument keys, prefixed with the class name so they stay distinct from other bundle
         * keys.
         */
        private const val HEADER_TEXT = "CallMethodSelectionFragment.HEADER_TEXT"
        private const val MEMBER_UUID = "CallMethodSelectionFragment.MEMBER_UUID"
        private const val CALL_TYPE = "CallMethodSelectionFragment.CALL_TYPE"

        /**
         * Returns an instant bottom sheet whose content Creator builds. The caller is responsible
         * for showing it.
         */
        @JvmStatic
        fun createInContainer(
            phoneNumber: String,
            memberId: String,
            callType: CallType
        ): DialogFragment =
            ContainerBottomSheet()
                .instant(true)
                .setContentCreator(Creator(phoneNumber, memberId, callType))
    }
}
