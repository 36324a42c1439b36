/*
 * Runs the screen that shares messages or files. It reads ShareMessagesArgs from its arguments and
 * builds a ShareMessagesViewModel from plugin-provided dependencies. Depending on the args type,
 * it shows a child selection screen or passes direct-share args straight to the view model. Child
 * screens and dialogs report back as fragment results on the child fragment manager, and the
 * fragment forwards these to the view model. The view model drives the UI through Rx streams
 * subscribed in onViewCreated, while back presses and keyboard measurements are passed down to
 * child fragments.
 */
package ru.gardetra.sbis.communicator.communicator_share_messages.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.communication_decl.communicator.share.ChannelsArgs
import ru.gardetra.sbis.communication_decl.communicator.share.ContactsArgs
import ru.gardetra.sbis.communication_decl.communicator.share.DialogsArgs
import ru.gardetra.sbis.communication_decl.communicator.share.DirectShareArgs
import ru.gardetra.sbis.communication_decl.communicator.share.ShareMessagesArgs
import ru.gardetra.sbis.communication_decl.selection.SelectionDoneButtonVisibilityMode
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communicator.common.util.share.direct_share.DirectShareHelperImpl
import ru.gardetra.sbis.communicator.communicator_share_messages.R
import ru.gardetra.sbis.communicator.communicator_share_messages.ShareMessagesPlugin
import ru.gardetra.sbis.communicator.communicator_share_messages.ui.vm.ShareMessagesViewModel
import ru.gardetra.sbis.communicator.communicator_share_messages.ui.vm.ShareMessagesViewModelFactory
import ru.gardetra.sbis.communicator.communicator_share_messages.utils.GetContactsInfoUtil
import ru.gardetra.sbis.communicator.declaration.model.CommunicatorRegistryType
import ru.gardetra.sbis.communicator.declaration.share.ThemeShareSelectionResult

class ShareMessagesFragment : BaseFragment(), AdjustResizeHelper.KeyboardEventListener {

    /**
     * Built on first access, so it needs an attached context and set arguments. The factory is
     * created only then, and ViewModelProvider returns the same instance for this fragment
     * afterwards.
     */
    internal val viewModel: ShareMessagesViewModel by lazy {
        val factory = ShareMessagesViewModelFactory(
            sharingArgs = sharingArgs,
            sendMessageManager = ShareMessagesPlugin.sendMessageManagerProvider.get().sendMessageManager,
            sendMessageUseCase = ShareMessagesPlugin.sendMessageUseCaseProvider.get(),
            recipientSelectionResultManager = ShareMessagesPlugin.recipientSelectionProvider.get().recipientSelectionResultManager,
            directShareHelper = DirectShareHelperImpl(requireContext().applicationContext),
            fileUriUtil = FileUriUtil(requireContext().applicationContext),
            contactsInfoUtil = getContactsInfoUtil
        )
        ViewModelProvider(this, factory)[ShareMessagesViewModel::class.java]
    }

    /**
     * Reads back the value that newInstance stored under the same key.
     */
    private val sharingArgs: ShareMessagesArgs by lazy {
        requireArguments().getParcelable<Parcelable>(SHARE_MESSAGES_ARGS_KEY) as ShareMessagesArgs
    }

    /**
     * Holds every view-model subscription made in onViewCreated so they can be dropped together in
     * onDestroyView.
     */
    private val disposer = CompositeDisposable()

    private val getContactsInfoUtil by lazy { GetContactsInfoUtil(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.communicator_share_messages_root, container, false)

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Finishes the whole task when the request with code 3 comes back with exactly one result
        // and that permission was not granted.
        if (requestCode == 3 &&
            grantResults.size == 1 &&
            grantResults[0] != PackageManager.PERMISSION_GRANTED
        ) {
            requireActivity().finishAndRemoveTask()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stream subscriptions below are made on each view creation and are released by
        // disposer.clear() in onDestroyView.
        viewModel.apply {
            showConfirmationDialog
                .subscribe { showConfirmationDialog(showProgress = it) }
                .storeIn(disposer)
            cancelSharing
                .subscribe {
                    // The activity may already be gone, so each step is null-guarded.
                    with(activity) {
                        this?.supportFragmentManager?.fragments?.remove(this@ShareMessagesFragment)
                        this?.finishAndRemoveTask()
                    }
                }
                .storeIn(disposer)
            // Only the first ShareConfirmationFragment currently in the child manager gets the new
            // state; if none is showing, the value is dropped.
            isSendButtonEnabled
                .subscribe { isEnabled ->
                    childFragmentManager.fragments.filterIsInstance<ShareConfirmationFragment>()
                        .firstOrNull()?.setSendButtonEnabled(isEnabled)
                }
                .storeIn(disposer)
            errorMessageRes.subscribe { showErrorMessage(it) }.storeIn(disposer)
        }
        setFragmentResultListener(SHARE_THEME_REQUEST_KEY) {
            // The cast is non-nullable, so the theme screen must put a ThemeShareSelectionResult
            // under this same key.
            viewModel.handleThemeSelectionResult(it.getSerializable(SHARE_THEME_REQUEST_KEY) as ThemeShareSelectionResult)
        }
        setFragmentResultListener(SHARE_CONFIRMATION_REQUEST_KEY) { bundle ->
            viewModel.viewModelScope.launch {
                viewModel.handleConfirmationResult(
                    bundle.getSerializable(SHARE_CONFIRMATION_REQUEST_KEY) as ShareConfirmationFragment.Companion.ShareConfirmationResult?
                )
            }
        }
        // After recreation the child fragment manager restores the existing child, so adding it
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            showSharingContent()
        }
        // Checked on every view creation, so the permission request can repeat after recreation
        // while the permission is still needed.
        if (GetContactsInfoUtil.isSharingWithContacts(sharingArgs.shareFiles) &&
            GetContactsInfoUtil.safeCheckIfNeedRequestContactsPermission(requireContext())
        ) {
            getContactsInfoUtil.requestPermissions(this)
        }
    }

    /**
     * Replaces whatever is in the container and records the change on the back stack under the
     * fragment's simple class name.
     */
    private fun addChildFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.communicator_share_messages_fragment, fragment)
            .addToBackStack(fragment::class.simpleName)
            .commit()
    }

    private fun createChatSelectionFragment() =
        ShareMessagesPlugin.themesRegistryFragmentFactoryProvider.get().createShareThemeFragment(
            CommunicatorRegistryType.ChatsRegistry(),
            SHARE_THEME_REQUEST_KEY
        )

    private fun createDialogSelectionFragment() =
        ShareMessagesPlugin.themesRegistryFragmentFactoryProvider.get().createShareThemeFragment(
            CommunicatorRegistryType.DialogsRegistry(),
            SHARE_THEME_REQUEST_KEY
        )

    private fun createRecipientSelectionFragment() =
        ShareMessagesPlugin.recipientSelectionProvider.get().run {
            // Clears the shared result manager first, so the new selection screen does not start
            // with an earlier selection.
            recipientSelectionResultManager.clear()
            val selectionConfig = RecipientSelectionConfig(
                useCase = RecipientSelectionUseCase.ShareMessages,
                hasSingleRecipientSelectionMode = false,
                doneButtonVisibility = SelectionDoneButtonVisibilityMode.AT_LEAST_ONE,
                fragmentTheme = R.style.ShareMessagesSelectionTheme,
                resultKey = SHARE_CONTACTS_REQUEST_KEY,
                isFullScreen = true,
            )
            getRecipientSelectionFragment(selectionConfig)
        }

    internal fun showErrorMessage(@StringRes messageRes: Int) {
        // -1 is treated as "no message" and shows nothing.
        if (messageRes == -1) return
        //Диалог ошибки уже открыт.
        if (childFragmentManager.findFragmentByTag(ConfirmationDialogFragment::class.java.simpleName) != null) {
            return
        }
        // The dialog is tagged with its simple class name, which is the tag the check above looks
        // for.
        with(ConfirmationDialogFragment) {
            newInstance(ERROR_MESSAGE_DIALOG_REQUEST_KEY)
                .addTitle(resources.getString(messageRes))
                .addPositiveButton(resources.getString(R.string.communicator_share_message_popup_default_positive))
                .setErrorMode()
                .show(childFragmentManager, ConfirmationDialogFragment::class.java.simpleName)
        }
        // Registered after each show; registering the same key again replaces the earlier listener
        // rather than adding a second one.
        setFragmentResultListener(ERROR_MESSAGE_DIALOG_REQUEST_KEY) {
            viewModel.handleErrorConfirmationResult()
        }
    }

    /**
     * Bound to viewLifecycleOwner, so listeners are removed with the view. Results are delivered
     * only while that lifecycle is at least started.
     */
    private fun setFragmentResultListener(
        key: String,
        listener: (Bundle) -> Unit
    ) = childFragmentManager.setFragmentResultListener(
        key,
        viewLifecycleOwner
    ) { _, bundle -> listener(bundle) }

    private fun showConfirmationDialog(showProgress: Boolean) {
        // Passes the file count and whether contacts are being shared, so the dialog can adapt its
        // content.
        ShareConfirmationFragment.newInstance(
            requestKey = SHARE_CONFIRMATION_REQUEST_KEY,
            showProgress,
            sharingArgs.shareFiles.size,
            GetContactsInfoUtil.isSharingWithContacts(sharingArgs.shareFiles)
        ).show(childFragmentManager, ShareConfirmationFragment::class.java.canonicalName)
    }

    private fun showSharingContent() {
        // DirectShareArgs adds no child screen; the view model handles it, and its streams then
        // drive the dialogs above.
        when (val args = sharingArgs) {
            is ContactsArgs -> addChildFragment(createRecipientSelectionFragment())
            is DialogsArgs -> addChildFragment(createDialogSelectionFragment())
            is ChannelsArgs -> addChildFragment(createChatSelectionFragment())
            is DirectShareArgs -> viewModel.handleDirectShareArgs(args)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() rather than dispose() keeps the same CompositeDisposable usable when the view is
        // created again for this fragment.
        disposer.clear()
    }

    override fun onBackPressed(): Boolean {
        // When any child exists, only the last one decides; a child that does not implement
        // FragmentBackPress yields false. The view model is asked only when there are no children.
        return if (childFragmentManager.fragments.isNotEmpty()) {
            (childFragmentManager.fragments.last() as? FragmentBackPress)?.onBackPressed() ?: false
        } else {
            viewModel.onBackPressed()
        }
    }

    /**
     * Forwards the height to every child that listens for keyboard events, and always reports the
     * event as handled.
     */
    override fun onKeyboardOpenMeasure(height: Int): Boolean {
        childFragmentManager.fragments.forEach {
            (it as? AdjustResizeHelper.KeyboardEventListener)?.onKeyboardOpenMeasure(height)
        }
        return true
    }

    /**
     * Same forwarding as for keyboard opening, again always reporting the event as handled.
     */
    override fun onKeyboardCloseMeasure(height: Int): Boolean {
        childFragmentManager.fragments.forEach {
            (it as? AdjustResizeHelper.KeyboardEventListener)?.onKeyboardCloseMeasure(height)
        }
        return true
    }

    companion object {
        /**
         * Result keys shared with the child screens and dialogs; each child must send its result
         * under the matching key for the listeners above to fire.
         */
        private const val SHARE_MESSAGES_ARGS_KEY = "SHARE_MESSAGES_ARGS_KEY"
        private const val SHARE_THEME_REQUEST_KEY = "SHARE_THEME_REQUEST_KEY"
        private const val SHARE_CONFIRMATION_REQUEST_KEY = "SHARE_CONFIRMATION_REQUEST_KEY"
        private const val SHARE_CONTACTS_REQUEST_KEY = "SHARE_CONTACTS_REQUEST_KEY"
        private const val ERROR_MESSAGE_DIALOG_REQUEST_KEY = "ERROR_MESSAGE_DIALOG_REQUEST_KEY"

        fun newInstance(args: ShareMessagesArgs): ShareMessagesFragment {
            // The args go into the arguments bundle so they survive recreation and are read lazily
            // by sharingArgs.
            return ShareMessagesFragment().apply {
                arguments = Bundle().apply { putParcelable(SHARE_MESSAGES_ARGS_KEY, args) }
            }
        }
    }
}

private const val SHARE_MESSAGES_ARGS_KEY = "SHARE_MESSAGES_ARGS_KEY"

private const val SHARE_CONFIRMATION_REQUEST_KEY = "SHARE_CONFIRMATION_REQUEST_KEY"

private const val SHARE_THEME_REQUEST_KEY = "SHARE_THEME_REQUEST_KEY"

private const val ERROR_MESSAGE_DIALOG_REQUEST_KEY = "ERROR_MESSAGE_DIALOG_REQUEST_KEY"
