/*
 * Stores a nullable analytics utility provider, given through invoke, in the conversation plugin's
 * analyticsUtilFeatureProvider property.
 */
package ru.gardetra.sbis.communicator.sbis_conversation

import ru.gardetra.sbis.communication_decl.analytics.AnalyticsUtil
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object AnalyticsUtilProviderSetter : (FeatureProvider<AnalyticsUtil.Provider>?) -> Unit {

    /**
     * Null is assigned as is, not filtered out.
     */
    override fun invoke(analyticsUtilFeatureProvider: FeatureProvider<AnalyticsUtil.Provider>?) {
        CommunicatorSbisConversationPlugin.analyticsUtilFeatureProvider = analyticsUtilFeatureProvider
    }
}
