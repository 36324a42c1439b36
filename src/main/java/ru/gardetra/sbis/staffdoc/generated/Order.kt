package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 * Данное представление описывает приказ.
 */
@Keep
data class Order(

    var title: String? = null,

    var richText: String? = null
) {}
