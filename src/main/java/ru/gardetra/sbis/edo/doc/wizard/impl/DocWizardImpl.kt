/*
 * Builds the fragment transaction that opens the document wizard. The config-based overload
 * forwards all of its arguments to the default body declared in DocWizard. The strategy-based
 * overload first asks factoryRegistry whether step factories exist for the key. If they do, it
 * wraps the key, args, strategy and selection listener in a DocWizardSteps and passes that to
 * WizardFragment along with the container, tag, back stack name and result listener.
 */
package ru.gardetra.sbis.edo.doc.wizard.impl

import android.os.Parcelable

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizard
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardKey
import ru.gardetra.sbis.edo.doc.wizard.decl.regulation.DocWizardRegulationSelectedListener
import ru.gardetra.sbis.edo.doc.wizard.decl.regulation.DocWizardRegulationSelectionConfig
import ru.gardetra.sbis.edo.doc.wizard.decl.regulation.DocWizardRegulationSelectionStrategy
import ru.gardetra.sbis.edo.wizard.decl.result.WizardResult
import ru.gardetra.sbis.edo.wizard.impl.WizardFragment

/**
 * Реализация [DocWizard].
 *
 * @property factoryRegistry Поставщик фабрик для создания шагов мастера.
 */
internal class DocWizardImpl(
    private val factoryRegistry: DocWizardStepsFactoryRegistryImpl
) : DocWizard {

    override fun createAddTransaction(
        key: DocWizardKey,
        args: ArrayList<Parcelable>,
        config: DocWizardRegulationSelectionConfig?,
        fragmentManager: FragmentManager,
        @IdRes containerViewId: Int,
        tag: String,
        backStackName: String?,
        regulationSelectedListener: DocWizardRegulationSelectedListener?,
        resultListener: ((WizardResult) -> Unit)?
    ): FragmentTransaction? {
        // Delegates to the interface's default body. This overload makes no factory check of its
        // own.
        return super<DocWizard>.createAddTransaction(
            key,
            args,
            config,
            fragmentManager,
            containerViewId,
            tag,
            backStackName,
            regulationSelectedListener,
            resultListener
        )
    }

    override fun createAddTransaction(
        key: DocWizardKey,
        args: ArrayList<Parcelable>,
        regulationSelectionStrategy: DocWizardRegulationSelectionStrategy,
        fragmentManager: FragmentManager,
        containerViewId: Int,
        tag: String,
        backStackName: String?,
        regulationSelectedListener: DocWizardRegulationSelectedListener?,
        resultListener: ((WizardResult) -> Unit)?
    ): FragmentTransaction? {
        // A transaction is created only when factoryRegistry reports factories for this key.
        return if (factoryRegistry.checkFactoriesExistence(key)) {
            WizardFragment.createAddTransaction(
                steps = DocWizardSteps(
                    key,
                    args,
                    regulationSelectionStrategy,
                    regulationSelectedListener,
                ),
                fragmentManager = fragmentManager,
                containerViewId = containerViewId,
                tag = tag,
                backStackName = backStackName,
                resultListener = resultListener
            )
        } else {
            // A null result means the key has no registered factories, so callers must check for
            // null before committing.
            null
        }
    }
}
