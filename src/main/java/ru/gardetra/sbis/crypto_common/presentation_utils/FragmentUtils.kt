/*
 * Extension helpers that let a fragment hide the keyboard, close itself, open apps or links, and
 * show popups or confirmation dialogs. Closing first looks for an enclosing movable container and
 * otherwise falls back to the activity's back dispatcher. Messages go through showMessage, which
 * sends dialog data through a duplicate-tag check into showOkDialog and popup data to
 * SbisPopupNotification. Both dialog builders resolve strings against the current context, log
 * them, and skip showing anything when the fragment is detached or both texts are blank.
 */
package ru.gardetra.sbis.crypto_common.presentation_utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.crypto_common.R
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.package_utils.handleApp
import ru.gardetra.sbis.crypto_common.package_utils.external_apps.InstallableApp
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageStyle
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Checks the fragment itself first, then each parentFragment up the chain, returning the nearest
 * ContainerMovableDialogFragment or null if the chain has none.
 */
private fun Fragment.findContainer(): ContainerMovableDialogFragment? {
    var parentFragment: Fragment? = this
    while (parentFragment != null) {
        if (parentFragment is ContainerMovableDialogFragment) {
            return parentFragment
        }
        parentFragment = parentFragment.parentFragment
    }
    return null
}

/**
 * Does nothing when the fragment has no view or the activity is missing or returns no
 * InputMethodManager; the flags argument 0 requests no special hide behaviour.
 */
fun Fragment.hideKeyboard() {
    (view?.let { view ->
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.let { imm -> view to imm }
    })?.also { (view, imm) ->
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Fragment.navigateBack(hasCallback: Boolean = true) {
    findContainer()?.also { container ->
        if (!hasCallback)
            // With hasCallback false, the container's stateCallback is overwritten with a no-op
            // before closing, so whatever callback it held is replaced.
            container.stateCallback = {}
        container.closeContainer()
    }
        ?: (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
}

fun Fragment.runApp(app: InstallableApp) {
    context
        ?.let { appContext ->
            appContext.handleApp(app)
        }
}

/**
 * Failures such as no app handling the URL or a detached fragment are logged and swallowed rather
 * than thrown.
 */
fun Fragment.runBrowser(url: String, inNewTask: Boolean = false) {
    try {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (inNewTask) {
            // Needed when the caller wants the browser started in its own task.
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(browserIntent)
    } catch (e: Exception) {
        log(this, e)
    }
}

fun Fragment.showMessage(messageData: MessageData) {
    when (messageData) {
        is MessageData.DialogData -> showMessageDialog(messageData)
        is MessageData.PopupData -> showMessagePopup(messageData)
    }
}

private fun Fragment.showMessageDialog(dialogData: MessageData.DialogData) {
    val (
        header,
        style,
        description,
        tag,
        isDismissable
    ) = dialogData
    // A tagged dialog is shown only if no child fragment with that tag exists, which prevents
    // stacking duplicates; untagged dialogs always go on to showOkDialog.
    if (tag == null || childFragmentManager.findFragmentByTag(tag) == null) {
        // A null header falls back to the generic error string.
        showOkDialog(header ?: getRes(R.string.crypto_common_error), description, style, tag, isDismissable)
    }
}

private fun Fragment.showMessagePopup(popupData: MessageData.PopupData) {
    val context = context ?: return
    val style = popupData.style.popupStyle
    val msg: String = popupData.message?.getString(context)
        ?: getRes(R.string.crypto_common_error).getString(context)
    // Picks the push overload with an icon when one is given; `also` returns the non-null icon, so
    // the run block handles only the null case.
    popupData.icon?.also { icon ->
        SbisPopupNotification.push(style, msg, icon)
    } ?: run {
        SbisPopupNotification.push(style, msg)
    }
}

private fun Fragment.showOkDialog(
    header: PlatformSbisString? = null,
    description: PlatformSbisString? = null,
    style: MessageStyle,
    tag: String? = null,
    isDismissable: Boolean = true,
) {
    val context = context ?: return
    val titleText = header?.getString(context)
    val descriptionText = description?.getString(context)
    log(this, titleText ?: "")
    log(this, descriptionText ?: "")
    // At least one text must be non-blank; for example, title "" with description null shows
    // nothing.
    if (!titleText.isNullOrBlank() || !descriptionText.isNullOrBlank()) {
        val ucb = ConfirmationDialog.UseCase.OkDialog(
            titleText,
            descriptionText,
            style = style.dialogStyle,
            tag = tag,
        ) { dlgInterface, _ ->
            dlgInterface.closeContainer()
        }
        ucb.show(childFragmentManager, isDismissable)
    }
}

/**
 * Same flow as showOkDialog but without a duplicate-tag check or dismissable flag, and it shows
 * through childFragmentManager.showDialog.
 */
fun Fragment.showYesNoDialog(
    header: PlatformSbisString? = null,
    description: PlatformSbisString? = null,
    style: MessageStyle,
    tag: String? = null,
) {
    val context = context ?: return
    val titleText = header?.getString(context)
    val descriptionText = description?.getString(context)
    log(this, titleText ?: "")
    log(this, descriptionText ?: "")
    if (!titleText.isNullOrBlank() || !descriptionText.isNullOrBlank()) {
        childFragmentManager.showDialog(
            ConfirmationDialog.UseCase.YesNoDialog(
                titleText,
                descriptionText,
                style = style.dialogStyle,
                tag = tag,
            ) { dlgInterface, _ ->
                dlgInterface.closeContainer()
            })
    }
}
