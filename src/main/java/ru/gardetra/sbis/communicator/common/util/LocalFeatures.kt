/*
 * Declares communication feature toggles as lazily built singletons, each wrapping a local toggle
 * spec and, for the registry feature, a server-side spec as well. No spec is created until its
 * property is first read.
 */
package ru.gardetra.sbis.communicator.common.util

import org.joda.time.LocalDate

import ru.gardetra.sbis.communicator.declaration.feature_checker.CommunicationFeature
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleSpecProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleSpecProvider

object LocalFeatures {

    /**
     * Built from a single local spec, unlike the registry feature below, which also passes a
     * server spec.
     */
    val TAGS_FEATURE by lazy {
        CommunicationFeature(
            LocalFeatureToggleSpecProvider.Spec(
                key = FeatureToggleKey("tagsFeature"),
                name = PlatformSbisString.Value("Теги в МП"),
                scope = PlatformSbisString.Value("Communication")
            )
        )
    }

    /**
     * Pairs a local spec with a server spec that uses its own key; only the local spec carries an
     * expiry and a project link.
     */
    val UNIFIED_REGISTRY_FEATURE by lazy {
        CommunicationFeature(
            // Локальная FT
            LocalFeatureToggleSpecProvider.Spec(
                key = FeatureToggleKey("unifiedConversationRegistry"),
                name = PlatformSbisString.Value("Чаты в диалогах"),
                scope = PlatformSbisString.Value("Communication"),
                expireDate = LocalDate(2027, 1, 1),
                projectLink = "https://docs.example/opendoc.html?guid=01a10c46-a876-7387-9688-d60a2aad16d4&client=3"
            ),
            // Серверная FT
            CloudFeatureToggleSpecProvider.Spec(
                key = FeatureToggleKey("msg_chats_to_dialogs"),
                description = null
            )
        )
    }

}
