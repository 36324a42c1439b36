/*
 * Hands the complain dialog fragment feature provider it receives to the conversation plugin's
 * complainDialogFragmentFeatureProvider property.
 */
package ru.gardetra.sbis.communicator.sbis_conversation

import ru.gardetra.sbis.communication_decl.complain.ComplainDialogFragmentFeature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object ComplainDialogFragmentFeatureProviderSetter : (FeatureProvider<ComplainDialogFragmentFeature>?) -> Unit {

    /**
     * The argument is assigned unchanged, so calling with null stores null.
     */
    override fun invoke(complainDialogFragmentFeatureProvider: FeatureProvider<ComplainDialogFragmentFeature>?) {
        CommunicatorSbisConversationPlugin.complainDialogFragmentFeatureProvider =
            complainDialogFragmentFeatureProvider
    }
}
