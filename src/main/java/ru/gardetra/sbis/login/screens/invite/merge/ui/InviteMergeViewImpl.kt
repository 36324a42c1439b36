/*
 * Renders the invite-merge model into the fragment's binding. One-time setup runs when the
 * renderer property is initialised, that is, while the object is constructed, so the binding must
 * already hold inflated views. The property then holds a diff-based renderer that updates the
 * accounts list only when data changes and the hint only when bottomHintText changes.
 */
package ru.gardetra.sbis.login.screens.invite.merge.ui

import android.graphics.Color
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.custom_view_tools.utils.touch.SbisLinkMovementMethod
import ru.gardetra.sbis.design.list_utils.decoration.LinearSpaceItemDecoration
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.drawables.SbisLinearGradientDrawable
import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig
import ru.gardetra.sbis.login.databinding.AuthInviteMergeFragmentBinding

/**
 * Реализация отображения экрана выбора аккаунтов при приглашении.
 *
 * @see InviteMergeView
 */
internal class InviteMergeViewImpl(
    private val binding: AuthInviteMergeFragmentBinding,
    uiConfig: GeneralAuthUiConfig,
) : BaseMviView<InviteMergeView.Model, Unit>(), InviteMergeView {

    override val renderer: ViewRenderer<InviteMergeView.Model> = binding.root.context.let { context ->
        with(binding) {
            // Настройка фона
            if (uiConfig.isGradientEnabled) {
                // Runs only when the UI config enables the gradient; otherwise the layout's own
                // background is kept.
                authGradient.background = SbisLinearGradientDrawable.createBrandGradient(context)
            }
            // Set once here, so each hint text that the renderer assigns later keeps this movement
            // method.
            authMergeBottomHint.movementMethod = SbisLinkMovementMethod
            // Настройка списка
            authAccountsList.addItemDecoration(
                LinearSpaceItemDecoration(Offset.L.getDimenPx(context))
            )

            diff<InviteMergeView.Model> {
                // Transparency is reapplied on every data change, right after the new list data.
                diff(get = InviteMergeView.Model::data, set = { data ->
                    authAccountsList.setListData(data)
                    authAccountsList.setBackgroundColor(Color.TRANSPARENT)
                })
                diff(
                    get = InviteMergeView.Model::bottomHintText,
                    set = { authMergeBottomHint.text = it }
                )
            }
        }
    }
}
