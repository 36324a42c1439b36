package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

import androidx.annotation.DimenRes

/**
 * VM для отображения серого разделителя(margin) со своей высотой
 */
data class DividerEdoVM(@DimenRes val height: Int) : CadresEdoVM()
