/*
 * Binds the billing registration layout to an MVI view that renders BillingView.Model and sends
 * BillingView.Event. At construction it may paint the brand gradient, sets up the toolbar, gives
 * the inputs a blank default validation status and wires their edits and clicks to dispatched
 * events. The renderer is a diff over the model, so each setter runs only when its field changes.
 * The INN field is not in the layout at first: the first isInnDirectory render inflates it from a
 * stub, and innField() looks it up by id after that. Continue packs the visible values into one
 * event.
 */
package ru.gardetra.sbis.login.screens.reg.billing.ui

import android.view.View
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.drawables.SbisLinearGradientDrawable
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView
import ru.gardetra.sbis.design.view.input.utils.setOnFieldClickListener
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig
import ru.gardetra.sbis.login.databinding.AuthRegistrationBillingBinding
import ru.gardetra.sbis.login.databinding.AuthRegistrationBillingFieldsBinding

/**
 * Android view implementation for MVIKotlin view representation of [BillingView]
 *
 * @param binding [AuthRegistrationBillingBinding] billing screen view binding
 * @param uiConfig [GeneralAuthUiConfig] ui configuration class
 * @property renderer renderer of [BillingView.Model]
 */
internal class BillingViewImpl(
    private val binding: AuthRegistrationBillingBinding,
    uiConfig: GeneralAuthUiConfig
) : BaseMviView<BillingView.Model, BillingView.Event>(), BillingView {

    /**
     * The run block sets up the views once, at construction, and returns the diff renderer as its
     * value.
     */
    override val renderer: ViewRenderer<BillingView.Model> = run {
        val context = binding.root.context

        if (uiConfig.isGradientEnabled) {
            // Apply brand gradient to the background view
            binding.authGradient.background = SbisLinearGradientDrawable.createBrandGradient(context)
        }

        setupToolbar(binding)
        with(binding.authRegistrationContainer) {
            // One status instance with a single-space text is shared by all three fields, so they
            // start in the same state.
            val defaultStatus = ValidationStatus.Default(" ")
            authFio.validationStatus = defaultStatus
            authKpp.validationStatus = defaultStatus
            authOrganisationTitle.validationStatus = defaultStatus

            authKpp.onValueChanged = { _, input ->
                dispatch(BillingView.Event.OnKppValueChanged(input))
            }

            authFio.onValueChanged = { _, input ->
                dispatch(BillingView.Event.OnCompanyValueChanged(input))
            }

            // Like FIO, the organisation title sends OnCompanyValueChanged, so the store gets one
            // company value from either field. The clear button shows only while the text is not
            // empty.
            authOrganisationTitle.onValueChanged = { view, input ->
                view.isClearVisible = input.isNotEmpty()
                dispatch(BillingView.Event.OnCompanyValueChanged(input))
            }
            // Taps on the title field send OnSelectOrgClicked rather than starting plain text
            // input.
            authOrganisationTitle.bindDirectoryClick()

            authRegContinue.setOnClickListener { onContinueClicked(this, it) }

            // On the first model every setter runs in the order given. The isInnDirectory entry
            // comes first, so the stub is inflated before the innField() calls below look up
            // R.id.auth_inn.
            diff<BillingView.Model> {
                // Inflate INN input field from the stub (text input or directory selection)
                diff(get = { it.isInnDirectory }, set = { inflateInnField(it) })

                diff(get = { it.isFioShown }, set = { authFio.isVisible = it })

                diff(get = { it.innLength }, set = { innField().maxLength = it })

                diff(get = { it.innStatus }, set = { innField().validationStatus = it })

                diff(get = { it.isKppShown }, set = { authKpp.isVisible = it })

                diff(get = { it.isInnShown }, set = { innField().isVisible = it })

                diff(get = { it.isOrgNameShown }, set = { authOrganisationTitle.isVisible = it })

                // The status goes to the organisation title if it is visible, otherwise to FIO.
                // Because the isOrgNameShown entry comes earlier, a visibility change in the same
                // model is already applied here.
                diff(get = { it.orgNameStatus }, set = { findOrgNameField().validationStatus = it })

                diff(get = { it.kppStatus }, set = { authKpp.validationStatus = it })

                diff(get = { it.buttonState }, set = { authRegContinue.state = it })

                diff(
                    get = { it.isReadOnlyFields },
                    set = { readOnly ->
                        authOrganisationTitle.readOnly = readOnly
                        authFio.readOnly = readOnly
                        innField().readOnly = readOnly
                        authKpp.readOnly = readOnly
                    }
                )
            }
        }
    }

    /**
     * Hidden fields go out as null. For example, if KPP is hidden, the event carries name, inn and
     * a null kpp. The name is never null, because findCompanyName always returns a string.
     */
    private fun onContinueClicked(external: AuthRegistrationBillingFieldsBinding, clickedView: View) {
        val innView = innField()
        val name = findCompanyName()
        val inn = innView.value.toString().takeIf { innView.isVisible }
        val kpp = external.authKpp.value
            .toString()
            .takeIf { external.authKpp.isVisible }

        dispatch(
            BillingView.Event.OnDataInserted(
                name,
                inn,
                kpp
            )
        )
    }

    /**
     * Used both for the organisation title and for the INN field when its selection layout is
     * inflated.
     */
    private fun ValueSelectionInputView.bindDirectoryClick() {
        setOnFieldClickListener(
            { _: View -> dispatch(BillingView.Event.OnSelectOrgClicked) },
            true,
            true
        )
    }

    /**
     * The organisation title takes precedence. If it is empty, the FIO text is used, and that can
     * be empty too.
     */
    private fun findCompanyName(): String = with(binding.authRegistrationContainer) {
        val orgName = authOrganisationTitle.value.toString()

        return@with if (orgName.isEmpty()) {
            authFio.value.toString()
        } else {
            orgName
        }
    }

    private fun findOrgNameField(): BaseInputView = with(binding.authRegistrationContainer) {
        authOrganisationTitle.takeIf { it.isVisible } ?: authFio
    }

    /**
     * A ViewStub leaves its parent once it is inflated, so this runs only once. The INN layout is
     * fixed by the first isInnDirectory value, and later changes to it do nothing.
     */
    private fun inflateInnField(isInnDirectory: Boolean) {
        binding.authRegistrationContainer.authInnStub.let { stub ->
            if (stub.parent != null) {
                stub.layoutResource = if (isInnDirectory) R.layout.auth_registration_billing_inn_selection
                else R.layout.auth_registration_billing_inn_text

                // Both INN layouts must have a BaseInputView root, or this cast throws.
                val innField = stub.inflate() as BaseInputView

                innField.validationStatus = ValidationStatus.Default(" ")
                innField.onValueChanged = { view, input ->
                    view.isClearVisible = input.isNotEmpty()
                    dispatch(BillingView.Event.OnInnValueChanged(input))
                }

                (innField as? ValueSelectionInputView)?.bindDirectoryClick()
            }
        }
    }

    /**
     * The !! throws if this is called before the stub has been inflated.
     */
    private fun innField(): BaseInputView = binding.root.findViewById<BaseInputView>(R.id.auth_inn)!!

    /**
     * Sets the small title and sends OnClickBackButton when the back arrow is pressed.
     */
    private fun setupToolbar(binding: AuthRegistrationBillingBinding) = with(binding) {
        authRegistrationToolbar.content = SbisTopNavigationContent.SmallTitle(
                PlatformSbisString.Res(R.string.auth_choose_account_type_registration_label)
            )
        authRegistrationToolbar.setBackClickListener { dispatch(BillingView.Event.OnClickBackButton) }
    }

}
