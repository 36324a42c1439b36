package ru.gardetra.sbis.motivation_decl.features.salary

import android.content.Context

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ToolbarData
import ru.gardetra.sbis.motivation_decl.features.salary.average_salary.AverageSalaryProvider
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Предоставляет доступ к экранам из раздела "Мотивация" компонента "Зарплата".
 */
interface SalaryFeature : SalaryPermissionFeature, Feature {

    /**
     * Получить экран списка зарплаты
     *
     * @return фрагмент со списком зарплаты
     */
    @Suppress("NAME_SHADOWING")
    fun createSalaryListScreen(
        personUUID: UUID,
        toolbarData: ToolbarData?,
        showPaymentBanner: Boolean,
        showPayoutsButton: Boolean,
        openArgs: FragmentOpenArgs,
        isTablet: Boolean,
        animateOpen: Boolean = true,
        hideBottomNavigationIntoHierarchy: Boolean = false,
        paintBackground: Boolean = false
    ): Fragment

    /**
     * Получить экран зарплаты учитывая особенности мастер\детейл разметки.
     *
     * @return фрагмент со списком зарплаты
     */
    @Suppress("NAME_SHADOWING")
    fun createSalaryListScreenWithMasterDetailNavigation(
        personUUID: UUID,
        toolbarData: ToolbarData,
        needShowPaymentBanner: Boolean,
        needShowPayoutsButton: Boolean,
        openArgs: FragmentOpenArgs,
    ): Fragment

    /**
     * Получить информационный диалог.
     *
     * @param message основное сообщение диалога
     * @param detailMessage дополнительное сообщение диалога
     * @return уже созданный диалог
     */
    fun createInfoDialog(message: String, detailMessage: String, tag: String): Fragment

    /**
     * Получить диалог с запросом на отмену аванса.
     *
     * @param context контекст
     * @return уже созданный фрагмент с диалогом
     */
    fun createCancelAdvanceDialog(context: Context, tag: String): Fragment

    /**
     * Получить диалог для выплаты аванса досрочно.
     *
     * @return уже созданный фрагмент с диалогом
     */
    fun createEarlyAdvanceDialog(isTablet: Boolean, tag: String? = null): Fragment

    /**
     * Получить [AverageSalaryProvider] для отображения "средней зарплаты" в других компонентах.
     */
    fun createAverageSalaryProvider(): AverageSalaryProvider
}
