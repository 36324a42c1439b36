package ru.gardetra.sbis.design.design_menu

import android.content.Context
import android.view.View
import android.view.ViewGroup
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItemsSelectListener
import ru.gardetra.sbis.design.design_menu.api.customviewfactory.Environment
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.view.menus.MenuContainerView
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Меню: список пунктов [items], показываемый в контейнере у якоря ([showMenu]) или в выдвижной панели ([showPanel]).
 * Меню может быть пунктом другого меню: тогда оно открывается как вложенное.
 *
 * @property items пункты меню.
 * @property title заголовок меню.
 * @property icon иконка заголовка.
 * @property selectionType режим выбора пунктов.
 * @property needShowTitle показывать ли заголовок.
 * @property twoLinesItemsTitle заголовки пунктов в две строки.
 * @property footer фабрика представления под пунктами.
 * @property selectedItemsChangeListener слушатель выбора пунктов.
 * @property subTitle подзаголовок, когда меню - пункт другого меню.
 * @property settings настройки пункта, когда меню - пункт другого меню.
 * @property id идентификатор пункта.
 */
@Parcelize
class SbisMenu @JvmOverloads constructor(
    val items: List<MenuItem>,
    override val title: String? = null,
    override val icon: SabyFontIcon? = null,
    val selectionType: MenuSelectionType = MenuSelectionType.Disabled,
    val needShowTitle: Boolean = true,
    val twoLinesItemsTitle: Boolean = false,
    val footer: @RawValue ((Context, ViewGroup) -> View)? = null,
    var selectedItemsChangeListener: @RawValue MenuItemsSelectListener? = null,
    override var handler: @RawValue (() -> Unit)? = null,
    override val subTitle: String? = null,
    override val settings: MenuItemSettings = MenuItemSettings(),
    override val id: String = UUID.randomUUID().toString()
) : BaseMenuItem(title, icon, subTitle, settings, handler, id) {

    /** Пункты меню. */
    val children: List<MenuItem>
        get() = items

    /** Слушатели закрытия меню; вызываются один раз при закрытии. */
    @IgnoredOnParcel
    internal val closeListeners: MutableList<() -> Unit> = mutableListOf()

    /** Получение выбранных пунктов от показанного меню. */
    @IgnoredOnParcel
    internal var getSelectedItemsListener: (() -> List<BaseMenuItem>)? = null

    /** Закрытие показанного меню. */
    @IgnoredOnParcel
    internal var closeMenuListener: (() -> Unit)? = null

    /** Обновление пунктов показанного меню. */
    @IgnoredOnParcel
    internal var updateMenuItemsListener: ((List<MenuItem>) -> Unit)? = null

    /** Добавить слушатель закрытия меню [listener]. */
    fun addCloseListener(listener: () -> Unit) {
        closeListeners.add(listener)
    }

    /** Выбранные пункты показанного меню, пустой список - если меню не показано. */
    fun getSelectedItems(): List<BaseMenuItem> = getSelectedItemsListener?.invoke().orEmpty()

    /** Закрыть показанное меню. */
    fun closeMenu() {
        closeMenuListener?.invoke()
    }

    /** Заменить пункты показанного меню на [items]. */
    fun updateItems(items: List<MenuItem>) {
        updateMenuItemsListener?.invoke(items)
    }

    /** Создать view меню для размещения в своём контейнере. */
    fun createView(context: Context): View =
        MenuContainerView(
            context = context,
            sbisMenu = this,
            hasParent = false,
            environment = Environment(context, null)
        )
}
