package ru.gardetra.sbis.edo_decl.passage.mass_passage.creator

import android.os.Parcelable
import ru.gardetra.sbis.mobile.docflow.generated.MassPassagesOperation

/**
 * Создатель операции массового перехода.
 */
interface MassPassagesOperationCreator : Parcelable {

    /** Создать операцию, null - если создать не удалось. */
    suspend fun create(): MassPassagesOperation?
}
