/*
 * Defines one local feature toggle, publishes it through a spec provider built from a lazy list,
 * and reads its state for the current user from the plugin's optional toggle service.
 */
package ru.gardetra.sbis.attachments.ui

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleSpecProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.isEnabled

/**
 * Фича-тогглы для местных изменений.
 */
object AttachmentLocalFeatures {

    private val newCommandFeature by lazy {
        LocalFeatureToggleSpecProvider.Spec(
            FeatureToggleKey("NewAttachmentCommand"),
            PlatformSbisString.Value("Новые команды в диске"),
        )
    }

    internal fun buildSpecProvider(): LocalFeatureToggleSpecProvider =
        LocalFeatureToggleSpecProvider(lazy { listOf(newCommandFeature) })

    /**
     * Yields false when the service, its state or the state's value is missing.
     */
    fun newCommandEnabled(): Boolean =
        AttachmentsUiPlugin.featureToggleService?.getStateForCurrentUser(newCommandFeature.key)?.value?.isEnabled == true
}
