/*
 * Stores the news activity provider given to invoke in the conversation plugin's
 * newsActivityFeatureProvider property.
 */
package ru.gardetra.sbis.communicator.sbis_conversation

import ru.gardetra.sbis.info_decl.news.ui.NewsActivityProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object NewsActivityProviderSetter : (FeatureProvider<NewsActivityProvider>?) -> Unit {

    /**
     * Null is written through like any other value.
     */
    override fun invoke(newsActivityFeatureProvider: FeatureProvider<NewsActivityProvider>?) {
        CommunicatorSbisConversationPlugin.newsActivityFeatureProvider = newsActivityFeatureProvider
    }
}
