package ru.gardetra.sbis.settings_screen_common.content.common

import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithAction
import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithActionProvider
import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithPermissionAction as SettingsRequestCodeWithPermissionAction

/**
 * Базовая реализация интерфейса [RequestCodeWithActionProvider], передающая вью-модель кнопки
 * в действия по результату активити и по результату запроса разрешения.
 *
 * @property viewModel вью-модель кнопки, передаваемая в действия
 * @property requestCodeAndAction код и действие по результату активити
 * @property requestCodeAndPermissionAction код и действие по результату запроса разрешения
 */
class RequestCodeWithActionProviderImpl<VIEW>(
    private val viewModel: VIEW,
    private val requestCodeAndAction: RequestCodeWithViewAction<VIEW>? = null,
    private val requestCodeAndPermissionAction: RequestCodeWithPermissionAction<VIEW>? = null
) : RequestCodeWithActionProvider {

    /** @SelfDocumented */
    override val requestCodeWithAction: RequestCodeWithAction?
        get() = requestCodeAndAction?.let {
            // Each read builds a new wrapper. It returns null when no action was given. The
            // wrapper adds viewModel to the three arguments the screen passes in.
            RequestCodeWithAction(it.requestCode, it.tag) { resources, delegate, data ->
                it.action.invoke(resources, delegate, data, viewModel)
            }
        }

    /** @SelfDocumented */
    override val requestCodeWithPermissionAction: SettingsRequestCodeWithPermissionAction?
        get() = requestCodeAndPermissionAction?.let {
            // This works the same way for permission results. viewModel is appended after the
            // permissions and results arrays.
            SettingsRequestCodeWithPermissionAction(it.requestCode) { resources, delegate, permissions, results ->
                it.action.invoke(resources, delegate, permissions, results, viewModel)
            }
        }
}
