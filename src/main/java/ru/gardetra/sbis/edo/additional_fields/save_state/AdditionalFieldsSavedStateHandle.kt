/*
 * Saves the values of the additional fields into a Bundle keyed by each field's id string, and
 * reads such a Bundle back from a SavedStateHandle. createSavedStateBundle walks the binding items
 * and skips any that are not field view models. For a changed field it picks a Bundle put method
 * by the model type; an unchanged field gets the UNCHANGED_VALUE marker instead. restoreState
 * expects that Bundle under SAVED_STATE_KEY and turns each key back into a UUID mapped to its
 * stored value.
 */
package ru.gardetra.sbis.edo.additional_fields.save_state

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.vm.item.safeCastToFieldVM
import ru.gardetra.sbis.list.view.binding.BindingItem

/**
 * Ключ, по которому хранится вся сохраненная информация о состоянии полей
 */
const val SAVED_STATE_KEY = "ru.gardetra.sbis.edo.additional_fields.saved_state_key"

/**
 * Для полей, у которых значение не поменялось, кладется эта строка-признак
 */
const val UNCHANGED_VALUE = "unchanged_value"

/**
 * Создает объект [Bundle], в который сохраняет все поля из [fields]
 */
fun createSavedStateBundle(fields: List<BindingItem<*>>): Bundle {
    return Bundle().apply {
        fields.forEach { item ->
            val field = item.safeCastToFieldVM() ?: return@forEach
            // Called on every field, changed or not, before isValueChanged and currentModel are
            // read.
            field.fixValue()
            if (field.isValueChanged) {
                // Each branch stores the value with the Bundle put that fits its type: text and
                // masked strings as CharSequence, Date as Serializable, lists as a Parcelable
                // ArrayList, Flag as a plain boolean, the rest as Parcelable.
                when (val model = field.currentModel) {
                    is AdditionalItemModel.Field.Text ->
                        saveNullableValue(model, Bundle::putCharSequence)
                    is AdditionalItemModel.Field.MultilineText ->
                        saveNullableValue(model, Bundle::putCharSequence)
                    is AdditionalItemModel.Field.RichText ->
                        saveNullableValue(model, Bundle::putCharSequence)
                    is AdditionalItemModel.Field.Number ->
                        saveNullableValue(model, Bundle::putParcelable)
                    is AdditionalItemModel.Field.Boolean ->
                        saveValue(model, Bundle::putParcelable)
                    is AdditionalItemModel.Field.Masked.Time ->
                        saveNullableValue(model, Bundle::putParcelable)
                    is AdditionalItemModel.Field.SelectableList ->
                        saveListValue(model)
                    is AdditionalItemModel.Field.AppliedList ->
                        saveListValue(model)
                    is AdditionalItemModel.Field.FaceList ->
                        saveListValue(model)
                    is AdditionalItemModel.Field.Flag ->
                        saveNullableBooleanValue(model)
                    is AdditionalItemModel.Field.FlagList ->
                        saveListValue(model)
                    is AdditionalItemModel.Field.Masked.Date ->
                        saveNullableValue(model, Bundle::putSerializable)
                    is AdditionalItemModel.Field.Masked.DatePeriod ->
                        saveNullableValue(model, Bundle::putParcelable)
                    is AdditionalItemModel.Field.Masked.FullName ->
                        saveValue(model, Bundle::putParcelable)
                    is AdditionalItemModel.Field.Masked.Phone ->
                        saveNullableValue(model, Bundle::putCharSequence)
                    is AdditionalItemModel.Field.Masked.CreditCard ->
                        saveNullableValue(model, Bundle::putCharSequence)
                    is AdditionalItemModel.Field.Masked.SNILS ->
                        saveNullableValue(model, Bundle::putCharSequence)
                    is AdditionalItemModel.Field.Masked.Ip ->
                        saveNullableValue(model, Bundle::putCharSequence)
                }
            } else {
                // Unchanged fields still get an entry, so after restore they appear with the
                // marker String as their value rather than being absent.
                putString(field.currentModel.id.toString(), UNCHANGED_VALUE)
            }
        }
    }
}

private fun <VALUE : List<Parcelable>> Bundle.saveListValue(field: AdditionalItemModel.Field<VALUE>) {
    // The list is copied into an ArrayList because putParcelableArrayList takes that type; an
    // empty list is stored as an empty ArrayList.
    putParcelableArrayList(field.id.toString(), ArrayList(field.value))
}

private fun <VALUE : Boolean?> Bundle.saveNullableBooleanValue(field: AdditionalItemModel.Field<VALUE>) {
    // A null flag is stored as false, so after restore a null flag and a false flag look the same.
    putBoolean(field.id.toString(), (field.value ?: false))
}

/**
 * Differs from saveValue only in the nullability of the put lambda's value parameter; saveValue
 * serves the Boolean and FullName models.
 */
private fun <VALUE : Any?> Bundle.saveNullableValue(
    field: AdditionalItemModel.Field<VALUE>,
    toBundle: Bundle.(key: String, value: VALUE?) -> Unit
) {
    val id = field.id.toString()
    val value = field.value

    // toBundle is a Bundle member reference such as Bundle::putCharSequence, called on this Bundle
    // with the id string as the key.
    toBundle(id, value)
}

private fun <VALUE : Any?> Bundle.saveValue(
    field: AdditionalItemModel.Field<VALUE>,
    toBundle: Bundle.(key: String, value: VALUE) -> Unit
) {
    val id = field.id.toString()
    val value = field.value

    toBundle(id, value)
}

/**
 * Если состояние можно прочитать из [SAVED_STATE_KEY], возвращаем него и **удаляем с хендла**
 */
fun restoreState(savedStateHandle: SavedStateHandle): AdditionalFieldsSavedState? {
    // remove reads and clears the entry in one step, so a second call returns null, as does a
    // handle with nothing stored.
    return savedStateHandle.remove<Bundle>(SAVED_STATE_KEY)?.let { bundle ->
        val data = bundle.keySet().mapNotNull { key ->
            val uuid = UUIDUtils.fromString(key)
            val value = bundle[key]
            // A key that is not a UUID, or a null value, is reported through safeThrow and, if
            // that returns, dropped by mapNotNull while the other entries are kept.
            if (uuid == null || value == null) {
                safeThrow(IllegalStateException("Key or value was null"))
                null
            } else {
                // For a field saved as unchanged, the value here is the UNCHANGED_VALUE string
                // rather than a field value.
                uuid to value
            }
        }.toMap()
        AdditionalFieldsSavedState(data)
    }
}
