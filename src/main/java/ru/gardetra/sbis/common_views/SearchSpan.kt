package ru.gardetra.sbis.common_views

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Фрагмент текста, совпавший с поисковым запросом: символы от [start] до [end] (не включая).
 */
@Parcelize
data class SearchSpan(val start: Int, val end: Int) : Parcelable
