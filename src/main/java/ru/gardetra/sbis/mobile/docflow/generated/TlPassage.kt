package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Этапы и пути согласования
 */
@Parcelize @Keep
data class TlPassage(
    /**
     * Заголовок
     */
    var title: String = "",
    /**
     * Идентификатор этапа/маршрута
     */
    var passageId: Long? = null,
    /**
     * Имена последующих этапов
     */
    var nextPhaseNames: ArrayList<String> = ArrayList<String>(),
    /**
     * Цвет
     */
    var textColor: String = "default",
    /**
     * Иконка
     */
    var icon: TlIcon? = null
): Parcelable
