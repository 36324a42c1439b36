package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Модель входных параметров для панели
 */
@Keep
@Parcelize
data class PanelStartParams @JvmOverloads constructor(
  

    /** Предвыбранный этап процесса согласования */ 
    var preselectedPassage: UUID? = null
) : Parcelable
