package ru.gardetra.sbis.design.view.input.searchinput.cloud.person

import android.content.Context

import androidx.annotation.Px

import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Стилевые параметры для [FilterCloudPersonView].
 *
 * Все параметры доступны для модификации посредством глобальных переменных.
 */
class FilterCloudPersonStyleHolder(context: Context) {

    /** Отступ между фото и текстом имени. */
    @Px
    val personTitleOffset: Int = Offset.XS.getDimenPx(context)
}
