package ru.gardetra.sbis.motivation_decl

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ToolbarData
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryPermissionFeature
import ru.gardetra.sbis.motivation_decl.features.salary.average_salary.AverageSalaryProvider
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича мотивации: экраны зарплаты, KPI и рейтингов сотрудника и доступ к ним.
 */
interface MotivationFeature : SalaryPermissionFeature, Feature {

    /** Список зарплаты сотрудника [personUUID] с навигацией master-detail. */
    fun createSalaryListScreenWithMasterDetailNavigation(
        personUUID: UUID,
        toolbarData: ToolbarData,
        needShowPaymentBanner: Boolean,
        needShowPayoutsButton: Boolean,
        openArgs: FragmentOpenArgs
    ): Fragment

    /** Список зарплаты сотрудника [personUUID]. */
    fun createSalaryListScreen(
        personUUID: UUID,
        toolbarData: ToolbarData?,
        showPaymentBanner: Boolean,
        showPayoutsButton: Boolean,
        openArgs: FragmentOpenArgs,
        isTablet: Boolean,
        animateOpen: Boolean,
        hideBottomNavigationIntoHierarchy: Boolean,
        paintBackground: Boolean
    ): Fragment

    /** @SelfDocumented */
    fun createAverageSalaryProvider(): AverageSalaryProvider

    /** Диалог досрочного аванса. */
    fun createEarlyAdvanceDialog(isTablet: Boolean, tag: String?): Fragment

    /** Список KPI сотрудника [personUUID] за месяц [date]. */
    fun createKpiListScreen(
        personUUID: UUID,
        date: Date,
        scheme: Long?,
        toolbarData: ToolbarData?,
        openArgs: FragmentOpenArgs,
        hideBottomNavigation: Boolean
    ): Fragment

    /** Информационный диалог. */
    fun createInfoDialog(message: String, detailMessage: String, tag: String): Fragment

    /** Диалог отмены аванса. */
    fun createCancelAdvanceDialog(context: Context, tag: String): Fragment

    /** Список рейтингов сотрудника [personUUID] за месяц [month]. */
    fun createRatingsList(
        personUUID: UUID,
        month: Date,
        toolbarData: ToolbarData?,
        isTablet: Boolean,
        fragmentOpenArgs: FragmentOpenArgs,
        hideBottomNavigation: Boolean
    ): Fragment

    /** Подробности рейтинга [ratingId]. */
    fun createRatingDetailsFragment(
        personUUID: UUID,
        ratingId: Long,
        fragmentOpenArgs: FragmentOpenArgs,
        hideBottomNavigation: Boolean
    ): Fragment

    /** Экран подробностей рейтинга [ratingId] отдельной активностью. */
    fun createRatingDetailsActivity(context: Context, personUUID: UUID, ratingId: Long): Intent

    /** Поток идентификатора схемы KPI по умолчанию для сотрудника [uuid]. */
    fun loadDefaultKpiSchemeIdForPerson(uuid: UUID): Flow<Long?>

    /** Поток признака доступа текущего пользователя к мотивации. */
    fun hasMotivationAccessForCurrentUser(): Flow<Boolean>

    /** Поток признака доступа к KPI сотрудника [personUUID]. */
    fun hasKpiAccess(personUUID: UUID): Flow<Boolean>

    /** Поток признака доступа к рейтингам сотрудника [personUUID]. */
    fun hasRatingsAccess(personUUID: UUID): Flow<Boolean>
}
