package ru.gardetra.sbis.motivation_decl.features.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Ключи, под которыми экран возвращает результат родителю через FragmentResult.
 *
 * @param requestKey ключ запроса результата.
 * @param dataKey ключ данных результата в Bundle.
 */
@Parcelize
data class ResultKeys(
    val requestKey: String,
    val dataKey: String
) : Parcelable
