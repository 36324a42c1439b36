package ru.gardetra.sbis.instruction_card_edo.ui

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt

import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.docflow.generated.MarksFlags
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.instruction_card.R
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Модель элемента с данными регламента в карточке инструкции.
 */
internal data class RegulationItem(
    val regulationsTitle: String,
    val creationDate: String,
    val stateIcon: SabyFontIcon?,
    @ColorInt val stateIconColor: Int,
    val isImportant: Boolean
) {
    /**
     * Создать элемент списка для показа регламента в карточке.
     */
    fun createBindingItem() = BindingItem(
        item = this,
        layoutId = R.layout.instruction_card_item_regulation,
    )
}

/**
 * Преобразовать документ в регламент.
 * @param context контекст.
 * @return модель для отображения регламента.
 */
internal fun RpDocument.toRegulationItem(context: Context): RegulationItem {
    val (stateIcon, stateColor) = docStateIcon(context)
    return RegulationItem(
        regulationsTitle = getRegulationTitle(),
        creationDate = getCreationDate(),
        stateIcon = stateIcon,
        stateIconColor = stateColor,
        isImportant = isImportant()
    )
}

/**
 * Иконка состояния документа.
 * @param context контекст.
 * @return первый элемент - иконка состояния документа, второй - цвет иконки.
 */
private fun RpDocument.docStateIcon(context: Context): Pair<SabyFontIcon?, Int> {
    val docState = doc.docState
    return when {
        // A posted document shows the success icon even when its state is not CONFIRM. This check
        // runs before DECLINE, so a posted document in the DECLINE state still shows as
        // successful.
        docState == DocState.CONFIRM || doc.posting?.posted == true ->
            SabyIcon.Icon.successful to SbisColor.Attr(ru.gardetra.sbis.design.R.attr.successIconColor).getColor(context)
        docState == DocState.DECLINE ->
            SabyIcon.Icon.subtraction to SbisColor.Attr(ru.gardetra.sbis.design.R.attr.dangerIconColor).getColor(context)
        else -> null to Color.TRANSPARENT
    }
}

/**
 * Дата создания документа.
 * В дате отсутствует время и день недели.
 */
private fun RpDocument.getCreationDate() =
    doc.date?.let {
        // A missing date gives an empty string. Otherwise the template depends on the year of the
        // date.
        DateFormatUtils.formatDateDependingOnYear(
            it,
            DateFormatTemplate.DAY_WITH_SHORT_MONTH,
            DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
        )
    } ?: ""

/**
 * Заголовок регламента.
 */
private fun RpDocument.getRegulationTitle() = regulation?.title.orEmpty()

/**
 * Важный документ или обычный.
 */
private fun RpDocument.isImportant() = doc.marks.contains(MarksFlags.IMPORTANT)
