package ru.gardetra.sbis.login.common.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Дополнительный (третий) пункт соглашения на экране согласий.
 *
 * @property thirdTermTitle заголовок пункта
 * @property thirdTermUrl ссылка пункта, null если пункта нет
 */
@Parcelize
data class ConsentThirdTerm(
    val thirdTermTitle: String? = null,
    val thirdTermUrl: String? = null
) : Parcelable
