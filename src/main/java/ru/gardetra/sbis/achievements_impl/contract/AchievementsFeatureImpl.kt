/*
 * Exposes the achievements feature: a check of whether creating or editing is allowed, factories
 * for the viewing and creation fragments, and builders for the list section and the edit control
 * buttons. The selector intents come from PivSelectorActivity through Kotlin interface delegation.
 * The class holds no state of its own; the availability check reads the plugin's component and
 * customization options, and each other method builds new objects from its arguments.
 */
package ru.gardetra.sbis.achievements_impl.contract

import androidx.fragment.app.Fragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.achievements_impl.AchievementsPlugin
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.AchievementsSectionImpl
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.AchievementsFragment
import ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.createAchievementsEditControlView
import ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.createAchievementsEditControlViewModel
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.PivSelectorActivity
import ru.gardetra.sbis.achievements_impl.permission.AchievementsPermissionScope
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionHolder
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsActionSettings
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsCreateArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsDefaultArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenFrom
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsScreenState
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSection
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSectionShowArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract.AchievementsStubListener
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeature
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsPivSelectorProvider
import ru.gardetra.sbis.cadres_docs_decl.achievements.edit_control_buttons.AchievementsEditControlButtonsComponent
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentView
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

/**
 * Реализация фичи достижений.
 */
internal class AchievementsFeatureImpl :
        AchievementsFeature,
        AchievementsPivSelectorProvider by PivSelectorActivity {

    /**
     * Emits true only when both the customization option and the user's permission allow it.
     * Neither check runs until subscription; both then run on the io scheduler, and the result is
     * delivered on the main thread.
     */
    override fun createFeatureAvailable(): Single<Boolean> {
        // The dependency is read when this method is called, while the option and the permission
        // level are read only when the Single is subscribed.
        val dependency = AchievementsPlugin.component.dependency
        val createFeatureEnable = Single.fromCallable {
            AchievementsPlugin.customizationOptions.createOrEditFeatureIsEnabled
        }
        val userHasPermission = Single.fromCallable {
            // The permission is checked against AchievementsPermissionScope at the moment of
            // subscription, not cached.
            val permissionLevel = dependency.permissionChecker
                    .checkPermissionNow(AchievementsPermissionScope, PermissionLevel.NONE).level
            // Only WRITE and ADMIN count as permission; any other level gives false.
            permissionLevel == PermissionLevel.WRITE || permissionLevel == PermissionLevel.ADMIN
        }

        // Both results are combined with AND, so option enabled and level ADMIN gives true, while
        // a disabled option gives false whatever the level. An error from either source ends the
        // whole Single with that error.
        return createFeatureEnable.zipWith(userHasPermission, BiFunction { t1, t2 -> t1 && t2 } )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Opens an existing document for viewing or editing according to openScreenState.
     */
    override fun getFragment(
            documentUUID: UUID,
            achievementsType: AchievementsType,
            openFromType: AchievementsOpenFrom,
            openScreenState: AchievementsScreenState,
            actionSettings: AchievementsActionSettings,
            openedByDeepLink: Boolean,
    ): Fragment {
        // Unlike the document card factory, this passes false as the second argument and forwards
        // the deep-link flag.
        return AchievementsFragment.newInstance(
                AchievementsDefaultArgs(
                        documentUUID = documentUUID,
                        achievementsType = achievementsType,
                        openFromType = openFromType,
                        openScreenState = openScreenState,
                        actionSettings = actionSettings,
                ),
                false,
                openedByDeepLink
        )
    }

    /**
     * The screen state arriving as openFromType becomes openFromCompanionTabState in the section
     * arguments; the section is bound to the given list holder and reports stubs through
     * stubListener.
     */
    override fun <HOLDER> getAchievementsSection(
            fragment: HOLDER,
            errorDelegate: DisplayErrorDelegate,
            stubListener: AchievementsStubListener,
            contentView: LoadContentView,
            openFromType: AchievementsScreenState
    ): AchievementsSection where HOLDER : Fragment?, HOLDER : ListSectionHolder {
        return AchievementsSectionImpl(
                fragment = fragment,
                args = AchievementsSectionShowArgs(openFromCompanionTabState = openFromType),
                stubListener = stubListener,
                loadContentView = contentView
        )
    }

    /**
     * The view model is built first because the view is created from it; both go back together so
     * the caller owns the pair.
     */
    override fun getAchievementsEditControlButtons(
            fragment: Fragment,
            section: AchievementsSection,
            yearCode: Int,
            openArgs: AchievementsOpenArgs,
    ): AchievementsEditControlButtonsComponent {
        // The view model receives the section and year code so its actions apply to that section's
        // data.
        val createOrEditControlViewModel = createAchievementsEditControlViewModel(
                fragment = fragment,
                section = section,
                yearCode = yearCode,
                openArgs = openArgs,
        )
        val createOrEditControlView = createAchievementsEditControlView(
                fragment = fragment,
                viewModel = createOrEditControlViewModel
        )

        return AchievementsEditControlButtonsComponent(
                view = createOrEditControlView,
                viewModel = createOrEditControlViewModel
        )
    }

    /**
     * documentUUID may be null; it is forwarded unchanged in the creation arguments.
     */
    override fun getAchievementCreationFragment(
            fundId: Long,
            employeePersonUUID: UUID,
            achievementsType: AchievementsType,
            documentUUID: UUID?
    ): Fragment {
        // AchievementsCreateArgs is built positionally, so the argument order must follow its
        // constructor: fund, employee, type, then document.
        return AchievementsFragment.newInstance(
                AchievementsCreateArgs(
                        fundId,
                        employeePersonUUID,
                        achievementsType,
                        documentUUID,
                ),
                false
        )
    }
}
