package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Ветка для отката.
 */
@Keep
@Parcelize
data class RollbackBranch(

        /** Идентификатор события возврата. */
        var revertEventId: Long = 0,

        /** Название этапа вернувшего. */
        var revertPhaseName: String = "",

        /** Исполнитель. */
        var revertExecutorName: String = "",

        /** Ответственный. */
        var revertResponsibleName: String = "",

        /** Этапы, которые будут удалены при откате на данную ветку. */
        var phasesToRemove: ArrayList<RollbackBranchPhase> = ArrayList(),

        /** История откатов. */
        var prevRevertEventId: ArrayList<Long> = ArrayList(),

        /** Список открепляемых подписей. */
        var signedFiles: ArrayList<RollbackBranchSignedFile> = ArrayList(),

        /** Результат возврата. */
        var actionResults: ArrayList<String> = ArrayList()

) : Parcelable
