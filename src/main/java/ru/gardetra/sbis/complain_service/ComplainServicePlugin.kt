/*
 * Registers the complaint module with the plugin system. It publishes three features: the
 * complaint service provider, the reason-selection screen and the comment dialog, each supplied by
 * a singleton object. It takes no customization options and declares an empty dependency.
 */
package ru.gardetra.sbis.complain_service

import ru.gardetra.sbis.communication_decl.complain.ComplainDialogFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.complain_service.domain.ComplainCommentDialogFragment
import ru.gardetra.sbis.complain_service.domain.ComplainFragment
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин жалоб: сервис жалоб и блокировки пользователей, экран выбора причины и диалог с комментарием.
 */
object ComplainServicePlugin : BasePlugin<Unit>() {

    override val customizationOptions = Unit

    /**
     * Each wrapper pairs a feature interface with a lambda that returns the object implementing
     * it; here ComplainFragment means its companion object.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ComplainService.Provider::class.java) { ComplainServiceFeatureFacade },
        FeatureWrapper(ComplainFragmentFeature::class.java) { ComplainFragment },
        FeatureWrapper(ComplainDialogFragmentFeature::class.java) { ComplainCommentDialogFragment }
    )

    override val dependency: Dependency = Dependency.EMPTY
}
