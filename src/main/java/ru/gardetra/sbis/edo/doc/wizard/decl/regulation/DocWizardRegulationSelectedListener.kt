package ru.gardetra.sbis.edo.doc.wizard.decl.regulation

import android.os.Parcelable

import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Слушатель выбора регламента.
 */
interface DocWizardRegulationSelectedListener : Parcelable {

    /** Оповестить слушателя о выборе регламента. */
    fun onRegulationSelected(regulation: Regulation, isSingle: Boolean)
}
