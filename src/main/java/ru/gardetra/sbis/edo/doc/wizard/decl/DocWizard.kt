package ru.gardetra.sbis.edo.doc.wizard.decl

import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import ru.gardetra.sbis.edo.doc.wizard.decl.regulation.DocWizardRegulationSelectedListener
import ru.gardetra.sbis.edo.doc.wizard.decl.regulation.DocWizardRegulationSelectionConfig
import ru.gardetra.sbis.edo.doc.wizard.decl.regulation.DocWizardRegulationSelectionStrategy
import ru.gardetra.sbis.edo.wizard.decl.result.WizardResult
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Приватное api. Фича предоставляющая функционал для работы с мастером заполнения эд документа
 */
interface DocWizard : Feature {

    /**
     * Создает транзакцию для мастера завполнения документа.
     *
     * @param [key][DocWizardKey] мастера
     * @param [args]-иетм нужные фабрикам шагов
     * @param [regulationSelectionConfig] конфиг шага выбора регламента
     * @param [fragmentManager] менеджер фрагментов
     * @param [containerViewId] идентификатор container View
     * @param [tag] метка фрагмента
     * @param [backStackName] имя в backstack
     * @param [resultListener] Колбэк, вызываемый после завершения работы визарда
     * @return [FragmentTransaction]
     */
    fun createAddTransaction(
        key: DocWizardKey,
        args: ArrayList<Parcelable>,
        regulationSelectionConfig: DocWizardRegulationSelectionConfig?,
        fragmentManager: FragmentManager,
        @IdRes containerViewId: Int,
        tag: String,
        backStackName: String? = null,
        regulationSelectedListener: DocWizardRegulationSelectedListener? = null,
        resultListener: ((WizardResult) -> Unit)? = null
    ): FragmentTransaction? {
        // This overload only wraps the config, which may be null, into
        // DocWizardRegulationSelectionStrategy.Default and passes every other argument through
        // unchanged. Implementations therefore override just the strategy overload, and both entry
        // points behave the same. The result is whatever that overload returns, including null.
        return createAddTransaction(
            key,
            args,
            DocWizardRegulationSelectionStrategy.Default(regulationSelectionConfig),
            fragmentManager,
            containerViewId,
            tag,
            backStackName,
            regulationSelectedListener,
            resultListener
        )
    }

    /**
     * Создает транзакцию для мастера завполнения документа.
     *
     * @param [key][DocWizardKey] мастера
     * @param [args]-иетм нужные фабрикам шагов
     * @param [regulationSelectionStrategy] определяет как будет обрабатываться шаг выбора регламента
     * @param [fragmentManager] менеджер фрагментов
     * @param [containerViewId] идентификатор container View
     * @param [tag] метка фрагмента
     * @param [backStackName] имя в backstack
     * @param [resultListener] Колбэк, вызываемый после завершения работы визарда
     * @return [FragmentTransaction] или null
     */
    fun createAddTransaction(
        key: DocWizardKey,
        args: ArrayList<Parcelable>,
        regulationSelectionStrategy: DocWizardRegulationSelectionStrategy,
        fragmentManager: FragmentManager,
        @IdRes containerViewId: Int,
        tag: String,
        backStackName: String? = null,
        regulationSelectedListener: DocWizardRegulationSelectedListener? = null,
        resultListener: ((WizardResult) -> Unit)? = null
    ): FragmentTransaction?

}
