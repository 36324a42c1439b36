/*
 * Assigns a FeatureProvider of the nested LinkOpenHandlerCreator.Provider type to
 * CalendarPlugin.linkOpenHandlerCreatorProvider.
 */
package ru.gardetra.sbis.calendar

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator

internal object LinkOpenHandlerCreatorProviderSetter : (FeatureProvider<LinkOpenHandlerCreator.Provider>) -> Unit {

    /**
     * What is stored provides a Provider, not a LinkOpenHandlerCreator, so obtaining a creator
     * takes a further step.
     */
    override fun invoke(provider: FeatureProvider<LinkOpenHandlerCreator.Provider>) {
        CalendarPlugin.linkOpenHandlerCreatorProvider = provider
    }
}
