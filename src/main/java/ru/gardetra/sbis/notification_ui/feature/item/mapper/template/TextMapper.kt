package ru.gardetra.sbis.notification_ui.feature.item.mapper.template

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.notification_ui.feature.item.model.template.CustomizableTextVM
import ru.gardetra.sbis.notification_ui.feature.item.util.defaultColorAttr
import ru.gardetra.sbis.notification_ui.feature.item.util.parseFontSize
import ru.gardetra.sbis.notification_ui.feature.item.util.parseTextColor

/**
 * Класс для маппинга текст в [CustomizableTextVM].
 */
public class TextMapper {

    /**
     * @param vm [JsonViewModel] с данными для отображения
     * @param key ключ, по которому текст лежит в [vm]
     * @param maxLines количество отображаемых строк
     * @param sizeKey ключ, по которому размер шрифта для отображаемого текста лежит в [vm], опционально
     * @param color цвет шрифта по умолчанию
     * @param colorKey ключ, по которому цвет шрифта для отображаемого текста лежит в [vm], опционально
     * @param size размер шрифта по умолчанию
     * @param defaultText текст, используемый вместо значения из [vm], опционально
     * @return [CustomizableTextVM] или null, если текст не был найден в [vm]
     */
    public fun map(
        vm: JsonViewModel,
        key: String,
        colorKey: String = "",
        sizeKey: String = "",
        size: FontSize = FontSize.M,
        color: Int = defaultColorAttr,
        maxLines: Int = Int.MAX_VALUE,
        defaultText: CharSequence? = null
    ): CustomizableTextVM? {
        // A non-null defaultText always wins, even an empty one, and the value under key is then
        // ignored. When neither gives text, null is returned before size or color keys are read.
        return (defaultText ?: vm.getAsStringNonEmpty(key))?.let {
            CustomizableTextVM(
                text = it,
                size = vm.parseFontSize(size, sizeKey),
                color = vm.parseTextColor(color, colorKey),
                maxLines = maxLines
            )
        }
    }
}
