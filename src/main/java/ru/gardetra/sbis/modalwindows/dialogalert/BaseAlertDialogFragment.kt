package ru.gardetra.sbis.modalwindows.dialogalert

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import java.io.Serializable
import ru.gardetra.sbis.modalwindows.R

/**
 * Базовый диалог: заголовок, содержимое, которое добавляет наследник в [addContent], и кнопки
 * "да"/"нет". Параметры диалога хранятся в его аргументах и переживают пересоздание.
 */
abstract class BaseAlertDialogFragment : DialogFragment() {

    /**
     * Фабрика получателя событий диалога. Если задана, события получает созданный ею объект, а не
     * родительский фрагмент или activity.
     */
    interface ListenerFactory : Serializable {

        /** Получатель событий диалога [fragment]. */
        fun invoke(fragment: BaseAlertDialogFragment): Any
    }

    /** Есть ли у диалога заголовок. */
    protected val hasTitle: Boolean
        get() = arguments?.getString(KEY_TITLE) != null

    /** Передавать ли события диалога получателю. */
    protected val isEventProcessingRequired: Boolean
        get() = arguments?.getBoolean(KEY_EVENT_PROCESSING_REQUIRED, false) ?: false

    /** Закрывать ли диалог по нажатию "да". */
    protected val isPositiveButtonClosing: Boolean
        get() = arguments?.getBoolean(KEY_POSITIVE_CLOSES, true) ?: true

    /** Добавить содержимое диалога в контейнер [view]. */
    protected abstract fun addContent(view: View)

    /** Нажата кнопка "да". */
    abstract fun onPositiveButtonClick()

    /** Нажата кнопка "нет". */
    abstract fun onNegativeButtonClick()

    /** Сообщает ли диалог о событиях получателю. */
    abstract fun hasListener(): Boolean

    /** Задать заголовок [title]. */
    fun requestTitle(title: String): BaseAlertDialogFragment = apply {
        requireArgs().putString(KEY_TITLE, title)
        view?.findViewById<TextView>(R.id.modalwindows_alert_title)?.let { showTitle(it) }
    }

    /** Показать кнопку "да" с текстом [text]; [closeOnClick] - закрывать ли диалог по нажатию. */
    @JvmOverloads
    fun requestPositiveButton(text: String, closeOnClick: Boolean = true): BaseAlertDialogFragment = apply {
        requireArgs().putString(KEY_POSITIVE, text)
        requireArgs().putBoolean(KEY_POSITIVE_CLOSES, closeOnClick)
    }

    /** Показать кнопку "нет" с текстом [text]. */
    fun requestNegativeButton(text: String): BaseAlertDialogFragment = apply {
        requireArgs().putString(KEY_NEGATIVE, text)
    }

    /** Передавать ли события диалога получателю. */
    fun setEventProcessingRequired(required: Boolean): BaseAlertDialogFragment = apply {
        requireArgs().putBoolean(KEY_EVENT_PROCESSING_REQUIRED, required)
    }

    /** Применять ли в диалоге собственную плотность экрана устройства. */
    fun setUsingCustomDeviceDensity(isUsing: Boolean): BaseAlertDialogFragment = apply {
        requireArgs().putBoolean(KEY_USING_CUSTOM_DEVICE_DENSITY, isUsing)
    }

    /** Задать фабрику получателя событий. */
    fun setListenerFactory(factory: ListenerFactory): BaseAlertDialogFragment = apply {
        requireArgs().putSerializable(KEY_LISTENER_FACTORY, factory)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.modalwindows_sbis_alert_dialog, container, false)
        showTitle(root.findViewById(R.id.modalwindows_alert_title)!!)
        addContent(root.findViewById<ViewGroup>(R.id.modalwindows_alert_content_container)!!)
        val args = requireArgs()
        root.findViewById<Button>(R.id.modalwindows_positive_button)!!.apply {
            isVisible = args.getString(KEY_POSITIVE) != null
            text = args.getString(KEY_POSITIVE)
            setOnClickListener { onPositiveButtonClick() }
        }
        root.findViewById<Button>(R.id.modalwindows_negative_button)!!.apply {
            isVisible = args.getString(KEY_NEGATIVE) != null
            text = args.getString(KEY_NEGATIVE)
            setOnClickListener { onNegativeButtonClick() }
        }
        return root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            resources.getDimensionPixelSize(R.dimen.modalwindows_standard_modal_window_width),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Получатель событий: объект фабрики [setListenerFactory], иначе родительский фрагмент или activity;
     * null, если диалог не сообщает о событиях.
     */
    /**
     * Получатель событий из фабрики [setListenerFactory]; null, если фабрика не задана.
     */
    protected val outerListenerOrNull: Any?
        @Suppress("DEPRECATION")
        get() = (arguments?.getSerializable(KEY_LISTENER_FACTORY) as? ListenerFactory)?.invoke(this)

    protected fun getListener(): Any? {
        if (!hasListener()) return null
        @Suppress("DEPRECATION")
        val factory = arguments?.getSerializable(KEY_LISTENER_FACTORY) as? ListenerFactory
        return factory?.invoke(this) ?: parentFragment ?: activity
    }

    private fun showTitle(titleView: TextView) {
        val title = arguments?.getString(KEY_TITLE)
        titleView.isVisible = title != null
        titleView.text = title
    }

    private fun requireArgs(): Bundle = arguments ?: Bundle().also { arguments = it }

    private companion object {
        const val KEY_TITLE = "ALERT_DIALOG_TITLE"
        const val KEY_POSITIVE = "ALERT_DIALOG_POSITIVE"
        const val KEY_POSITIVE_CLOSES = "ALERT_DIALOG_POSITIVE_CLOSES"
        const val KEY_NEGATIVE = "ALERT_DIALOG_NEGATIVE"
        const val KEY_EVENT_PROCESSING_REQUIRED = "ALERT_DIALOG_EVENT_PROCESSING_REQUIRED"
        const val KEY_LISTENER_FACTORY = "ALERT_DIALOG_LISTENER_FACTORY"
        const val KEY_USING_CUSTOM_DEVICE_DENSITY = "ALERT_DIALOG_USING_CUSTOM_DEVICE_DENSITY"
    }
}
