/*
 * Holds the parcelable UI state of the achievement document screen and turns it into a view Model.
 * Derived members read the optional document and give null or false when it is absent. toModel
 * combines back-stack depth, the tablet flag and the edit flags to pick the status bar colour,
 * swipe availability and swipe factor.
 */
package ru.gardetra.sbis.achievements.feature.document.store

import android.content.Context
import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.achievements.R
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.document.ui.view.Model
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Внутренняя модель состояния UI
 */
@Parcelize
internal data class State(
    val isViewing: Boolean = true,
    val document: AchievementDocument? = null,
    val docType: AchievementsType = AchievementsType.INCENTIVE,
    val backStackEntryCount: UInt = 0u,
    val isTablet: Boolean = false,
    val isEdit: Boolean = false,
    val isPartialEdit: Boolean = false,
    val needCallEditAfterNextPublication: Boolean = false,
    val closeScreenAfterNextBackPressed: Boolean = false,
    val fundGuidForConfirmation: String? = null,
): Parcelable {

    /**
     * Excluded from the parcel, but the initializer runs in the constructor, so the value is
     * rebuilt from the restored flags and on every copy().
     */
    @IgnoredOnParcel
    val editTransactionIsEnabled: Boolean = isEdit || isPartialEdit

    /**
     * Outside viewing mode swipe is always allowed; in viewing mode only while isEdit is false, so
     * isViewing=true with isEdit=true gives false.
     */
    private fun canSwipeBackInCurrentOpenState(): Boolean {
        return if (!isViewing) {
            true
        } else {
            !isEdit
        }
    }

    /**
     * True only at the back stack root on a non-tablet device.
     */
    fun canChangeStatusBarColor() = backStackEntryCount == 0u && !isTablet

    fun firstRewardIsVirtualCoin(): Boolean {
        // A missing document or missing values yield false.
        return document?.values?.firstRewardIsVirtualCoin ?: false
    }

    val changeFundConfirmationTitle: PlatformSbisString
        get() = PlatformSbisString.Res(
            if (docType == AchievementsType.INCENTIVE) {
                R.string.achievements_dialog_change_fund_confirmation_title_incentives
            } else {
                R.string.achievements_dialog_change_fund_confirmation_title_penalties
            }
        )

    val currentFundId: String?
        get() = document?.fund?.id

    val docUUID: UUID?
        get() = document?.uuid

    /**
     * Swipe is only possible at the root of the back stack; while editing, backFactor is 2f
     * instead of 0.5f.
     */
    fun toModel(context: Context) = Model(
        statusBarColor = if (canChangeStatusBarColor()) {
            // Uses the background colour of the document type's style; otherwise the plain header
            // colour is used.
            StyleColor.getBackgroundColor(docType.style, context)

        } else {
            ThemeUtil.getHeaderColor(context, false)
        },
        swipeBackAvailable = backStackEntryCount == 0u && canSwipeBackInCurrentOpenState(),
        backFactor = if (editTransactionIsEnabled) NO_HIDE_VIEW_BY_SWIPE_FACTOR else 0.5f
    )
}
