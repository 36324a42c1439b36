/*
 * Lets layouts set a view's left margin from an SbisDimen through the sbisDimenMarginLeft
 * attribute.
 */
@file:JvmName("TextWithValueCellKt")

package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells

import android.view.View

import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.utils.extentions.updateLeftMargin

/**
 * Аттрибут для изменения отступа
 *
 * @param dimen отступ.
 */
@BindingAdapter("sbisDimenMarginLeft")
fun View.setMarginLeft(dimen: SbisDimen) {
    // The dimension is turned into pixels with this view's own context each time the binding runs.
    updateLeftMargin(dimen.getDimenPx(context))
}
