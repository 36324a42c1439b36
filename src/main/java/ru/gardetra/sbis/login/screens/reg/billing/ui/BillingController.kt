/*
 * Drives the billing registration screen by wiring the fragment, the store and the router
 * together. The store is obtained through the fragment, and the router gets a navigator bound to
 * that fragment. Each time the fragment gets a new view lifecycle, a BinderLifecycleObserver is
 * registered for it. On view creation that observer feeds view events through toIntent into the
 * store, store states through toModel into the view, and store labels into consume. consume turns
 * labels into router calls or direct edits of input views. A fragment result carrying the chosen
 * organisation is written straight into the name, INN and KPP inputs, bypassing the store.
 */
package ru.gardetra.sbis.login.screens.reg.billing.ui

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStore
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStore.Intent
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStore.Label
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStore.State
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStoreFactory
import ru.gardetra.sbis.login.screens.reg.billing.ui.BillingView.Event
import ru.gardetra.sbis.login.screens.reg.billing.ui.BillingView.Model
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Компонент, управляющий [BillingFragment].
 *
 * @param fragment       Фрагмент, поддержкой которого занимается данный контроллер.
 * @param viewFactory    Фабрика для создания экранного представления.
 * @param storeFactory   Фабрика стора.
 * @param router         Навигация экрана.
 */
internal class BillingController @AssistedInject constructor(
    @Assisted private val fragment: BillingFragment,
    @Assisted viewFactory: (View) -> BillingView,
    private val storeFactory: BillingStoreFactory,
    private val router: BillingRouter
) {

    /**
     * Стор экрана биллинга.
     */
    internal val store: BillingStore = fragment.provideStore { storeFactory.create() }

    /**
     * The store property is declared above this block, so it is already initialised here; the
     * observers created below read controller.store.
     */
    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // observeForever is not bound to any lifecycle, so every non-null view lifecycle owner
        // emitted gets its own observer. A null owner, emitted after the view is destroyed, is
        // skipped by the safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(
                BinderLifecycleObserver(
                    viewFactory = viewFactory,
                    fragment = fragment,
                    mode = BinderLifecycleMode.CREATE_DESTROY,
                    controller = this
                )
            )
        }

        // The same key names both the result request and the bundle entry that holds the selected
        // organisation.
        fragment.setFragmentResultListener("SELECT_ORG_RESULT") { _, result ->
            val authOrganization =
                result.getParcelableUniversally<SelectOrgStore.AuthOrganization>("SELECT_ORG_RESULT")
            // If the parcel is absent, nothing happens; if the view no longer exists,
            // fragment.view is null and the result is dropped.
            authOrganization?.let { organization ->
                fragment.view?.apply {
                    // These views must exist in the layout, since insertValue asserts non-null on
                    // the lookup.
                    insertValue(this, R.id.auth_organisation_title, organization.name)
                    insertValue(this, R.id.auth_inn, organization.inn)
                    insertValue(this, R.id.auth_kpp, organization.kpp)
                }
            }
        }
    }

    /**
     * Обарботка лейблов из стора.
     */
    internal fun consume(label: Label) {
        when (label) {
            is Label.UpdateProgress -> {
                // true shows the progress dialog, false hides it.
                if (label.value) router.showProgressDialog()
                else router.hideProgressDialog()
            }
            Label.NavigateBack -> router.navigateBack()
            is Label.Error -> {
                // Falls back to message when localizedMessage is null; both can be null, so
                // showErrorDialog may receive null.
                val errorMessage = label.error.localizedMessage ?: label.error.message
                router.showErrorDialog(errorMessage)
            }
            is Label.ShowSelectOrgPanel -> router.showSelectOrgPanel(label.type)
            is Label.SetupFio -> {
                // The FIO value is applied only when the field exists and is visible; a hidden
                // field keeps its previous text.
                fragment.view?.apply {
                    findViewById<TextInputView>(R.id.auth_fio)
                        ?.takeIf { it.isVisible }
                        ?.value = label.value
                }
            }
            is Label.ShowErrorDialogWith -> router.showErrorDialog(label.message.getString(fragment.requireContext()))
        }
    }

    @Suppress("SameParameterValue")
    private fun insertValue(root: View, id: Int, value: String?) {
        // A null value leaves the field untouched, so an organisation without a KPP keeps whatever
        // KPP text was already shown.
        if (value != null) {
            // findViewById returns null for a missing id, and the !! then throws; the precondition
            // is that root contains a BaseInputView with this id.
            root.findViewById<BaseInputView>(id)!!.value = value
        }
    }

    /**
     * Преобразование событий, поступающих из экранного представления, в намерения к стору.
     */
    internal fun toIntent(event: Event): Intent {
        // Each view event maps to one store intent; value events carry their text unchanged.
        return when (event) {
            is Event.OnCompanyValueChanged -> Intent.OnCompanyValueChanged(event.value)
            is Event.OnInnValueChanged -> Intent.OnInnValueChanged(event.value)
            is Event.OnKppValueChanged -> Intent.OnKppValueChanged(event.value)
            is Event.OnDataInserted -> Intent.OnDataInserted(event.companyName, event.inn, event.kpp)
            // The back click goes to the store rather than the router; the store answers with a
            // NavigateBack label handled in consume.
            Event.OnClickBackButton -> Intent.NavigateBack
            Event.OnSelectOrgClicked -> Intent.OnSelectOrgClicked
        }
    }

    /**
     * Преобразование состояния стора в данные для отображения на экранном представлении.
     */
    internal fun toModel(state: State): Model {
        // isInProgress drives two fields at once: for example, true gives read-only inputs and an
        // IN_PROGRESS button, while false gives editable inputs and an ENABLED button.
        return Model(
            isReadOnlyFields = state.isInProgress,
            buttonState = if (state.isInProgress) SbisButtonState.IN_PROGRESS else SbisButtonState.ENABLED,
            isOrgNameShown = state.isOrgNameShown,
            isFioShown = state.isFioShown,
            isKppShown = state.isKppShown,
            isInnShown = state.isInnShown,
            isInnDirectory = state.isInnDirectory,
            innLength = state.innMaxLength,
            innStatus = state.innStatus.toValidationStatus(fragment.requireContext()),
            kppStatus = state.kppStatus.toValidationStatus(fragment.requireContext()),
            orgNameStatus = state.orgNameStatus.toValidationStatus(fragment.requireContext())
        )
    }

    /**
     * Example: a description of "" or "  " becomes Default with a single space, while any
     * non-blank text becomes Error carrying that text.
     */
    private fun PlatformSbisString.toValidationStatus(context: Context): ValidationStatus {
        val stringDescription = getString(context)
        return when {
            stringDescription.isBlank() -> ValidationStatus.Default(VALIDATION_EMPTY_STATUS)
            else -> ValidationStatus.Error(stringDescription)
        }
    }

    companion object {
        private const val VALIDATION_EMPTY_STATUS = " "
    }
}
