/*
 * Maps notification JSON into a SimpleNotificationVM under a BaseParseConfig, which defaults to
 * BaseParseConfig() when the caller omits it. @JvmOverloads gives Java callers a three-argument
 * constructor for that case. Header colour and title use config values first and the base mapper
 * last. mapViewModel runs the base mapping, then the config-driven base fields.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.simple

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.SimpleNotificationVM

/** @SelfDocumented */
internal class SimpleNotificationVMMapper @JvmOverloads constructor(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    private val baseFieldsParseConfig: BaseParseConfig = BaseParseConfig()
) : BaseNotificationVMMapper<SimpleNotificationVM>(context, syncType, singleMode) {

    override fun createBlank(uuid: String): SimpleNotificationVM {
        return SimpleNotificationVM(uuid)
    }

    override fun getHeaderColorAttr(
        jsonViewModel: JsonViewModel,
        vm: SimpleNotificationVM
    ): Int = baseFieldsParseConfig.headerCustomColorAttr ?: super.getHeaderColorAttr(jsonViewModel, vm)

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: SimpleNotificationVM) : CharSequence? {
        return when {
            // Order matters: withHeader is checked before defaultHeaderRes. With withHeader false
            // and a resource set, the resource string is shown. With both absent, the base title
            // is used.
            baseFieldsParseConfig.withHeader -> {
                jsonViewModel.getAsStringNonEmpty(baseFieldsParseConfig.headerKey)
            }
            baseFieldsParseConfig.defaultHeaderRes != null -> {
                mContext.getString(baseFieldsParseConfig.defaultHeaderRes)
            }
            else -> super.getHeaderTitle(jsonViewModel, vm)
        }
    }

    override fun mapViewModel(vm: SimpleNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        // This runs after the base mapping, so it can overwrite shared properties.
        vm.mapBaseFields(mContext, jsonViewModel, baseFieldsParseConfig)
    }
}
