package ru.gardetra.sbis.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docface.generated.DocFace

/**
 * Основная информация о шапке
 *
 * @property title - заголовок шапки
 * @property face - данные о лице
 */
@Keep
@Parcelize
data class MainInfoHeader(

    var title: String = "",
    var face: DocFace? = null
) : Parcelable
