/*
 * Maps explanation-of-violation notifications: the header shows "personName" in the secondary text
 * color, and the body gets the optional violator reaction plus either a decision status or a
 * button. mapViewModel runs in a fixed order: the base mapping, then the reaction comment, then
 * the status. The button is added only when the status comes back null, which happens when the
 * payload has no "isForgiven" key.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.violation

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.violation.ExplanationViolationNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.violation.ViolatorReactionType
import ru.gardetra.sbis.notification.util.NotificationUtil

/**
 * VM преобразователь уведомлений о нарушении
 */
class ExplanationViolationNotificationVMMapper(context: Context,
                                               type: NotificationSyncType,
                                               singleMode: Boolean) : BaseViolationNotificationVMMapper<ExplanationViolationNotificationVM>(
        context, type, singleMode
) {

    override fun getHeaderTitle(data: JsonViewModel,
                                vm: ExplanationViolationNotificationVM): CharSequence? {
        return data.getAsString("personName")
    }

    /**
     * Returns a theme attribute id rather than a resolved color value.
     */
    override fun getHeaderColorAttr(data: JsonViewModel,
                                    vm: ExplanationViolationNotificationVM): Int {
        return ru.gardetra.sbis.design.R.attr.secondaryTextColor
    }

    /**
     * Creates an empty view model keyed by the uuid, which the mapping then fills.
     */
    override fun createBlank(uuid: String): ExplanationViolationNotificationVM {
        return ExplanationViolationNotificationVM(uuid)
    }

    /**
     * @inheritDoc
     */
    override fun mapViewModel(vm: ExplanationViolationNotificationVM,
                              data: JsonViewModel) {
        super.mapViewModel(vm, data)
        // "reaction" is an optional nested object. When it is absent, no reaction comment is set.
        val reaction: JsonViewModel? = data.getAsViewModel("reaction")
        if (reaction != null) {
            // The integer "type" is converted to ViolatorReactionType. Only NO_FAULT and FAULT
            // produce a comment; any other result leaves the reaction comment unset.
            when (ViolatorReactionType.fromValue(reaction.getAsInt("type"))) {
                // For NO_FAULT the no-fault prefix is drawn in the link icon color and the
                // reaction message in the unaccented color.
                ViolatorReactionType.NO_FAULT -> vm.setReactionComment(NotificationUtil.formatTextWithPrefix(
                        mContext,
                        R.string.notification_violation_reaction_no_fault,
                        reaction.getAsString("message"),
                        IconColor.LINK.getValue(mContext),
                        StyleColor.UNACCENTED.getTextColor(mContext)
                ))
                // For FAULT the fault prefix is drawn in the danger color, and the message stays
                // unaccented.
                ViolatorReactionType.FAULT -> vm.setReactionComment(NotificationUtil.formatTextWithPrefix(
                        mContext,
                        R.string.notification_violation_reaction_fault,
                        reaction.getAsString("message"),
                        StyleColor.DANGER.getTextColor(mContext),
                        StyleColor.UNACCENTED.getTextColor(mContext)
                ))
                else -> {
                }
            }
        }
        // The status must be stored before the null check below, because the check reads it back
        // from the view model.
        vm.setStatus(generateNotificationStatus(data))
        // A null status means no decision yet, so an "unknown decision" button is offered instead.
        // In single mode generateButtonVM also returns null, which leaves the item with neither a
        // status nor a button.
        if (vm.getStatus() == null) {
            vm.setButton(
                    generateButtonVM(mContext.getString(R.string.notification_violation_explanation_unknown_decision))
            )
        }
    }
}
