package ru.gardetra.sbis.design.input_view_ext.date.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.findViewTreeLifecycleOwner
import java.util.Calendar
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.input_view_ext.date.base.api.BaseDateInputApi
import ru.gardetra.sbis.design.input_view_ext.date.base.api.DateInputMode
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.design.utils.isDebug
import timber.log.Timber

/**
 * Базовое поведение для дата- и период-инпутов.
 * Не используется напрямую.
 *
 */
abstract class BaseDateInput(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), BaseDateInputApi {

    /**
     * Режим ввода дат
     */
    override var mode: DateInputMode = DateInputMode.HYBRID
        set(value) {
            // Assigning the current mode does not call onModeChanged.
            if (field == value) return
            field = value
            onModeChanged()
        }

    /**
     * Вызывается при изменении режима [mode]
     */
    abstract fun onModeChanged()

    /**
     * Вызывается для обработки результатов возврата из диалога выбора периода [openPeriodPicker]
     */
    abstract val periodPickerResultListener: FragmentResultListener

    /**
     * Открывает диалог выбора периода
     * @param pickerFeature непосредственное обращение к фиче выбора периода
     * @param fragmentManager для запуска фрагмента
     * @param startDate начальная дата периода [Calendar]
     * @param endDate конечная дата периода [Calendar]
     */
    abstract fun openPeriodPicker(
        pickerFeature: SbisPeriodPickerFeature,
        fragmentManager: FragmentManager,
        startDate: Calendar?,
        endDate: Calendar?
    )

    /**
     * Дополнительный ключ для удобного использования [SbisPeriodPickerFeature]
     */
    private var pickerRequestKey: String = ""

    /**
     * Фича для отображения диалога выбора периода [SbisPeriodPickerFeature]
     */
    private var periodPickerFeature: SbisPeriodPickerFeature? = null

    /**
     * Построить ключ по-умолчанию для [SbisPeriodPickerFeature]
     */
    private fun buildPickerRequestKey(): String {
        // A view without an id gets an empty key. getPickerRequestKey rebuilds while the key is
        // blank, so a call after an id is set still produces a real key.
        if (id == View.NO_ID) {
            safeThrow(IllegalStateException("The view id must not be ${View.NO_ID} for correct work."))
            return ""
        }
        // For example, id 42 gives "sbisPeriodPickerRequestKey42". Views sharing an id under one
        // FragmentManager share a key, so the later registration replaces the earlier listener.
        return "sbisPeriodPickerRequestKey$id"
    }

    /**
     * Изменяет ключ [BaseDateInput.pickerRequestKey] и устанавливает его в tag
     */
    private fun setPickerRequestKey(value: String) {
        pickerRequestKey = value
        // Overwrites any tag set on this view elsewhere.
        tag = value
    }

    /**
     * Ключ для механизма [SbisPeriodPickerFeature].
     * Если ключ не задан, строится по id view.
     *
     * @see [BaseDateInputApi.setPeriodPickerRequestKey]
     */
    fun getPickerRequestKey(): String {
        // A blank key passed to setPeriodPickerRequestKey also falls back to the id-based key
        // here.
        if (pickerRequestKey.isBlank()) {
            setPickerRequestKey(buildPickerRequestKey())
        }
        return pickerRequestKey
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updatePeriodPickerResultListener(pickerRequestKey = getPickerRequestKey())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A null new key with the current key as the old one only clears the listener, so no
        // results arrive while detached.
        updatePeriodPickerResultListener(null, getPickerRequestKey())
    }

    /**
     * Устанавливает ключ пикера.
     * При изменении ключа пикера, перезаписывает tag
     * @see BaseDateInput.setPickerRequestKey
     * @param key Ключ для SbisPeriodPickerFeature
     */
    override fun setPeriodPickerRequestKey(key: String) {
        // Read through the getter so the old key matches what onAttachedToWindow registered,
        // including an id-based key.
        val oldKey = getPickerRequestKey()
        if (oldKey != key) {
            setPickerRequestKey(key)
            // While detached, only the key is stored; onAttachedToWindow registers it later.
            if (isAttachedToWindow) {
                updatePeriodPickerResultListener(
                    pickerRequestKey = key,
                    oldPickerRequestKey = oldKey
                )
            }
        }
    }

    /**
     * Устанавливает фичу выбора периода
     * @param periodPickerFeature фича для пикера периода
     */
    override fun setSbisPeriodPickerFeature(periodPickerFeature: SbisPeriodPickerFeature?) {
        this.periodPickerFeature = periodPickerFeature
    }

    /**
     * Выполняет расширение лямбды с параметром в виде фрагмент-менеджера
     * @param action лямбда с фрагмент-менеджером
     */
    private fun executeOnFragmentManager(action: FragmentManager.() -> Unit) {
        // Outside a fragment or activity host this throws; the error is logged and the action is
        // skipped.
        val fragmentManager = try {
            FragmentManager.findFragmentManager(this)
        } catch (throwable: IllegalStateException) {
            Timber.e(throwable)
            return
        }
        fragmentManager.action()
    }

    /**
     * Переустанавливает слушатель результата диалога выбора периода [SbisPeriodPickerFeature]
     * @param pickerRequestKey ключ текущего использования фичи выбора периода в приложении
     * @param oldPickerRequestKey ключ предыдущего использования для очистки
     */
    private fun updatePeriodPickerResultListener(
        pickerRequestKey: String?,
        oldPickerRequestKey: String? = null
    ) {
        executeOnFragmentManager {
            val lifecycleOwner = this@BaseDateInput.findViewTreeLifecycleOwner()
            // Without a lifecycle owner nothing is cleared or set, not even the old key.
            if (lifecycleOwner != null) {
                // Удаляем слушателя с предыдущим ключом
                if (oldPickerRequestKey != null) {
                    // Cleared first so results sent under the old key stop reaching this view.
                    clearFragmentResultListener(oldPickerRequestKey)
                }
                // Добавляем слушателя только если ключ не null
                if (pickerRequestKey != null) {
                    // Bound to the lifecycle owner, so FragmentManager drops the listener when
                    // that lifecycle is destroyed.
                    setFragmentResultListener(
                        pickerRequestKey,
                        lifecycleOwner,
                        periodPickerResultListener
                    )
                }
            }
        }
    }

    /**
     * Открывает диалог выбора периода с установленной фичей, если она задана
     */
    fun openPeriodPicker(
        startDate: Calendar?,
        endDate: Calendar? = startDate
    ) {
        val pickerFeature = periodPickerFeature
        if (pickerFeature == null) {
            val error = IllegalStateException("Required value was null")
            // Debug builds fail fast. Other builds log the error and do not open the picker.
            if (isDebug()) throw error
            Timber.e(error)
            return
        }
        executeOnFragmentManager {
            openPeriodPicker(pickerFeature, this, startDate, endDate)
        }
    }
}
