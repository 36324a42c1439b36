/*
 * Renders ChangeAccountView.Model into the fragment's binding and turns toolbar back clicks into
 * OnClickBackButton events for the store. The diff renderer compares each field with the
 * previously rendered model and updates the list or the loading indicator only when that field
 * changed. Toolbar title and back button are set once, at construction.
 */
package ru.gardetra.sbis.auth_settings.change_account.ui

import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.auth_settings.databinding.AsChangeAccountFragmentBinding
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Базовая реализация [ChangeAccountView]
 */
internal class ChangeAccountViewImpl(
    private val binding: AsChangeAccountFragmentBinding,
    @StringRes titleRes: Int,
    showBackButton: Boolean
) : BaseMviView<ChangeAccountView.Model, ChangeAccountView.Event>(),
    ChangeAccountView {

    override val renderer: ViewRenderer<ChangeAccountView.Model> = diff {
        // The account list is pushed to the list view again only when the accounts value differs
        // from the last rendered one.
        diff(get = ChangeAccountView.Model::accounts, set = { processList(it) })
        // isVisible false hides the indicator with GONE, so it takes no layout space while not
        // loading.
        diff(get = ChangeAccountView.Model::isLoading, set = { binding.asLoading.isVisible = it })
    }

    init {
        with(binding.asToolbar) {
            content = SbisTopNavigationContent.SmallTitle(title = PlatformSbisString.Res(titleRes))
            this.showBackButton = showBackButton
            // dispatch delivers the event to whatever is subscribed to this view's events.
            setBackClickListener { dispatch(ChangeAccountView.Event.OnClickBackButton) }
        }
    }

    private fun processList(data: ListData) {
        binding.asAccountsList.setListData(data)
    }
}
