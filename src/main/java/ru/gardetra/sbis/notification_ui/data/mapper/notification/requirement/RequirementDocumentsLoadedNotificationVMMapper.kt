/*
 * Maps the "documents loaded" requirement notification. It keeps the base header, date, logo and
 * main text, shows no details line and adds a fixed, unaccented status.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.requirement

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.feature.item.model.NotificationVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.StateVM
import ru.gardetra.sbis.notification_ui.R as RNotificationUi

/**
 * Маппер для оповещения о загрузке документов по требованию.
 */
internal class RequirementDocumentsLoadedNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseRequirementNotificationVMMapper(context, syncType, singleMode) {

    /**
     * Narrowing the return type to Nothing? means this always yields null, so the base date key
     * and text hooks are never consulted.
     */
    override fun getDetails(viewModel: JsonViewModel): Nothing? {
        return null
    }

    override fun mapViewModel(vm: NotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        // Runs after the base has built the template, so copy only adds the state.
        vm.templateModel = vm.templateModel.copy(state = getStateVM())
    }

    private fun getStateVM(): StateVM {
        val text = generateStatusVM(
            RNotificationUi.string.notification_card_status_title_requirement_documents_loaded,
            StyleColor.UNACCENTED.getTextColor(mContext),
            null
        )
        // The status does not depend on the JSON, so every such notification shows the same state.
        return StateVM(text)
    }
}
