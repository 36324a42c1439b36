/*
 * Turns a notification's JSON view model into a SimpleImageNotificationVM, with every choice taken
 * from the SimpleImageNotificationParseConfig given at construction. The base mapper fills the
 * common fields first. This subclass then adds text fields from the config's base part, icon
 * fields from its image part, and the open-card flag. Header colour and title fall back to the
 * base mapper only when the config supplies neither.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.simple

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.SimpleImageNotificationVM

/** @SelfDocumented */
internal class SimpleImageNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    private val simpleImageParseConfig: SimpleImageNotificationParseConfig,
) : BaseNotificationVMMapper<SimpleImageNotificationVM>(context, syncType, singleMode) {

    override fun createBlank(uuid: String): SimpleImageNotificationVM = SimpleImageNotificationVM(uuid)

    override fun getHeaderColorAttr(jsonViewModel: JsonViewModel, vm: SimpleImageNotificationVM): Int {
        // A non-null custom colour attribute in the config wins over the base mapper's colour.
        return simpleImageParseConfig.baseFieldsParseConfig.headerCustomColorAttr
            ?: super.getHeaderColorAttr(jsonViewModel, vm)
    }

    /**
     * The header comes from the constructor config, as do the fields set in mapViewModel.
     */
    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: SimpleImageNotificationVM) : CharSequence? {
        return with(simpleImageParseConfig.baseFieldsParseConfig) {
            when {
                // With withHeader set, the JSON value under headerKey is returned as is, so
                // defaultHeaderRes and the base title are never consulted, even when the key is
                // missing.
                withHeader -> jsonViewModel.getAsStringNonEmpty(headerKey)
                defaultHeaderRes != null -> mContext.getString(defaultHeaderRes)
                else -> super.getHeaderTitle(jsonViewModel, vm)
            }
        }
    }

    override fun mapViewModel(vm: SimpleImageNotificationVM, jsonViewModel: JsonViewModel) {
        // The base mapping runs before the config-driven steps, so where they set the same
        // property, the later step's value stands.
        super.mapViewModel(vm, jsonViewModel)
        vm.mapBaseFields(mContext, jsonViewModel, simpleImageParseConfig.baseFieldsParseConfig)
        vm.mapIconFields(mContext, jsonViewModel, simpleImageParseConfig.imageParseConfig)
        // Whether the card opens comes from the config alone, not from the JSON.
        vm.hasOpenAction = simpleImageParseConfig.canOpenCard
    }
}
