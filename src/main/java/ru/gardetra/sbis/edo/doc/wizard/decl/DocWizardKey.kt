package ru.gardetra.sbis.edo.doc.wizard.decl

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Must be Parcelable because DocWizardSteps keeps it as a parcelized property.
 */
@Parcelize
data class DocWizardKey(val docTypes: List<String>) : Parcelable
