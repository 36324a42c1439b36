/*
 * Turns an array of integer option ids into bottom sheet options. Each id is resolved through
 * ScannedImageOption.fromValue, and its value and localized name are copied into a new
 * BottomSheetOption, keeping the input order.
 */
package ru.gardetra.sbis.scanner.ui.scannedimagelist.options

import android.content.Context

import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption

/**
 * Маппер. Преобразует опции изображения в реализацию опции, используемую bottom sheet.
 */
class ScannedImageOptionsMapper(context: Context) : BaseModelMapper<IntArray, List<BottomSheetOption>>(context) {

    override fun apply(ids: IntArray): List<BottomSheetOption> {
        val list: MutableList<BottomSheetOption> = ArrayList(ids.size)
        // Duplicate ids yield duplicate entries, and an empty array yields an empty list.
        for (id in ids) {
            val scannedImageOption: ScannedImageOption = ScannedImageOption.fromValue(id)
            val option = BottomSheetOption()
            option.setOptionValue(scannedImageOption.value)
            option.setName(mContext.getString(scannedImageOption.nameResId))
            list.add(option)
        }
        return list
    }
}
