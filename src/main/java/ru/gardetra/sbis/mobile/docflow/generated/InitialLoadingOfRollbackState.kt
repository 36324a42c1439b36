package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Первоначальная загрузка отката
 */
@Keep
@Parcelize
data class InitialLoadingOfRollbackState(var error: RollbackError? = null) : Parcelable
