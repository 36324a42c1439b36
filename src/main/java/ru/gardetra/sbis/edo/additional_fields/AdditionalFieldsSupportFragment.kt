/*
 * Acts as an invisible bridge between picker dialogs and the additional-fields editor. Results
 * arrive through onContentAction, through a fragment-result listener registered in onCreate, or
 * through onTimePicked; they are unpacked from their Bundle, checked for missing values and
 * forwarded to FieldsEditorImpl. The editor and UI host are injected from an
 * AdditionalFieldsComponentImpl that already lives in an ancestor fragment's or the activity's
 * ViewModelStore, found by the optional key given to newInstance. Both are attached to this
 * fragment only between onResume and onPause.
 */
package ru.gardetra.sbis.edo.additional_fields

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.date_picker.DatePickerDialogFragment
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.ListItem
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue
import ru.gardetra.sbis.edo.additional_fields.mode.edit.FieldsEditorImpl
import ru.gardetra.sbis.edo.additional_fields.mode.edit.picker.TimePickerFragment
import ru.gardetra.sbis.edo.additional_fields.mode.edit.picker.ValuePickerFragment

/**
 * Helper fragment that receives picker results and passes them to the fields editor.
 */
internal class AdditionalFieldsSupportFragment : Fragment(), ContentActionHandler, TimePickerFragment.Listener {

    companion object {
        private const val ARG_KEY = "ARG_KEY"

        /**
         * A null key stores nothing, so inject later uses the class-default ViewModel key;
         * arguments are always set, which keeps requireArguments in inject from failing.
         */
        fun newInstance(uniqueInstanceKey: String?): AdditionalFieldsSupportFragment =
            AdditionalFieldsSupportFragment().apply {
                arguments = Bundle().apply {
                    if (uniqueInstanceKey != null) {
                        putString(ARG_KEY, uniqueInstanceKey)
                    }
                }
            }
    }

    /**
     * Stays null until inject finds a component; the handlers reach it through safeRequireEditor,
     * so a missing editor is reported instead of dereferenced.
     */
    @Inject
    @JvmField
    var editor: FieldsEditorImpl? = null

    @Inject
    @JvmField
    var uiHost: AdditionalFieldsUIHostImpl? = null

    /**
     * Each branch reports a missing value through safeThrow and returns without calling the
     * editor, so a partial result never reaches it. Action ids matching no branch fall through the
     * when and are ignored.
     */
    override fun onContentAction(actionId: String, data: Bundle?) {
        if (data == null) {
            safeThrow(IllegalStateException("Data was null"))
            return
        }
        val editor = safeRequireEditor() ?: return

        when (actionId) {
            "TEXT_VALUE_SELECTION_FRAGMENT" -> {
                val selectedItems = data.getParcelableUniversally("SELECTED_VALUES", ValuePickerFragment.Result::class.java)?.safeAsList<ListItem>()
                    ?: return safeThrow(IllegalStateException("Selected items not found"))
                editor.onSelectableListItemsPicked(selectedItems)
            }
            "BOOLEAN_VALUE_SELECTION_FRAGMENT" -> {
                val result = data.getParcelableUniversally("SELECTED_VALUES", ValuePickerFragment.Result::class.java)
                    ?: return safeThrow(IllegalStateException("Selected values not found"))
                val selectedItem = result.safeAsList<Any>()
                    ?.firstOrNull() as BooleanValue? ?: return safeThrow(IllegalStateException("Selected boolean not found"))
                editor.onBooleanPicked(selectedItem)
            }
            DatePickerDialogFragment.RESULT_KEY -> {
                // The date picker returns its period with the key it was opened with.
                @Suppress("DEPRECATION")
                val period = data.getSerializable(DatePickerDialogFragment.RESULT_KEY) as? Period
                    ?: return safeThrow(IllegalStateException("Picked period was null"))
                // The receiver id separates a single-date request from a period request; for a
                // single date only dateFrom is read and its time passed on, and dateTo is ignored.
                when (data.getString(DatePickerDialogFragment.RESULT_RECEIVER_ID_KEY)) {
                    FieldsEditorImpl.DATE_PICKER_KEY -> {
                        val date = period.dateFrom ?: return safeThrow(IllegalStateException("Picked date was null"))
                        editor.onDatePicked(date.time)
                    }
                    FieldsEditorImpl.DATE_PERIOD_PICKER_KEY -> {
                        val startDate = period.dateFrom
                            ?: return safeThrow(IllegalStateException("Picked date from not found"))
                        val endDate = period.dateTo
                            ?: return safeThrow(IllegalStateException("Picked date to not found"))
                        editor.onDatePeriodPicked(startDate, endDate)
                    }
                    else -> safeThrow(IllegalStateException("Unknown date picker key"))
                }
            }
            "sbisPeriodPickerRequestKey" -> {
                // The period picker stores its range under one of two keys; which key is present,
                // not the range contents, chooses single date or period, and getRange depends on
                // this containsKey check.
                when {
                    data.containsKey("date_picker_key") -> {
                        val value = data.getRange("date_picker_key").start
                            ?: return safeThrow(IllegalStateException("Picked date was null"))
                        editor.onDatePicked(value.time)
                    }
                    data.containsKey("date_period_picker_key") -> {
                        val range = data.getRange("date_period_picker_key")
                        val startDate = range.start
                            ?: return safeThrow(IllegalStateException("Picked date from not found"))
                        val endDate = range.end
                            ?: return safeThrow(IllegalStateException("Picked date to not found"))
                        editor.onDatePeriodPicked(startDate, endDate)
                    }
                    else -> safeThrow(IllegalStateException("Picked period was null"))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Results that child fragments post under this request key are routed into onContentAction
        // with the key as actionId, so they land in the "sbisPeriodPickerRequestKey" branch;
        // binding the listener to this fragment's lifecycle removes it on destroy.
        childFragmentManager.setFragmentResultListener("sbisPeriodPickerRequestKey", this) { key, result ->
            onContentAction(key, result)
        }
        // Runs after the listener is registered; a later call does nothing once the editor is set.
        inject()
    }

    override fun onDestroy() {
        editor?.clearFacesSelectionComponent()
        super.onDestroy()
    }

    override fun onTimePicked(value: TimePickerFragment.Time?) {
        val editor = safeRequireEditor() ?: return
        // Hours and minutes are narrowed to Short, so hours 14 and minutes 5 become TimeValue(14,
        // 5); a null pick is forwarded to the editor as null rather than dropped.
        val result = if (value != null) TimeValue(value.hours.toShort(), value.minutes.toShort()) else null
        editor.onTimePicked(result)
    }

    override fun onPause() {
        uiHost?.detach()
        // Detaching here and reattaching in onResume keeps both objects from holding this fragment
        // while it is not resumed.
        editor?.detach()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        uiHost?.attachTo(this)
        editor?.attachTo(this)
    }

    /**
     * Callers check containsKey before calling this.
     */
    private fun Bundle.getRange(key: String): SbisPeriodPickerRange =
        getParcelableUniversally(key, SbisPeriodPickerRange::class.java)!!

    // Looks the component up through the parent fragments first, then in the activity.
    internal fun inject() {
        // Already injected, so the lookup and the attach or detach below are skipped.
        if (editor != null) return

        val key = requireArguments().getString(ARG_KEY)
        var parent = parentFragment
        var component: AdditionalFieldsComponentImpl? = null
        // Walks up the ancestors, nearest first, and stops at the first whose ViewModelStore
        // already holds the component; where it is absent, the throwing factory fails, runCatching
        // turns that into null and the walk goes on.
        while (parent != null && component == null) {
            component =
                runCatching {
                    val provider =
                        if (key != null) {
                            ViewModelProvider(parent!!, requireFactory())[key, AdditionalFieldsComponentImpl::class]
                        } else {
                            ViewModelProvider(parent!!, requireFactory())[AdditionalFieldsComponentImpl::class]
                        }
                    provider
                }.getOrNull()

            parent = parent!!.parentFragment
        }

        // The activity is tried only after every ancestor fragment has failed, and only while the
        // fragment is attached to one.
        if (component == null && activity != null) {
            component =
                runCatching {
                    val provider =
                        if (key != null) {
                            ViewModelProvider(requireActivity(), requireFactory())[key, AdditionalFieldsComponentImpl::class]
                        } else {
                            ViewModelProvider(requireActivity(), requireFactory())[AdditionalFieldsComponentImpl::class]
                        }
                    provider
                }.getOrNull()
        }
        // With no component anywhere, editor and uiHost stay null, and later handlers report
        // "Editor not initialized".
        component?.inject(this) ?: return

        // inject can run outside onCreate, so the new objects are put into the same attached or
        // detached state that onResume or onPause would have given them.
        if (isResumed) {
            uiHost?.attachTo(this) ?: onUIHostNotInitialized()
            editor?.attachTo(this) ?: onEditorNotInitialized()
        } else {
            uiHost?.detach() ?: onUIHostNotInitialized()
            editor?.detach() ?: onEditorNotInitialized()
        }
    }

    /**
     * This factory only throws, so ViewModelProvider can return an existing component but never
     * creates one; the component has to be stored by its owner before this fragment looks it up.
     */
    private fun requireFactory(): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(modelClass: Class<T>): T = throw IllegalArgumentException("Unexpected view model creation")
        }

    private fun safeRequireEditor(): FieldsEditorImpl? {
        val editor = editor
        if (editor == null) {
            onEditorNotInitialized()
            return null
        }
        return editor
    }

    private fun onEditorNotInitialized() {
        safeThrow(IllegalStateException("Editor not initialized"))
    }

    private fun onUIHostNotInitialized() {
        safeThrow(IllegalStateException("UIHost not initialized"))
    }
}
