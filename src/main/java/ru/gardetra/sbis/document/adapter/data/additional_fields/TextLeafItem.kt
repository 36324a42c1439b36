package ru.gardetra.sbis.document.adapter.data.additional_fields

import android.text.Spannable

import java.util.UUID

/**
 * Детемниированная модель доп поля (лист)
 *
 * @param uuid      id поля
 * @param text      пара заголовок/значение
 *
 * @constructor
 */
data class TextLeafItem(val uuid: UUID,
                        val text: Spannable)
