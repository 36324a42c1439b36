/*
 * Binds the account-type registration layout to the MVI model. The constructor sets up the
 * gradient, the toolbar title, the back click and the list spacing once. After that, the renderer
 * updates only the parts whose model fields changed. A toolbar back click becomes
 * OnClickBackButton, which is sent through dispatch.
 */
package ru.gardetra.sbis.login.screens.reg.account_type.ui

import android.graphics.Color
import android.view.View

import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.arkivanov.mvikotlin.core.utils.diff

import ru.gardetra.sbis.design.list_utils.decoration.LinearSpaceItemDecoration
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.drawables.SbisLinearGradientDrawable
import ru.gardetra.sbis.design.utils.extentions.setTopPadding
import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig
import ru.gardetra.sbis.login.contract.AuthMode
import ru.gardetra.sbis.login.databinding.AuthRegistrationAccountTypeBinding
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeView.Event
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeView.Model

/**
 * Реализация [View][AccountTypeView] для фрагмента типа аккаунта регистрации.
 *
 * @property binding DataBinding для фрагмента типа аккаунта регистрации.
 * @property uiConfig Конфигурация UI.
 * @property mode Режим работы фичи.
 *
 */
internal class AccountTypeViewImpl(
    private val binding: AuthRegistrationAccountTypeBinding,
    uiConfig: GeneralAuthUiConfig,
    mode: AuthMode,
) : BaseMviView<Model, Event>(), AccountTypeView {

    /**
     * Runs once on construction, before any model reaches the renderer.
     */
    init {
        val context = binding.root.context

        // When the gradient is disabled, the layout keeps its own background.
        if (uiConfig.isGradientEnabled) {
            binding.authGradient.background = SbisLinearGradientDrawable.createBrandGradient(context)
        }
        binding.authRegistrationToolbar.content = SbisTopNavigationContent.SmallTitle(mode.accountType.screenTitle)
        // A method reference works here because dispatchBackClick takes the clicked View.
        binding.authRegistrationToolbar.setBackClickListener(::dispatchBackClick)

        // Item spacing is the M offset converted to pixels with the root view's context.
        binding.authRegistrationContainer.authRegTypesList.addItemDecoration(
            LinearSpaceItemDecoration(Offset.M.getDimenPx(context))
        )
    }

    /**
     * Each inner block runs on the first render and then only when its selected field differs from
     * the previous model.
     */
    override val renderer: ViewRenderer<Model> = diff {
        diff(get = Model::data) {
            with(binding.authRegistrationContainer.authRegTypesList) {
                setListData(it)
                setBackgroundColor(Color.TRANSPARENT)
            }
        }
        diff(get = Model::isTopPaddingNeeded) {
            // Padding is applied only for true; a later false does not reset padding set earlier.
            if (it) {
                binding.authRegistrationContainer.authRegTypesList.setTopPadding(
                    Offset.M.getDimenPx(binding.root.context)
                )
            }
        }
    }

    /**
     * The View argument exists only to fit setBackClickListener and is not read.
     */
    private fun dispatchBackClick(view: View) {
        dispatch(Event.OnClickBackButton)
    }
}
