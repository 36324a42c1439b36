/*
 * Wraps the generated fragment binding for the PIN code screen and exposes its views, while one of
 * three generated input-view bindings is attached later to the view inflated for the chosen
 * CodeInputViewType. Setting viewModel or lifecycleOwner passes the value to the fragment binding
 * at once, but bindInputView copies only their current values into the input binding, so both
 * should be set before it runs. bindInputView also records the inner input widget, which
 * executeOnInputView hands to callbacks. After unbind every binding is released.
 */
package ru.gardetra.sbis.pin_code

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.pin_code.databinding.PinCodeAccessCodeInputViewBinding
import ru.gardetra.sbis.pin_code.databinding.PinCodeBubbleLimitedInputViewBinding
import ru.gardetra.sbis.pin_code.databinding.PinCodeFragmentBinding
import ru.gardetra.sbis.pin_code.databinding.PinCodePasswordInputViewBinding
import ru.gardetra.sbis.pin_code.view.CodeInputViewType

/**
 * Содержит внутри себя generated класс [PinCodeFragmentBinding] и [PinCodeViewModel]
 */
internal class PinCodeViewBinding private constructor(fragmentBinding: PinCodeFragmentBinding) {

    companion object {
        fun inflate(inflater: LayoutInflater): PinCodeViewBinding {
            return PinCodeViewBinding(PinCodeFragmentBinding.inflate(inflater))
        }
    }

    /**
     * Holds the binding created by bindInputView so that unbind can release it; null until then.
     */
    private var inputViewBinding: ViewDataBinding? = null

    private var fragmentBinding: PinCodeFragmentBinding? = fragmentBinding
    /**
     * checkNotNull makes every view getter and setter throw IllegalStateException once unbind has
     * cleared fragmentBinding.
     */
    private val binding get() = checkNotNull(fragmentBinding)

    var viewModel: PinCodeViewModel<*>? = null
        set(value) {
            field = value
            binding.viewModel = value
        }

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            binding.lifecycleOwner = value
        }

    fun bindInputView(inputView: View, codeType: CodeInputViewType) {
        // Each branch copies the viewModel and lifecycleOwner present at this moment; a viewModel
        // assigned afterwards reaches only the fragment binding, leaving the input binding with
        // null.
        inputViewBinding = when (codeType) {
            CodeInputViewType.LIMITED_INPUT_VIEW -> {
                PinCodeBubbleLimitedInputViewBinding.bind(inputView).apply {
                    viewModel = this@PinCodeViewBinding.viewModel
                    lifecycleOwner = this@PinCodeViewBinding.lifecycleOwner
                    this@PinCodeViewBinding.inputView = pinCodeEditText
                }
            }
            CodeInputViewType.DEFAULT_INPUT_VIEW -> {
                PinCodePasswordInputViewBinding.bind(inputView).apply {
                    viewModel = this@PinCodeViewBinding.viewModel
                    lifecycleOwner = this@PinCodeViewBinding.lifecycleOwner
                    this@PinCodeViewBinding.inputView = pinCodePasswordInputView
                }
            }
            CodeInputViewType.ACCESS_CODE_INPUT_VIEW -> {
                PinCodeAccessCodeInputViewBinding.bind(inputView).apply {
                    viewModel = this@PinCodeViewBinding.viewModel
                    lifecycleOwner = this@PinCodeViewBinding.lifecycleOwner
                    this@PinCodeViewBinding.inputView = pinCodeAccessCodeInputView
                }
            }
        }
    }

    /**
     * Util function for executing some callbacks
     * with an inputView corresponding to one defined in the layoutStub of the PinCodeFragment
     */
    inline fun <reified T : View> executeOnInputView(action: T.() -> Unit) {
        // Returns quietly before bindInputView has run; the cast below throws ClassCastException
        // if T is not the type of the widget that bindInputView stored.
        if (inputView == null) return
        with(inputView!! as T) { action() }
    }

    val root: View get() = binding.root
    val pinCodePeriod: SbisTextView get() = binding.pinCodePeriod
    val pinCodeCustomLinkButton: SbisTextView get() = binding.pinCodeCustomLinkButton
    val pinCodeLayout: LinearLayout get() = binding.pinCodeLayout
    val layoutInputView: RelativeLayout get() = binding.layoutInputView
    val layoutStub: ViewStubProxy get() = binding.layoutStub

    internal var inputView: View? = null

    fun unbind() {
        // These two are cleared first because their setters write through binding, which would
        // throw once fragmentBinding is null.
        viewModel = null
        lifecycleOwner = null
        fragmentBinding?.unbind()
        fragmentBinding = null

        inputViewBinding?.unbind()
        inputViewBinding = null
    }
}
