/*
 * A full-screen dialog where each typed character is passed to the call's RTC client through
 * sendTones. onCreateDialog configures the window, onCreateView inflates the binding, and
 * onViewCreated freezes the call screen, wires the listeners and binds the phone panel to the IME
 * delegate. onStart then keeps the screen immersive, attaches the delegate to the decor view and
 * opens the keyboard. Every close path goes through imePanel.startClosing, whose callback does the
 * actual dismiss. onDestroyView releases both delegates before it drops the binding.
 */
package ru.gardetra.sbis.videocall.ui.sip_dial

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.data.telecom.VideoCallManagerImpl
import ru.gardetra.sbis.videocall.databinding.VideocallSipDialFragmentBinding
import ru.gardetra.sbis.videocall.ui.inCallTheme

/**
 * Диалог набора номера во время звонка: каждая введённая цифра отправляется в звонок тоном.
 *
 * Показывается через `showNow()`. Цвета берутся из темы звонка (`inCallTheme()`),
 * нажатие по корневой области закрывает диалог.
 *
 * Скрытие клавиатуры при закрытии инкапсулировано в [SipDialerImePanelDelegate].
 */
internal class SipDialerFragment : DialogFragment() {

    /**
     * Holds the field's previous text so afterTextChanged can compare lengths. Null counts as
     * length 0.
     */
    private var lastText: String? = null

    private var viewHolder: VideocallSipDialFragmentBinding? = null

    private val callScreenFreeze = SipDialerCallScreenFreezeDelegate()

    /**
     * This runs as the delegate's closing callback, possibly after the fragment is detached. That
     * is why it checks isAdded first and dismisses allowing state loss.
     */
    private val imePanel = SipDialerImePanelDelegate {
        if (isAdded) dismissAllowingStateLoss()
    }

    /**
     * This does not dismiss directly. The delegate gets the field and the window, and it calls the
     * dismiss callback when it is done.
     */
    private fun closeDialer() {
        imePanel.startClosing(viewHolder?.videocallSipDialPhoneNumber, dialog?.window)
    }

    private fun initListeners() {
        viewHolder?.root?.setOnClickListener { closeDialer() }
        viewHolder?.videocallSipDialClose?.setOnClickListener { closeDialer() }
        viewHolder?.videocallSipDialPhoneNumber?.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                private var insertStart = 0
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The start value is where the new characters begin. afterTextChanged uses it
                    // to pick the typed digit.
                    insertStart = start
                }
                override fun afterTextChanged(s: Editable?) {
                    val previousLength = lastText?.length ?: 0
                    lastText = s?.toString()
                    val newText = s?.toString()
                    if (newText != null) {
                        // A tone is sent only when the text grows by exactly one character. For
                        // example, "13" becoming "123" has start 1, so '2' is sent. Pasting "45"
                        // into "12" or deleting text sends nothing.
                        if (newText.length == previousLength + 1) {
                            val digit = newText[insertStart]
                            VideoCallManagerImpl.getInstance().rtcClient.sendTones(digit)
                        }
                    }
                }
            })
            // The Done action closes the dialer and consumes the event. Returning false lets other
            // actions keep their default handling.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    closeDialer()
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * The keyboard is requested twice: once from the field's input-connection callback and once by
     * a posted show request. The ready flag is reset first.
     */
    private fun showKeyboardWhenReady() {
        viewHolder?.videocallSipDialPhoneNumber?.let { editText ->
            editText.resetInputReadyFlag()
            editText.requestFocus()
            editText.onInputConnectionReady = {
                KeyboardUtils.showKeyboard(editText)
            }
            KeyboardUtils.showKeyboardPost(editText)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.VideocallSipDialerDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.let(::configureSipDialerWindow)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding stays in viewHolder until onDestroyView clears it, so all later access is
        // null-safe.
        return VideocallSipDialFragmentBinding.inflate(inflater, container, false).also { viewHolder = it }.root
    }

    override fun onDestroyView() {
        imePanel.release()
        callScreenFreeze.unfreeze()
        viewHolder = null
        super.onDestroyView()
    }

    /**
     * The inflater is wrapped with the in-call theme, so every view inflated here picks up the
     * call colours.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.inCallTheme(inflater.context)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        callScreenFreeze.keepImmersive(requireActivity(), dialog?.window)
        dialog?.window?.decorView?.let { decorView ->
            imePanel.attachToWindow(decorView)
        }
        showKeyboardWhenReady()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callScreenFreeze.freeze(requireActivity(), dialog?.window)
        initListeners()
        viewHolder?.videocallPhonePanel?.let { panel ->
            imePanel.bind(panel)
        }
    }

    companion object {
        fun showNow(fm: FragmentManager, tag: String) {
            // If a fragment with this tag already exists, the call does nothing. showNow commits
            // synchronously, so a quick repeat call finds the first dialog.
            if (fm.findFragmentByTag(tag) != null) return
            SipDialerFragment().showNow(fm, tag)
        }
    }
}

/**
 * Sets the window edge-to-edge with a transparent navigation bar. ADJUST_NOTHING keeps the
 * keyboard from resizing the layout, and STATE_VISIBLE asks for the keyboard when the window
 * shows.
 */
internal fun configureSipDialerWindow(window: Window) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    window.setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
    )
    window.navigationBarColor = Color.TRANSPARENT
}
