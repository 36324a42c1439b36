package ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Runtime-состояние массового исполнения.
 */
@Parcelize
internal data class MassPassagesExecutorRuntimeState(
    var currentPassage: Passage? = null,
    var currentCertificate: Certificate? = null,
    var currentComment: String? = null,
    var isExecutingForCalculate: Boolean = true,
    var isMassExecutionFinished: Boolean = false
) : Parcelable
