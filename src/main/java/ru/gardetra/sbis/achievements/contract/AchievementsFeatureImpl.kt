/*
 * Provides the achievements feature entry points: viewing and creation fragments built from typed
 * open arguments, the achievement list section built through Dagger, and a Flow that says whether
 * an achievement can be created for a recipient. The fragment builders only pack caller values
 * into argument objects. Only the availability flow reads plugin customization and resolves the
 * lazy PiV card controller, and it does so only when the flow is requested and collected.
 */
package ru.gardetra.sbis.achievements.contract

import androidx.fragment.app.Fragment
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf
import ru.gardetra.sbis.achievements.AchievementsPlugin
import ru.gardetra.sbis.achievements.feature.creation_host.AchievementCreationHost
import ru.gardetra.sbis.achievements.feature.document.AchievementFragment
import ru.gardetra.sbis.achievements.feature.document.contract.open_args.CreationDocumentArgs
import ru.gardetra.sbis.achievements.feature.document.contract.open_args.ViewingDocumentArgs
import ru.gardetra.sbis.achievements.feature.news_section.di.DaggerAchievementSectionComponent
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsActionSettings
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenFrom
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsScreenState
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievement_section.AchievementSectionAdapter
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievement_section.AchievementSectionController
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievement_section.AchievementSectionInitMode
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeature
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.piv_card.generated.CanCreatePivCallback
import ru.gardetra.sbis.piv_card.generated.PivCardController
import java.util.UUID
import kotlin.Lazy

/**
 * Реализация [AchievementsFeature]
 *
 * @param controller контроллер для проверки возможности создания дошек ПиВ
 */
internal class AchievementsFeatureImpl(
    private val controller: Lazy<PivCardController>
) : AchievementsFeature {

    /**
     * Builds a viewing AchievementFragment. The top padding flag reaches the screen as
     * givenSpaceForStatus, next to the caller's swipe-back choice.
     */
    override fun getFragment(
        documentUUID: UUID,
        docType: AchievementsType,
        openFrom: AchievementsOpenFrom,
        screenState: AchievementsScreenState,
        actionSettings: AchievementsActionSettings,
        needAddDefaultTopPadding: Boolean,
        swipeBackEnabled: Boolean,
    ): Fragment {
        // Making important is offered exactly when EDO components are shown. Editing in the menu
        // depends only on the caller's action settings.
        return AchievementFragment.newInstance(
            ViewingDocumentArgs(
                docUUID = documentUUID,
                docType = docType,
                config = ViewingDocumentArgs.ViewingConfig(
                    menuConfig = ViewingDocumentArgs.ViewingConfig.MenuConfig(
                        hasMakeImportance = openFrom.needEdoComponents,
                        hasEdit = actionSettings.editingPermissible
                    ),
                    openWithEDOComponents = openFrom.needEdoComponents
                )
            ),
            screenArgs = FragmentOpenArgs(
                swipeBackEnabled = swipeBackEnabled,
                givenSpaceForStatus = needAddDefaultTopPadding,
            )

        )
    }

    override fun createAchievementCreationProcessFragment(
        recipientUUID: UUID,
        needAddDefaultTopPadding: Boolean,
        swipeBackEnabled: Boolean
    ): Fragment {
        // Starts the multi-step creation host for a recipient, with no base document to build
        // from.
        return AchievementCreationHost.newInstance(
            recipientUUID = recipientUUID,
            baseDocUUID = null,
            screenArgs = FragmentOpenArgs(swipeBackEnabled, needAddDefaultTopPadding),
        )
    }

    override fun createAchievementCreationFragment(
        pivType: Long,
        recipientEmployee: UUID,
        docType: AchievementsType,
        baseDocUUID: UUID?,
        requestKey: String,
        dataKey: String
    ): Fragment {
        // Creation args carry the PiV type, recipient, document type and optional base document.
        // The caller's request and data keys are passed on unchanged as ResultKeys.
        return AchievementFragment.newInstance(
            args = CreationDocumentArgs(pivType, recipientEmployee, docType, baseDocUUID),
            resultKeys = ResultKeys(
                requestKey = requestKey,
                dataKey = dataKey
            )
        )
    }

    /**
     * Each call creates a new Dagger section component on top of the plugin's component, bound to
     * the holder fragment and the init mode, and returns only its section. Calling twice gives two
     * separate sections.
     */
    override fun getAchievementSection(
        holder: Fragment,
        initMode: AchievementSectionInitMode
    ): ListSection<UniversalBindingItem, AchievementSectionController, AchievementSectionAdapter> =
        DaggerAchievementSectionComponent
            .factory()
            .create(
                component = AchievementsPlugin.component,
                fragment = holder,
                initMode = initMode
            )
            .section

    /**
     * Emits a first value from canCreatePiv for the recipient. After that, it emits a refreshed
     * value each time the controller reports a change for that same person.
     */
    override fun createFeatureAvailable(recipientUUID: UUID): Flow<Boolean> {
        // If customization disables creating or editing, the flow emits false once and completes,
        // and the lazy controller is never resolved.
        if (!AchievementsPlugin.customizationOptions.createOrEditFeatureIsEnabled) {
            return flowOf(false)
        }
        return callbackFlow {
            // The subscription is registered before the initial check. A change reported while
            // that check runs still produces a refreshed value.
            val subscription = controller.value.canCreatePiv().subscribe(
                object : CanCreatePivCallback() {
                    override fun onEvent(personUuid: UUID) {
                        // Events for other people are ignored. A matching event triggers
                        // canCreatePivRefresh rather than the plain check.
                        if (personUuid == recipientUUID) {
                            trySend(controller.value.canCreatePivRefresh(personUuid))
                        }
                    }
                }
            )
            // trySend does not suspend. If the channel cannot take the value, it is dropped rather
            // than blocking the producer.
            trySend(controller.value.canCreatePiv(recipientUUID))
            // Keeps the flow open until the collector cancels, then disables the subscription so
            // no more events are delivered.
            awaitClose { subscription.disable() }
        }
    }
}
