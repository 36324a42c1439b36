@file:JvmName("DimenResKt")

package ru.gardetra.sbis.widget_player.res.dimen

import androidx.annotation.AttrRes

/**
 * Размер из токена темы.
 *
 * @param dimenAttr id атрибута dimension
 */
public fun DimenRes.Companion.attr(@AttrRes dimenAttr: Int): DimenRes = AttrDimenRes(dimenAttr)

/**
 * Размер из ресурса.
 *
 * @param dimenResId id ресурса dimension
 */
public fun DimenRes.Companion.id(@androidx.annotation.DimenRes dimenResId: Int): DimenRes = IdDimenRes(dimenResId)

/**
 * Размер, заданный значением в px.
 *
 * @param value значение dimension
 */
public fun DimenRes.Companion.valueInt(value: Int): DimenRes = ValueIntDimenRes(value)
