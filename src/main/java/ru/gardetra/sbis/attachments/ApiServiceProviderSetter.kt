/*
 * Receives the ApiService.Provider feature provider and stores it on AttachmentsPlugin, replacing
 * any provider stored by an earlier call.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal class ApiServiceProviderSetter : (FeatureProvider<ApiService.Provider>) -> Unit {
    override fun invoke(data: FeatureProvider<ApiService.Provider>) {
        AttachmentsPlugin.apiServiceProvider = data
    }
}
