/*
 * A settings-list item with an on/off switch, whose state and texts live in a SwitcherVM that also
 * serves as the SwitcherView passed to every callback. The primary constructor builds that view
 * model as a default argument, fills its texts and makes its checked state enable or disable the
 * dependent items. A click only reports the requested new state to the onClick callback, and
 * request-code handling is forwarded to a RequestCodeWithActionProviderImpl built from the same
 * view model. Both secondary constructors reach the primary one by passing 0 for the unused first
 * argument.
 */
package ru.gardetra.sbis.settings_screen_common.content.switcher

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.design.LegacyMobileFontIcon
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisOffsets
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithActionProviderImpl
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithPermissionAction
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithViewAction
import ru.gardetra.sbis.settings_screen_common.databinding.SettingsScreenSwitcherBinding
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.ForceUpdatableSwitcher
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.R
import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithAction
import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithActionProvider
import ru.gardetra.sbis.settings_screen_decl.SettingsItemDecoration
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView

/**
 * Переключатель.
 *
 * Кастомизация:
 *
 * @param _notUsed не используется
 * @param title текст наименования
 * @param summary текст описания
 * @param extra текст дополнительной информации
 * @param titleRes ресурс текста наименования, если нужен перевод
 * @param summaryRes ресурс текста описания, если нужен перевод
 * @param extraRes ресурс текста дополнительной информации, если нужен перевод
 * @param leftIcon иконка слева
 * @param leftIconColor цвет иконки
 *
 * Поведение:
 *
 * @param onClick колбэк на смену состояния переключателя
 * @param initializer колбэк на создание вью элемента
 * @param forceUpdate колбэк на принудительное обновление состояния переключателя
 * @param dependedItems список зависимых элементов, которые станут недоступны при выключении этого переключателя
 * @param requestCodeAndAction действие-codeRequest для обработки результата
 * @param requestCodeAndPermissionAction действие-codeRequest для обработки результата запроса разрешения
 */

@Suppress("LongParameterList")
class Switcher constructor(
    _notUsed: Int,
    title: String = "",
    summary: String = "",
    extra: String = "",
    titleRes: Int = 0,
    summaryRes: Int = 0,
    extraRes: Int = 0,
    leftIcon: SabyFontIcon? = null,
    @AttrRes leftIconColor: Int = R.attr.settings_screen_decl_item_icon_color,
    private val onClick: (isChecked: Boolean, resources: Resources, delegate: Delegate, view: SwitcherView) -> Unit,
    private val initializer: Initialize<SwitcherView>? = null,
    private val forceUpdate: ForceUpdatableSwitcher? = null,
    private val dependedItems: List<Item> = emptyList(),
    requestCodeAndAction: RequestCodeWithViewAction<SwitcherView>? = null,
    requestCodeAndPermissionAction: RequestCodeWithPermissionAction<SwitcherView>? = null,
    override val viewModel: SwitcherVM = SwitcherVM(leftIcon, leftIconColor).also {
        /**
         * This block runs only when the caller passes no viewModel, so a supplied view model gets
         * neither these texts nor the dependency observer; dependedItems can be read here because
         * it is declared earlier in the parameter list.
         */
        it.initialize(title, summary, extra, titleRes, summaryRes, extraRes)
        // Зависимые элементы доступны только при включенном переключателе
        it.isChecked.observeForever { checked ->
            dependedItems.forEach { item ->
                if (checked) item.enable() else item.disable()
            }
        }
    },
    private val requestCodeAndActionDelegate: RequestCodeWithActionProviderImpl<SwitcherView> =
        RequestCodeWithActionProviderImpl(viewModel, requestCodeAndAction, requestCodeAndPermissionAction)
) : Item, RequestCodeWithActionProvider {

    /**
     * Вспомогательный конструктор для поддержки деперкейтнутого API.
     */
    @Deprecated("Используйте конструктор с SabyFontIcon")
    constructor(
        title: String = "",
        summary: String = "",
        extra: String = "",
        titleRes: Int = 0,
        summaryRes: Int = 0,
        extraRes: Int = 0,
        leftIcon: String = "",
        @AttrRes leftIconColor: Int = R.attr.settings_screen_decl_item_icon_color,
        onClick: (isChecked: Boolean, resources: Resources, delegate: Delegate, view: SwitcherView) -> Unit,
        initializer: Initialize<SwitcherView>? = null,
        forceUpdate: ForceUpdatableSwitcher? = null,
        dependedItems: List<Item> = emptyList(),
        requestCodeAndAction: RequestCodeWithViewAction<SwitcherView>? = null,
        requestCodeAndPermissionAction: RequestCodeWithPermissionAction<SwitcherView>? = null
    ) : this(
        0, title, summary, extra, titleRes, summaryRes, extraRes,
        if (leftIcon.isNotEmpty()) {
            // A non-empty legacy icon string is wrapped so the primary constructor receives a
            // SabyFontIcon like the newer API.
            LegacyMobileFontIcon(leftIcon)
        } else {
            // An empty string means no icon, matching the primary constructor's null default.
            null
        },
        leftIconColor, onClick, initializer, forceUpdate, dependedItems, requestCodeAndAction, requestCodeAndPermissionAction
    )

    // Takes the icon as the first parameter so callers can pass it by position without the unused
    // Int, and forwards everything to the primary constructor.
    constructor(
        leftIcon: SabyFontIcon?,
        title: String = "",
        summary: String = "",
        extra: String = "",
        titleRes: Int = 0,
        summaryRes: Int = 0,
        extraRes: Int = 0,
        @AttrRes leftIconColor: Int = R.attr.settings_screen_decl_item_icon_color,
        onClick: (isChecked: Boolean, resources: Resources, delegate: Delegate, view: SwitcherView) -> Unit,
        initializer: Initialize<SwitcherView>? = null,
        forceUpdate: ForceUpdatableSwitcher? = null,
        dependedItems: List<Item> = emptyList(),
        requestCodeAndAction: RequestCodeWithViewAction<SwitcherView>? = null,
        requestCodeAndPermissionAction: RequestCodeWithPermissionAction<SwitcherView>? = null
    ) : this(
        0, title, summary, extra, titleRes, summaryRes, extraRes, leftIcon,
        leftIconColor, onClick, initializer, forceUpdate, dependedItems, requestCodeAndAction, requestCodeAndPermissionAction
    )

    // A missing isEnabled value is treated as disabled, so the item is clickable only once the
    // value is true.
    override fun clickable(): Boolean = viewModel.isEnabled().value ?: false

    // A new decoration is created on each read, with paddings built from Offset.S and Offset.M.
    override val decoration: SettingsItemDecoration
        get() = SettingsItemDecoration(SbisOffsets.Paddings(Offset.S, Offset.M))

    // The lifecycle owner is not used; only the resources and the view model reach the callback.
    override fun onForceUpdate(lifecycleOwner: LifecycleOwner, resources: Resources) {
        // Does nothing when no forceUpdate callback was given.
        forceUpdate?.update(resources, viewModel)
    }

    // Inflates the switcher layout without a parent and returns its root; resources and delegate
    // are not used here.
    override fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View =
        SettingsScreenSwitcherBinding.inflate(inflater).root

    // `?: Unit` keeps the result Unit when no initializer callback was given.
    override fun initialize(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate) =
        initializer?.invoke(lifecycleOwner, resources, delegate, viewModel) ?: Unit

    // Passes the state the switch should move to, without changing it: if isChecked is true, the
    // callback gets false, and if it is false or has no value, it gets true. The callback receives
    // the view model as the view, so it is the place where the new state can be applied.
    override fun onClick(resources: Resources, delegate: Delegate) =
        onClick(viewModel.isChecked.value != true, resources, delegate, viewModel)

    // Forwards to the delegate, which was built from the view model and the optional request-code
    // action.
    override val requestCodeWithAction: RequestCodeWithAction?
        get() = requestCodeAndActionDelegate.requestCodeWithAction

    // Forwards to the same delegate, which also holds the optional permission-request action.
    override val requestCodeWithPermissionAction: ru.gardetra.sbis.settings_screen_decl.RequestCodeWithPermissionAction?
        get() = requestCodeAndActionDelegate.requestCodeWithPermissionAction
}
