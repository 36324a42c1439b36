package ru.gardetra.sbis.main_screen.widget.view.fabcontainer

import android.app.Activity
import android.view.ViewGroup
import ru.gardetra.sbis.design.buttons.SbisRoundButton

/**
 * Контейнер плавающих кнопок главного экрана: панель с главной кнопкой, кнопкой "Сегодня" и кнопками-действиями.
 */
internal interface FabContainer {

    /** Панель, в которой размещены кнопки. */
    val container: ViewGroup

    /** Главная (навигационная) кнопка. */
    val mainFab: SbisRoundButton

    /** Кнопка "Сегодня". */
    val todayExtraFab: SbisRoundButton

    /** Дополнительная кнопка. */
    val extraFab: SbisRoundButton

    /** Вторая дополнительная кнопка. */
    val extraFab2: SbisRoundButton

    /** Третья дополнительная кнопка. */
    val extraFab3: SbisRoundButton

    /** Четвёртая дополнительная кнопка. */
    val extraFab4: SbisRoundButton

    /** Установить активность, в которой ищется панель кнопок. */
    fun setActivity(activity: Activity)

    /** Забыть панель и созданные кнопки: при следующем обращении они будут найдены и созданы заново. */
    fun clear()
}
