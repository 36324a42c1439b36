/*
 * Builds the template config for signature-related notifications. The config has a sync-type
 * dependent button layout and a state transformer that decides which button titles appear. The
 * primary button opens renewal and the secondary deletes the notification. The transformer runs
 * per notification with the Context, the data and the current StateVM. It clears buttons once a
 * request is no longer REQUESTED and hides the primary button when no imprint is present. Cards
 * built from this config never open.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonTitleStyle
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency
import ru.gardetra.sbis.notification_ui.contract.action.button.DeleteNotificationAction
import ru.gardetra.sbis.notification_ui.contract.action.button.OpenRenewalAction
import ru.gardetra.sbis.notification_ui.data.viewmodel.signaturerequest.SignatureProlongationRequestState
import ru.gardetra.sbis.notification_ui.feature.item.mapper.TemplateConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ButtonParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.DetailsParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.LogoParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.MainTextParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.template.StateVM
import ru.gardetra.sbis.notification_ui.feature.item.view.buttons.ButtonStyleConfig
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Unaccented style for the reject button; only the prolongation request layout uses it.
 */
private val secondaryConfig = ButtonStyleConfig(
    buttonStyle = unaccentedButtonStyle,
    titleStyle = SbisButtonTitleStyle.unaccented,
    background = SbisButtonBackground.Default,
)

/**
 * Renewal counts as possible only when the imprint value is present and non-empty.
 */
private fun JsonViewModel.canOpenRenewal() = getImprint() != null

/**
 * Prolongation requests read two title keys for accept and reject; every other sync type reads a
 * single buttonTitle key.
 */
private fun NotificationSyncType.getButtonParseConfig() = when(this) {
    NotificationSyncType.SIGNATURE_PROLONGATION_REQUEST -> ButtonParseConfig(
        primaryTitleKey = "acceptButtonTitle",
        secondaryTitleKey = "rejectButtonTitle",
        secondaryStyleConfig = secondaryConfig,
    )
    else                                                -> ButtonParseConfig(primaryTitleKey = BUTTON_TITLE_KEY)
}

private const val BUTTON_TITLE_KEY = "buttonTitle"

private const val IMPRINT_KEY = "imprint"

private const val MAIN_TEXT_KEY = "message"

private fun JsonViewModel.getImprint() = getAsStringNonEmpty(IMPRINT_KEY)

/**
 * Returns a lambda that captures the sync type and evaluates the when on each call. Types outside
 * the three mapped ones pass the incoming state through unchanged, null included.
 */
private fun NotificationSyncType.getStateTransformer(): (Context, JsonViewModel, StateVM?) -> StateVM? = { context, vm, state ->
    when(this) {
        NotificationSyncType.SIGNATURE_PROLONGATION_REQUEST         -> mapProlongationState(vm, context, state)
        NotificationSyncType.SIGNATURE_DOCUMENTS_VERIFICATION_ERROR -> mapVerificationErrorState(vm, context, state)
        NotificationSyncType.SIGNATURE_EXTRADITION                  -> mapExtraditionState(vm, context, state)
        else                                                        -> state
    }
}

/**
 * Any state other than REQUESTED counts as processed.
 */
private fun JsonViewModel.isProcessedRequest() =
    SignatureProlongationRequestState.fromViewModel(this) != SignatureProlongationRequestState.REQUESTED

/**
 * For a processed request, only the primary title is removed and the secondary is kept; a null
 * state stays null. Otherwise the title comes from buttonTitle or a default string, and is shown
 * only if there is an imprint.
 */
private fun mapExtraditionState(vm: JsonViewModel, context: Context, state: StateVM?): StateVM? {
    return if(vm.isProcessedRequest()) {
        state?.copy(primaryButtonTitle = null)
    } else {
        val actionButtonTitle = vm.getAsStringNonEmpty(BUTTON_TITLE_KEY)
        val title = actionButtonTitle ?: context.getString(R.string.notification_signature_extradition_btn_default)
        state.withButtons(title, canShowPrimary = vm.canOpenRenewal())
    }
}

/**
 * For a processed request, both titles are cleared. Otherwise accept and reject titles each fall
 * back to a default string. The reject title is always set, while the accept title still depends
 * on the imprint.
 */
private fun mapProlongationState(vm: JsonViewModel, context: Context, state: StateVM?): StateVM? {
    return if(vm.isProcessedRequest()) {
        state?.copy(primaryButtonTitle = null, secondaryButtonTitle = null)
    } else {
        val acceptButtonTitle = vm.getAsStringNonEmpty("acceptButtonTitle")
        val title = acceptButtonTitle ?: context.getString(R.string.notification_signature_prolongation_send_request_btn_default)
        val rejectButtonTitle = vm.getAsStringNonEmpty("rejectButtonTitle")
        val secondaryTitle = rejectButtonTitle ?: context.getString(R.string.notification_signature_prolongation_reject_request_btn_default)
        state.withButtons(title, secondaryTitle, vm.canOpenRenewal())
    }
}

/**
 * Unlike the other two mappers, this one ignores the request state and always returns a non-null
 * StateVM.
 */
private fun mapVerificationErrorState(vm: JsonViewModel, context: Context, state: StateVM?): StateVM {
    val actionButtonTitle = vm.getAsStringNonEmpty(BUTTON_TITLE_KEY)
    val title = actionButtonTitle ?: context.getString(R.string.notification_signature_documents_verification_error_btn_default)
    return state.withButtons(title, canShowPrimary = vm.canOpenRenewal())
}

/**
 * Built per call, because the buttons and transformer depend on syncType and the actions hold the
 * given dependency and helper. canOpenCard ignores its arguments and always returns false.
 */
internal fun signatureRequestConfig(
    syncType: NotificationSyncType,
    dependency: NotificationDependency,
    updateHelper: NotificationAsyncUpdateHelper
) = TemplateConfig(
    parseConfig = ParseConfig(
        mainTextParseConfig = MainTextParseConfig(mainTextKey = MAIN_TEXT_KEY),
        detailsParseConfig = DetailsParseConfig(detailsColorAttr = RDesign.attr.unaccentedTextColor),
        logoParseConfig = LogoParseConfig(
            defaultIconColor = IconColor.LABEL,
            defaultIcon = SabyIcon.Icon.badges
        ),
        buttonParseConfig = syncType.getButtonParseConfig(),
        stateTransformer = syncType.getStateTransformer()
    ),
    primaryButtonAction = OpenRenewalAction(dependency.certificateRequestFeature),
    secondaryButtonAction = DeleteNotificationAction(updateHelper),
    canOpenCard = { _, _ -> false }
)

/**
 * Sets both titles on a copy of the state, or on a new StateVM when the receiver is null. The
 * primary title becomes null when canShowPrimary is false. The secondary title defaults to the
 * receiver's current one, which is null for a null receiver. For example, a null state with title
 * "Send" and canShowPrimary false gives a StateVM with both titles null.
 */
private fun StateVM?.withButtons(
    primaryTitle: String?,
    secondaryTitle: String? = this?.secondaryButtonTitle,
    canShowPrimary: Boolean = true
): StateVM = this?.copy(
    primaryButtonTitle = primaryTitle.takeIf { canShowPrimary },
    secondaryButtonTitle = secondaryTitle
) ?: StateVM(
    primaryButtonTitle = primaryTitle.takeIf { canShowPrimary },
    secondaryButtonTitle = secondaryTitle
)
