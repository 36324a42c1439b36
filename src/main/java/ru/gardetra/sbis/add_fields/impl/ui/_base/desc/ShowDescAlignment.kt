/*
 * Alignment carried by each ShowDescRequest; CENTER is OuterFieldViewDescController's default.
 */
package ru.gardetra.sbis.add_fields.impl.ui._base.desc

enum class ShowDescAlignment {
    CENTER,
    END
}
