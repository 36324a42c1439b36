package ru.gardetra.sbis.edo.additional_fields.mode.edit.picker

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.time_picker.NumberPickerWithoutDividers
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsFragmentTimePickerBinding
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment

/**
 * Диалоговый фрагмент для показа числового пикера с точностью до минут.
 */
internal class TimePickerFragment : BaseAlertDialogFragment() {

    /**
     * Слушатель выбора времени для пикера.
     */
    interface Listener {

        /**
         * Обработчик выбора времени в пикере.
         * Время [Time] равно null при нажатии на отрицательную кнопку.
         *
         * @param time Время
         */
        fun onTimePicked(time: Time?)
    }

    /**
     * Модель времени для предзаполнения значений в числовые пикеры открываемого фрагмента.
     *
     * @property hours Часы
     * @property minutes Минуты
     */
    @Parcelize
    data class Time(
        val hours: Int,
        val minutes: Int,
    ) : Parcelable

    /**
     * Set in addContent and cleared in onDestroyView. The !! uses below assume the view is still
     * alive.
     */
    private var binding: EdoaddfieldsFragmentTimePickerBinding? = null
    /**
     * Read from arguments in onCreate. Null makes both pickers start at 0, giving 00:00.
     */
    private var timeValue: Time? = null

    /**
     * The listener is searched in this order: outer listener, target fragment, parent fragment,
     * activity. Both button handlers use the same order.
     */
    override fun hasListener(): Boolean {
        return (outerListenerOrNull as? Listener
            ?: targetFragment as? Listener
            ?: parentFragment as? Listener
            ?: activity as? Listener) != null
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Fragment arguments survive recreation, so the initial time is restored after a
        // configuration change.
        timeValue = arguments?.getParcelable(VALUE)
    }

    override fun addContent(view: View) {
        binding = EdoaddfieldsFragmentTimePickerBinding.inflate(
            requireActivity().layoutInflater,
            view.findViewById<ViewGroup>(ru.gardetra.sbis.modalwindows.R.id.modalwindows_alert_content_container),
            true
        )
        // Hours range over 0..23 and minutes over 59, both from 0. A field missing from the time
        // defaults to 0.
        binding!!.edoaddfieldsCreateHoursPicker.initNumberPicker(timeValue?.hours ?: 0, 23)
        binding!!.edoaddfieldsCreateMinutesPicker.initNumberPicker(timeValue?.minutes ?: 0, 59)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    /**
     * wrapSelectorWheel lets the wheel roll from the maximum back to 0. Blocking descendant focus
     * keeps the picker's child views from taking focus.
     */
    private fun NumberPickerWithoutDividers.initNumberPicker(value: Int, maxValue: Int) {
        minValue = 0
        this.maxValue = maxValue
        this.value = value
        wrapSelectorWheel = true
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
    }

    /**
     * Обрабатывает нажатие на кнопку "Ок", получает выбранные значение из пикеров и передаёт их в слушатель
     */
    override fun onPositiveButtonClick() {
        (outerListenerOrNull as? Listener
            ?: targetFragment as? Listener
            ?: parentFragment as? Listener
            ?: activity as? Listener)
            ?.also { listener ->
                listener.onTimePicked(
                    Time(
                        binding!!.edoaddfieldsCreateHoursPicker.value,
                        binding!!.edoaddfieldsCreateMinutesPicker.value
                    )
                )
            }
        // The dialog is dismissed even when no listener is found, and the picked time is then
        // dropped.
        dismiss()
    }

    /**
     * Обрабатывает нажатие на отрицательную кнопку, передаёт в слушатель null.
     */
    override fun onNegativeButtonClick() {
        (outerListenerOrNull as? Listener
            ?: targetFragment as? Listener
            ?: parentFragment as? Listener
            ?: activity as? Listener)
            ?.onTimePicked(null)
        // The dialog is dismissed whether or not a listener received null.
        dismiss()
    }

    companion object {

        private const val VALUE = "TIME_VALUE"

        /**
         * Создаёт новый экземпляр фрагмента
         *
         * @param timeValue      значение времени
         * @param okStringRes    текст кнопки Ок
         * @param closeStringRes текст кнопки Отмена
         */
        fun newInstance(
            timeValue: Time?,
            okStringRes: String,
            closeStringRes: String,
        ): TimePickerFragment {
            val dialog = TimePickerFragment()
            val args = Bundle()
            // A null time is stored as is, and the pickers then open at 00:00.
            args.putParcelable(VALUE, timeValue)
            dialog.arguments = args
            dialog.requestNegativeButton(closeStringRes)
            dialog.requestPositiveButton(okStringRes)
            return dialog
        }
    }
}
