package ru.gardetra.sbis.design.view.input.base.validation

import android.content.res.ColorStateList

import androidx.annotation.ColorInt

/**
 * Объект содержит все данные для стилизации элементов статуса валидации.
 */
internal class ValidationStatusConfiguration(
    @ColorInt val textColor: Int,
    val underlineColor: ColorStateList,
    val maxLines: Int
)
