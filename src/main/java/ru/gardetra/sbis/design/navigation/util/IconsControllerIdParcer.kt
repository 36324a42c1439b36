package ru.gardetra.sbis.design.navigation.util

import ru.gardetra.sbis.design.navigation.util.ControllerNavIcon.Companion.from
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons.Icon

/** Разделители слов в именах иконок (kebab и snake). */
private val FORMAT_REGEX = Regex("[-_]")

/**
 * Класс, содержащий логики преобразования строковой иконки в соответствующий шрифт SBIS.
 */
object IconsControllerIdParcer {
    private val icons: Map<String, Icon> by nonSyncLazy {
        // Keys are lowercased enum names, matched against a lowercased input; if two entries
        // differ only by case, associateBy keeps the later one.
        Icon.entries.associateBy { it.name.lowercase() }
    }

    /**
     * Удаляет разделителей из форматирования сущности (kebab, snake и camel) в одну строку.
     *
     * @param value строка, требующая форматирование.
     * @return строку, без разделителей.
     */
    private fun cleanStringFromSeparators(value: String?): String? {
        return if (value != null) FORMAT_REGEX.replace(value, "") else null
    }

    /**
     * Преобразует строковое представление иконки [name] в [ControllerNavIcon] — dataclass с иконками для состояний default и selected.
     *
     * @param name Имя иконки в строковом формате разных соглашений об именовании (kebab, snake и camel) или id контроллера.
     * Некоторые названия не соответствуют framework шрифтам, для них присутствует маппинг на используемые в Дизайн системе иконки.
     * @return иконки для обычного и выбранного состояний.
     */
    fun mapTextToIconRes(name: String?): ControllerNavIcon {
        // Exact, case-sensitive ids checked before any normalization, so these mappings win over a
        // lookup by name; "Sales" and "sales" are both listed for that reason.
        when (name) {
            "contragents" -> return from(Icon.company, Icon.companyFill)
            "discussions" -> return from(Icon.answers)
            "retail" -> return from(Icon.ashop, Icon.ashopFill)
            "default-icon" -> return from(Icon.sbisBird, Icon.sbisBirdFill)
            "hr" -> return from(Icon.vacancy, Icon.vacancyFill)
            "work" -> return from(Icon.deeds, Icon.deedsFill)
            "booking" -> return from(Icon.salon, Icon.salonFill)
            "Sales" -> return from(Icon.bonus, Icon.bonusFill)
            "sales" -> return from(Icon.bonus, Icon.bonusFill)
        }
        // A null name yields null here, so the result has both icons null.
        val validFormatName = cleanStringFromSeparators(name)?.lowercase()
        val icon = validFormatName?.let { icons[it] }
        // The selected icon is the entry named base plus "fill", e.g. "company" to "companyfill";
        // without one, the default icon is reused.
        val fillIcon = validFormatName?.let { icons["${it}fill"] }
        return from(icon, fillIcon ?: icon)
    }
}
