package ru.gardetra.sbis.settings_screen_common.content.button

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.design.LegacyMobileFontIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.settings_screen_common.content.ComposeItem
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithActionProviderImpl
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithPermissionAction
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithViewAction
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment
import ru.gardetra.sbis.settings_screen_common.databinding.SettingsScreenButtonBinding
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.ForceUpdatableButton
import ru.gardetra.sbis.settings_screen_decl.GroupTag
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.LeftIconTypeface
import ru.gardetra.sbis.settings_screen_decl.R
import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithAction
import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithActionProvider
import ru.gardetra.sbis.settings_screen_decl.SettingsItemDecoration
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView
import ru.gardetra.sbis.settings_screen_decl.view.CompoundIcon
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Кнопка в настройках
 *
 * @property title           Текст заголовка
 * @property summary         Текст описания
 * @property extra           Текст справа
 * @property titleRes        Id ресурса заголовка
 * @property summaryRes      Id ресурса описания
 * @property extraRes        Id ресурса текст справа
 * @property rightFrame      Вид значка справа
 * @property titleAsLink     Отображать заголовок как ссылку
 * @property extraColorAttr  Цвет текста справа
 * @property extraTextSize   Размер текста справа
 * @property rightIcon       Вид иконки рядом с текстом справа
 * @property rightIconSize   Размер иконки рядом с текстом справа
 * @property leftIcon        Иконка (или изображение) до названия
 * @property leftIconColor   Цвет текста левой иконки
 * @property action          Действие нажатия на item
 * @property initializer     Инициализация view после создания
 * @property forceUpdate     Обновление данных внутри элемента
 * @property groupTag        Тег группировки
 */
class Button(
    // Служебный параметр, отличающий основной конструктор от остальных при перегрузке
    _notUsed: Int,
    title: String = "",
    summary: String = "",
    extra: String = "",
    titleRes: Int = 0,
    summaryRes: Int = 0,
    extraRes: Int = 0,
    rightFrame: RightFrame = RightFrame.ARROW,
    titleAsLink: Boolean = false,
    @AttrRes extraColorAttr: Int = 0,
    extraTextSize: FontSize? = null,
    rightIcon: SabyFontIcon? = null,
    rightIconSize: IconSize = IconSize.X3L,
    leftIcon: CompoundIcon? = null,
    @AttrRes leftIconColor: Int = R.attr.settings_screen_decl_item_icon_color,
    private var action: ((Resources, Delegate, ButtonView) -> Unit)? = null,
    private val initializer: Initialize<ButtonView>? = null,
    private val forceUpdate: ForceUpdatableButton? = null,
    requestCodeAndAction: RequestCodeWithViewAction<ButtonView>? = null,
    requestCodeAndPermissionAction: RequestCodeWithPermissionAction<ButtonView>? = null,
    override val viewModel: ButtonVM = ButtonVM(
        title = title,
        summary = summary,
        extra = extra,
        titleRes = titleRes,
        summaryRes = summaryRes,
        extraRes = extraRes,
        rightFrame = rightFrame,
        titleAsLink = titleAsLink,
        customExtraColorAttr = extraColorAttr,
        customExtraTextSize = extraTextSize,
        rightSabyIcon = rightIcon,
        rightIconSize = rightIconSize,
        leftIcon = leftIcon,
        leftIconColor = leftIconColor,
    ),
    private val requestCodeAndActionDelegate: RequestCodeWithActionProviderImpl<ButtonView> =
        RequestCodeWithActionProviderImpl(viewModel, requestCodeAndAction, requestCodeAndPermissionAction),
    private val groupTag: GroupTag? = null
) : Item, ComposeItem, RequestCodeWithActionProvider {

    /**
     * Создание Button с SabyFontIcon
     *
     * @property leftIcon        Иконка (или изображение) до названия
     * @property leftIconColor   Цвет текста левой иконки
     */
    constructor(
        leftIcon: SabyFontIcon,
        title: String = "",
        summary: String = "",
        extra: String = "",
        titleRes: Int = 0,
        summaryRes: Int = 0,
        extraRes: Int = 0,
        rightFrame: RightFrame = RightFrame.ARROW,
        titleAsLink: Boolean = false,
        @AttrRes extraColorAttr: Int = 0,
        extraTextSize: FontSize? = null,
        rightIcon: SabyFontIcon? = null,
        rightIconSize: IconSize = IconSize.X3L,
        @AttrRes leftIconColor: Int = R.attr.settings_screen_decl_item_icon_color,
        action: ((Resources, Delegate, ButtonView) -> Unit)? = null,
        initializer: Initialize<ButtonView>? = null,
        forceUpdate: ForceUpdatableButton? = null,
        requestCodeAndAction: RequestCodeWithViewAction<ButtonView>? = null,
        requestCodeAndPermissionAction: RequestCodeWithPermissionAction<ButtonView>? = null,
        groupTag: GroupTag? = null
    ) : this(
        0, title, summary, extra, titleRes, summaryRes, extraRes, rightFrame, titleAsLink,
        extraColorAttr, extraTextSize, rightIcon, rightIconSize,
        CompoundIcon.Font(leftIcon), leftIconColor, action, initializer, forceUpdate,
        requestCodeAndAction, requestCodeAndPermissionAction, groupTag = groupTag
    )

    /**
     * Создание Button с используемым шрифтом в качестве иконки
     *
     * @property leftIcon        Иконка (или изображение) до названия
     * @property leftIconFontTypeface Используемый для отрисовки текстовой иконки слева шрифт
     * @property leftIconColor   Цвет текста левой иконки
     */
    @Deprecated("Используйте конструктор с SabyFontIcon")
    constructor(
        title: String = "",
        summary: String = "",
        extra: String = "",
        titleRes: Int = 0,
        summaryRes: Int = 0,
        extraRes: Int = 0,
        rightFrame: RightFrame = RightFrame.ARROW,
        titleAsLink: Boolean = false,
        @AttrRes extraColorAttr: Int = 0,
        extraTextSize: FontSize? = null,
        rightIcon: SabyFontIcon? = null,
        rightIconSize: IconSize = IconSize.X3L,
        leftIcon: String = "",
        @AttrRes leftIconColor: Int = R.attr.settings_screen_decl_item_icon_color,
        leftIconFontTypeface: LeftIconTypeface = LeftIconTypeface.SBIS_MOBILE_ICON,
        action: ((Resources, Delegate, ButtonView) -> Unit)? = null,
        initializer: Initialize<ButtonView>? = null,
        forceUpdate: ForceUpdatableButton? = null,
        requestCodeAndAction: RequestCodeWithViewAction<ButtonView>? = null,
        requestCodeAndPermissionAction: RequestCodeWithPermissionAction<ButtonView>? = null,
        groupTag: GroupTag? = null
    ) : this(
        0, title, summary, extra, titleRes, summaryRes, extraRes, rightFrame, titleAsLink,
        extraColorAttr, extraTextSize, rightIcon, rightIconSize,
        // Пустая строка означает отсутствие иконки слева
        leftIcon.takeIf { it.isNotEmpty() }?.let { icon ->
            when (leftIconFontTypeface) {
                // The when covers every LeftIconTypeface value, so adding a new one will not
                // compile until it is handled here. SBIS_MOBILE_ICON wraps the string as a font
                // glyph. The other two typefaces draw the string as text in that typeface.
                LeftIconTypeface.SBIS_MOBILE_ICON -> CompoundIcon.Font(LegacyMobileFontIcon(icon))
                LeftIconTypeface.ROBOTO_REGULAR,
                LeftIconTypeface.SABY_FONT_ICON -> CompoundIcon.Text(icon, leftIconFontTypeface)
            }
        },
        leftIconColor, action, initializer, forceUpdate,
        requestCodeAndAction, requestCodeAndPermissionAction, groupTag = groupTag
    )

    // This is the same ButtonVM object that action, initializer and forceUpdate receive as their
    // ButtonView. Changes made through any of them reach one shared state.
    val buttonView: ButtonView
        get() = viewModel

    // A new layout is inflated on every call, with no parent and no data bound. What it shows
    // comes from viewModel, which is passed on through initializer.
    override fun getView(
        inflater: LayoutInflater,
        resources: Resources,
        delegate: Delegate
    ): View = SettingsScreenButtonBinding.inflate(inflater).root

    // The view model is passed as the ButtonView, so the initializer works on item state rather
    // than on the inflated View.
    override fun initialize(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate) {
        initializer?.invoke(lifecycleOwner, resources, delegate, viewModel)
    }

    // Both helpers are disposed even if initialize or onForceUpdate never ran. Null helpers are
    // skipped.
    override fun onCleared() {
        initializer?.dispose()
        forceUpdate?.dispose()
    }

    override fun onClick(resources: Resources, delegate: Delegate) {
        action?.invoke(resources, delegate, viewModel)
    }

    // Without a forceUpdate helper, a forced update leaves the shown data unchanged.
    override fun onForceUpdate(lifecycleOwner: LifecycleOwner, resources: Resources) {
        forceUpdate?.update(lifecycleOwner, resources, viewModel)
    }

    // A null action makes the row non-clickable, and onClick then does nothing. The same check
    // holds if action is later set to null.
    override fun clickable(): Boolean = action != null

    override fun groupTag(): GroupTag? = groupTag

    // Only an action that is a ShowUniversalFragment makes the row highlightable. A plain lambda
    // gives false here even though clickable() is true for it.
    override fun highlightable() = action is ShowUniversalFragment

    // The delegate was built from viewModel and both request-code actions at construction. A null
    // action gives a null result here.
    override val requestCodeWithAction: RequestCodeWithAction?
        get() = requestCodeAndActionDelegate.requestCodeWithAction

    // The return type is written out in full because the imported RequestCodeWithPermissionAction
    // is the constructor parameter type from content.common, a different type with the same simple
    // name.
    override val requestCodeWithPermissionAction: ru.gardetra.sbis.settings_screen_decl.RequestCodeWithPermissionAction?
        get() = requestCodeAndActionDelegate.requestCodeWithPermissionAction

    override val composeContent: @Composable () -> Unit = {}
}
