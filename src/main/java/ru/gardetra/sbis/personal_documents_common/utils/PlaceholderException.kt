package ru.gardetra.sbis.personal_documents_common.utils

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.stubview.StubViewImageType

/** Исключение, служащее для представления содержимого заглушки */
class PlaceholderException(
    val imageType: StubViewImageType,
    @StringRes val messageRes: Int,
    @StringRes val detailsRes: Int
) : Exception()
