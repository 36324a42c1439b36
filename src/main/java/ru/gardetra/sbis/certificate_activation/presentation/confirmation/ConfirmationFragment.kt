package ru.gardetra.sbis.certificate_activation.presentation.confirmation

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.certificate_activation.presentation.CertificateActivationSupportFragment
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Базовый фрагмент содержимого панели подтверждения операции.
 *
 * Сообщает компоненту активации о паузе и возобновлении экрана подтверждения,
 * а закрытие панели считает отменой операции.
 */
abstract class ConfirmationFragment : Fragment() {

    /**
     * Подтверждение по прежнему сценарию, null если активно сохранённое подтверждение.
     */
    internal val legacyConfirmation: LegacyConfirmationUi?
        get() = connectLegacyConfirmation()

    /**
     * Подключает подтверждение по прежнему сценарию.
     */
    internal fun connectLegacyConfirmation(): LegacyConfirmationUi? =
        findActivationPresentation()?.connectLegacyConfirmation()

    override fun onPause() {
        super.onPause()
        onConfirmationPaused()
    }

    override fun onResume() {
        super.onResume()
        onConfirmationResumed()
    }

    /**
     * Экран подтверждения ушёл с переднего плана.
     */
    open fun onConfirmationPaused() {
        legacyConfirmation?.actions?.onConfirmationFragmentPaused()
    }

    /**
     * Экран подтверждения вернулся на передний план.
     */
    open fun onConfirmationResumed() {
        legacyConfirmation?.actions?.onConfirmationFragmentResumed()
        (parentFragment?.view as? MovablePanel)?.setOnShadowClickListener { onPanelClosed() }
    }

    /**
     * Панель подтверждения закрыта пользователем.
     */
    open fun onPanelClosed() {
        legacyConfirmation?.actions?.onOperationCanceled()
    }

    /**
     * Шапка панели подтверждения с иконкой [icon] и заголовком [title].
     */
    fun getHeaderView(title: String, icon: SabyIcon.Icon): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(SbisTextView(context).apply { setSabyIcon(icon) })
            addView(TextView(context).apply { text = title })
        }
}

/**
 * Ищет представление активации сертификата среди родительских фрагментов.
 */
internal fun Fragment.findActivationPresentation(): CertificateActivationPresentation? {
    var current: Fragment? = parentFragment
    while (current != null) {
        if (current is CertificateActivationSupportFragment) {
            return current.activationPresentation
        }
        current = current.parentFragment
    }
    return null
}
