package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** Реакции на сообщение */
@Keep
@Parcelize
data class EmotionPanelCopy(
    var reactions: HashMap<String, Int> = hashMapOf()
) : Parcelable
