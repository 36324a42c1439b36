/*
 * Keeps the dependencies passed to configure and builds the e-signatures list fragment for callers
 * outside the feature. Because dependencies is lateinit, configure must run before anything in the
 * feature reads it.
 */
package ru.gardetra.sbis.e_signatures

import android.app.Application

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.e_signatures.list.presentation.ESignsFragment
import ru.gardetra.sbis.edo_decl.e_signatures.ESignsFeature

/**
 * Фасад фичи электронных подписей для выдачи доступной из внешнего мира функциональности.
 */
object ESignsFeatureFacade : ESignsFeature {

    internal lateinit var dependencies: ESignsDependencies

    /**
     * Сконфигурировать фичу.
     */
    fun configure(application: Application, dependencies: ESignsDependencies) {
        this.dependencies = dependencies
    }

    /**
     * The isRenewal flag is passed unchanged to the fragment's factory.
     */
    override fun newESignsFragment(isRenewal: Boolean): Fragment = ESignsFragment.newInstance(
        isRenewal
    )
}
