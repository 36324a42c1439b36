package ru.gardetra.sbis.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docface.generated.DocFace

/**
 * Основная информация о сотруднике
 *
 * @property fIO - фио сотрудника
 * @property face - данные о лице
 */
@Keep
@Parcelize
data class MainInfoEmployee(

    var fIO: String = "",
    var face: DocFace? = null
) : Parcelable
