package ru.gardetra.sbis.status.data

import com.mikepenz.iconics.typeface.IIcon

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.person_decl.status.model.Status
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.status.data.model.StatusImpl

import timber.log.Timber

/**
 * Создаёт новый объект [Status] на основе текущего с указанием новых значений полей [iconName], [title]
 * и [isWorking].
 *
 * @param iconName имя иконки
 * @param title текстовое описание статуса
 * @param isWorking признак того, что статус является рабочим
 */
fun Status.copy(iconName: String? = this.iconName, title: String? = this.title, isWorking: Boolean = this.isWorking): Status =
    StatusImpl(this.privateId, iconName, title, isWorking, this.isSystem, this.isFolder, this.isCurrent, this.isEmojiIcon, this.queueStatus)


/**
 * Возвращает иконку [SbisMobileIcon] статуса.
 * Возвращает null, если имя иконки отсутствует или иконка не найдена.
 */
val Status.icon: IIcon?
    get() = iconName?.getSbisMobileIconSafely()

/**
 * Возвращает иконку [SabyIcon] статуса.
 * Иконка может отсутствовать.
 */
val Status.sabyIcon: SabyFontIcon?
    get() = iconName?.let { SabyIcon.fromWebName(it) }

/**
 * Возвращает [SbisMobileIcon], получаемый при первом обращении.
 */
val sbisMobileIcon: SbisMobileIcon by lazy { SbisMobileIcon() }

/**
 * Возвращает полный префикс иконки [SbisMobileIcon].
 * Полный префикс - это префикс, дополненный символом "_".
 */
private val sbisMobileIconFullPrefix
    get() = sbisMobileIcon.mappingPrefix + "_"

/**
 * Преобразовывает имя иконки в иконку [SbisMobileIcon], добавляя [sbisMobileIconFullPrefix],
 * если строка его не содержит.
 * Выполняет альтернативное именование для некоторых иконок.
 */
private fun String.getSbisMobileIconSafely(): IIcon? {
    sbisMobileIcon               // для инициализации SbisMobileIcon
    // The prefix is skipped when the name already contains it anywhere, not only at the start. For
    // example, "Lunch" resolves to prefix + "_SwipeRestget".
    val prefix = if (contains(sbisMobileIconFullPrefix)) "" else sbisMobileIconFullPrefix
    // Some incoming names differ from the font's names and are remapped here. The prefix was
    // already chosen from the incoming name.
    val iconName = when (this) {
        "Lunch" -> "SwipeRestget"
        "statusMeditation" -> "StatusMeditation"
        "CallGroup" -> "Headphone"
        else -> this
    }
    // Only IllegalArgumentException, which getIcon uses for an unknown name, is caught. It is
    // logged at debug level and turned into null. Any other exception propagates.
    return try {
        sbisMobileIcon.getIcon(prefix + iconName)
    } catch (exception: IllegalArgumentException) {
        Timber.d(exception)
        null
    }
}

/**
 * Возвращает название иконки без полного префикса [SbisMobileIcon]
 */
val IIcon.statusName: String
    get() = name.replaceFirst(sbisMobileIconFullPrefix.toRegex(), "")

/**
 * Возвращает иконку из строки
 * @see getSbisMobileIconSafely
 */
val String.icon: IIcon?
    get() = getSbisMobileIconSafely()

/**
 * Возвращает [SabyFontIcon] по имени иконки из строки
 */
val String.sabyIcon: SabyFontIcon?
    get() = SabyIcon.fromWebName(this)
