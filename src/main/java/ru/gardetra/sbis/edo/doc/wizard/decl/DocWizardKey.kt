package ru.gardetra.sbis.edo.doc.wizard.decl

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Must be Parcelable because DocWizardSteps keeps it as a parcelized property.
 */
@Parcelize
data class DocWizardKey(
    val docTypes: List<String>,
    /** Ключ модуля, для которого зарегистрирована фабрика шагов; null - для любого. */
    val moduleKey: String? = null
) : Parcelable
