/*
 * Provides three variants of a parse configuration for contractor EDO invitations, one for each
 * outcome. The pending variant shows the "message" text and uses activeStateTransformer, which
 * reads the "decision" code from the JSON and either shows an accepted or rejected status or
 * offers accept and reject buttons. The accepted and rejected variants reset the details to a
 * default DetailsParseConfig and always show a fixed status, whatever the JSON holds. All three
 * are built by copying the receiver, so the fields they do not set are kept.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.contractor

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.createStatusVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification_ui.data.viewmodel.contractor.ContractorEDOInvitationDecision
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.DetailsParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.StatusConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.template.StateVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.withPrimaryButtonTitle
import ru.gardetra.sbis.notification_ui.feature.item.model.template.withSecondaryButtonTitle
import ru.gardetra.sbis.notification_ui.feature.item.model.template.withStatus
import ru.gardetra.sbis.sabyfonts.SabyIcon

private const val DETAILS_KEY = "message"

/**
 * When the decision is UNKNOWN, no status is set and both button titles are filled in, so the item
 * offers a choice. An answered invitation shows only its status and no buttons are added here.
 */
private val activeStateTransformer = { context: Context, model: JsonViewModel, vm: StateVM ->
    val acceptanceStatus = ContractorEDOInvitationDecision.fromCode(model.getAsInt("decision"))
    when (acceptanceStatus) {
        ContractorEDOInvitationDecision.ACCEPTED -> vm.withStatus(createAcceptedStatus(context))
        ContractorEDOInvitationDecision.REJECTED -> vm.withStatus(createRejectedStatus(context))
        ContractorEDOInvitationDecision.UNKNOWN -> {
            val primaryActionTitle = context.getString(R.string.notification_contractor_edo_invitation_accept_btn)
            val secondaryActionTitle = context.getString(R.string.notification_contractor_edo_invitation_reject_btn)
            vm.withPrimaryButtonTitle(primaryActionTitle).withSecondaryButtonTitle(secondaryActionTitle)
        }
    }
}

/**
 * The accepted and rejected builders differ only in title, colour (success or danger) and icon.
 * Each call resolves its resources through the given Context.
 */
private fun createAcceptedStatus(context: Context): NotificationStatus = createStatusVM(
    context = context,
    titleRes = R.string.notification_contractor_edo_invitation_state_accepted,
    titleColor = StyleColor.SUCCESS.getTextColor(context),
    icon = SabyIcon.Icon.yes
)

private fun createRejectedStatus(context: Context): NotificationStatus = createStatusVM(
    context = context,
    titleRes = R.string.notification_contractor_edo_invitation_state_rejected,
    titleColor = StyleColor.DANGER.getTextColor(context),
    icon = SabyIcon.Icon.unsuccess
)

/**
 * Passing a new DetailsParseConfig() discards the receiver's details settings instead of copying
 * them. The status does not depend on the JSON, since the mapper ignores it.
 */
internal fun ParseConfig.toAcceptedEdoInvitationParseConfig(): ParseConfig = copy(
    detailsParseConfig = DetailsParseConfig(),
    statusConfig = StatusConfig(
        statusMapper = { _, context -> createAcceptedStatus(context) }
    )
)

/**
 * detailsParseConfig.copy keeps the receiver's other details settings and swaps only the text
 * mapper. The new mapper ignores the Context and returns the raw "message" value.
 */
internal fun ParseConfig.toEdoInvitationParseConfig(): ParseConfig = copy(
    detailsParseConfig = detailsParseConfig.copy(
        detailsTextMapper = { config, _ -> config.getAsString(DETAILS_KEY) }
    ),
    stateTransformer = activeStateTransformer
)

/**
 * Mirrors the accepted variant: the details are reset to defaults and the status is always the
 * rejected one, whatever the JSON holds.
 */
internal fun ParseConfig.toRejectedEdoInvitationParseConfig(): ParseConfig = copy(
    detailsParseConfig = DetailsParseConfig(),
    statusConfig = StatusConfig(
        statusMapper = { _, context -> createRejectedStatus(context) }
    )
)
