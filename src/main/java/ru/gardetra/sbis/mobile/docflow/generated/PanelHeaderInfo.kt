package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Модель параметров шапки процесса согласования
 */
@Keep
@Parcelize
data class PanelHeaderInfo(
  

    /** Комментарий к активной фазе */ 
    var comment: String? = null,
    /** Информация об активной фазе */ 
    var activePhase: ActivePhaseInfo? = null
) : Parcelable
