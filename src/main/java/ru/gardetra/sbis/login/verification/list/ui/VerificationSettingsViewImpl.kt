/*
 * Renders the verification-settings screen state onto a view binding and turns user clicks into
 * view events. The renderer compares each model field with the value last rendered and calls only
 * the matching process method, so each widget is updated on its own. The init block attaches the
 * toolbar, type-switcher and FAB listeners once, at construction, and every handler dispatches
 * through BaseMviView. Contact rows are rebuilt as a whole list whenever the contacts field
 * changes, and each row dispatches a confirm event carrying its own contact.
 */
package ru.gardetra.sbis.login.verification.list.ui

import android.view.View
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.DividerConfig
import ru.gardetra.sbis.list.view.section.Options as ListOptions
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.login.common.data.repository.verify.LoginType
import ru.gardetra.sbis.login.verification.R
import ru.gardetra.sbis.login.verification.databinding.AuthVerificationSettingsFragmentBinding
import ru.gardetra.sbis.login.verification.list.ui.data.ContactUiItem
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.auth_settings.R as AuthSettingsR

/**
 * Вью настроек подтверждения контактов.
 */
internal class VerificationSettingsViewImpl(
    private val binding: AuthVerificationSettingsFragmentBinding,
) : BaseMviView<VerificationSettingsView.Model, VerificationSettingsView.Event>(),
    VerificationSettingsView {

    /**
     * Each diff entry calls its setter only when the selected model value differs from the
     * previous render, so an unchanged contacts list does not reset the list view.
     */
    override val renderer: ViewRenderer<VerificationSettingsView.Model> = diff {
        diff(get = VerificationSettingsView.Model::isSwitcherShown, set = ::processSwitcherVisible)
        diff(get = VerificationSettingsView.Model::isContactsShown, set = ::processContactsVisible)
        diff(get = VerificationSettingsView.Model::currentLoginType, set = ::processCurrentLoginType)
        diff(get = VerificationSettingsView.Model::switcherTextColor, set = ::processSwitcherTextColor)
        diff(get = VerificationSettingsView.Model::isFabShown, set = ::processFabVisible)
        diff(get = VerificationSettingsView.Model::contacts, set = ::processContacts)
        diff(get = VerificationSettingsView.Model::isInProgress, set = ::processInProgress)
    }

    init {
        // The title comes from the auth-settings module's string resources, not this module's R.
        binding.avSettingsToolbar.apply {
            content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Res(AuthSettingsR.string.as_enter))
            setBackClickListener(::onBackClick)
        }
        binding.avSettingsTypeSwitcher.setOnClickListener(::onTypeSwitcherClick)
        binding.avSettingsFab.apply {
            setIcon(SabyIcon.Icon.roundPlus)
            setOnClickListener(::onFabClick)
        }
    }

    //region event handlers
    private fun onTypeSwitcherClick(view: View) {
        dispatch(VerificationSettingsView.Event.TypeClicked)
    }

    private fun onFabClick(view: View) {
        // Passes null, unlike a row click, which passes its own item, so confirmation starts
        // without a chosen contact.
        dispatch(VerificationSettingsView.Event.ConfirmContact(null))
    }

    private fun onBackClick(view: View) {
        dispatch(VerificationSettingsView.Event.NavigateBack)
    }
    //endregion

    //region process methods
    private fun processContacts(contacts: List<ContactUiItem>) {
        // The full list is replaced on every call; each row's click lambda captures that row's
        // ContactUiItem, so a tap confirms exactly the contact shown.
        binding.avList.setListData(
            Plain(
                contacts.map { contact ->
                    BindingItem(
                        item = contact,
                        layoutId = R.layout.auth_verification_settings_contact_item,
                        options = Options(
                            clickAction = { dispatch(VerificationSettingsView.Event.ConfirmContact(contact)) },
                        )
                    )
                },
                options = ListOptions(
                    hasDividers = true,
                    hasTopMargin = false,
                    hasBottomMargin = false,
                    dividerConfig = DividerConfig.Enabled(true, true, true)
                )
            )
        )
    }

    private fun processContactsVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden list takes no layout space.
        binding.avList.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun processCurrentLoginType(type: LoginType?) {
        // A null login type, or a type without a title, leaves the switcher with empty text
        // instead of null.
        binding.avSettingsTypeSwitcher.text = type?.title?.getString(binding.root.context).orEmpty()
    }

    private fun processFabVisible(visible: Boolean) {
        binding.avSettingsFab.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun processInProgress(isInProgress: Boolean) {
        // The loader is shown only while isInProgress is true; other widgets stay as rendered.
        binding.avSettingsLoader.visibility = if (isInProgress) View.VISIBLE else View.GONE
    }

    private fun processSwitcherTextColor(color: SbisColor) {
        // The SbisColor is resolved against the root view's context each time the color changes.
        binding.avSettingsTypeSwitcher.setTextColor(color.getColor(binding.root.context))
    }

    private fun processSwitcherVisible(visible: Boolean) {
        binding.avSettingsTypeSwitcher.visibility = if (visible) View.VISIBLE else View.GONE
        // The divider shares the switcher's visibility, so it is never left showing on its own.
        binding.avSettingsDivider.visibility = if (visible) View.VISIBLE else View.GONE
    }
    //endregion
}
