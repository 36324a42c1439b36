/*
 * Builds the list of binding items for the additional-fields screen from field models, one item
 * per model in the same order, choosing a view model class and layout by the model's concrete
 * type. Before a field is wrapped, its value may be replaced from a saved state keyed by field id,
 * through one of three restore helpers that differ only in how a saved null is treated. Field view
 * models go through the generic asItem with their own layout, while groups use a separate overload
 * with a fixed group layout. The component mode only affects face-list fields, where it is turned
 * into an edit flag for their description factory.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.mapper

import androidx.annotation.LayoutRes
import javax.inject.Inject
import ru.gardetra.sbis.business_tools_decl.contractors.ContractorsCardFeature
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.additional_fields.R
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.save_state.AdditionalFieldsSavedState
import ru.gardetra.sbis.edo.additional_fields.vm.item.AppliedListFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.AppliedListValueDescFactory
import ru.gardetra.sbis.edo.additional_fields.vm.item.BooleanFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.BooleanValueDescFactory
import ru.gardetra.sbis.edo.additional_fields.vm.item.CreditCardFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.DateFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodValueDescFactory
import ru.gardetra.sbis.edo.additional_fields.vm.item.DateValueDescFactory
import ru.gardetra.sbis.edo.additional_fields.vm.item.FaceListFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.FaceListValueDescFactory
import ru.gardetra.sbis.edo.additional_fields.vm.item.FieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.FlagFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.FlagListFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.FullNameFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.GroupVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.IpFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.MultilineTextFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.NumberFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.PhoneFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.RichTextFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.RichTextValueDescFactory
import ru.gardetra.sbis.edo.additional_fields.vm.item.SNILSFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.SelectableListFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.SelectableListValueDescFactory
import ru.gardetra.sbis.edo.additional_fields.vm.item.TextFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.TimeFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.TimeValueDescFactory
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Маппер моделей дополнительных полей во viewModel для списка.
 */
internal class AdditionalFieldsItemsMapper @Inject constructor(
    private val personCardIntentFactory: PersonCardIntentFactory?,
    private val contractorsCardFeature: ContractorsCardFeature?,
    private val appContext: SbisThemedContext
) {

    /**
     * The when below is used as an expression and has no else branch, so every model subtype needs
     * its own branch here. The saved state may be null, and then every model keeps the value it
     * came with.
     */
    fun mapToViewModels(
        list: List<AdditionalItemModel>,
        mode: AdditionalFieldsComponentMode,
        state: AdditionalFieldsSavedState?
    ): List<BindingItem<*>> {
        // The index is read only by the group branch; fields ignore their position.
        return list.mapIndexed { index, item ->
            when (item) {
                is AdditionalItemModel.Group -> {
                    // Only a group at index 0 gets false. For example, [Group, Text, Group] gives
                    // false to the first GroupVM and true to the second.
                    val isFirst = index == 0
                    asItem(GroupVM(item, !isFirst))
                }
                is AdditionalItemModel.Field.Text -> {
                    // Text, multiline text, rich text and time use the nullable restore, so a
                    // saved null reaches updateValue as null instead of being reported.
                    val field = restoreNullableState(item, state, onValue = { field, value -> field.updateValue(value) })
                    asItem(TextFieldVM(field), R.layout.edoaddfields_text_field)
                }
                is AdditionalItemModel.Field.MultilineText -> {
                    val field = restoreNullableState(item, state, onValue = { field, value -> field.updateValue(value) })
                    asItem(MultilineTextFieldVM(field), R.layout.edoaddfields_multiline_text_field)
                }
                is AdditionalItemModel.Field.RichText -> {
                    val field = restoreNullableState(item, state, onValue = { field, value -> field.updateValue(value) })
                    // Description factories are created anew for every item, so no factory
                    // instance is shared between rows.
                    val factory = RichTextValueDescFactory()
                    asItem(RichTextFieldVM(field, factory), R.layout.edoaddfields_rich_text_field)
                }
                is AdditionalItemModel.Field.Number -> {
                    // Number, boolean, lists, flags and full name use the two-argument restore,
                    // where a saved null is reported through safeThrow and the model keeps its
                    // current value.
                    val field = restoreState(item, state, onValue = { field, value -> field.updateValue(value) })
                    asItem(NumberFieldVM(field), R.layout.edoaddfields_number_field)
                }
                is AdditionalItemModel.Field.Boolean -> {
                    val field = restoreState(item, state, onValue = { field, value -> field.updateValue(value) })
                    // Only the boolean and face-list factories receive the themed application
                    // context.
                    val factory = BooleanValueDescFactory(appContext)
                    asItem(BooleanFieldVM(field, factory), R.layout.edoaddfields_boolean_field)
                }
                is AdditionalItemModel.Field.Masked.Time -> {
                    val field = restoreNullableState(item, state, onValue = { field, value -> field.updateValue(value) })
                    val factory = TimeValueDescFactory()
                    asItem(TimeFieldVM(field, factory), R.layout.edoaddfields_time_field)
                }
                is AdditionalItemModel.Field.SelectableList -> {
                    // List fields are restored as a whole, and the saved list replaces the model's
                    // value through updateValue.
                    val field = restoreState(item, state, onValue = { field, list -> field.updateValue(list) })
                    val factory = SelectableListValueDescFactory()
                    asItem(SelectableListFieldVM(field, factory), R.layout.edoaddfields_selectable_list_field)
                }
                is AdditionalItemModel.Field.AppliedList -> {
                    val field = restoreState(item, state, onValue = { field, list -> field.updateValue(list) })
                    val factory = AppliedListValueDescFactory()
                    asItem(AppliedListFieldVM(field, factory), R.layout.edoaddfields_applied_list_field)
                }
                is AdditionalItemModel.Field.FaceList -> {
                    val field = restoreState(item, state, onValue = { field, list -> field.updateValue(list) })
                    // The last argument is true only for AdditionalFieldsComponentMode.Edit; any
                    // other mode gives false. The card factories are optional and are passed
                    // through even when null.
                    val factory = FaceListValueDescFactory(
                        appContext,
                        personCardIntentFactory,
                        contractorsCardFeature,
                        mode is AdditionalFieldsComponentMode.Edit
                    )
                    asItem(FaceListFieldVM(field, factory), R.layout.edoaddfields_face_list_field)
                }
                is AdditionalItemModel.Field.Flag -> {
                    val field = restoreState(item, state, onValue = { field, value -> field.updateValue(value) })
                    asItem(FlagFieldVM(field), R.layout.edoaddfields_flag_field)
                }
                is AdditionalItemModel.Field.FlagList -> {
                    val field = restoreState(item, state, onValue = { field, list -> field.updateValue(list) })
                    asItem(FlagListFieldVM(field), R.layout.edoaddfields_flag_list_field)
                }
                is AdditionalItemModel.Field.Masked.Date -> {
                    // Date, date period, phone, credit card, SNILS and IP pass an explicit onNull
                    // that calls updateValue(null), so a saved null clears the value.
                    val field =
                        restoreState(item, state, onValue = { field, value -> field.updateValue(value) }, onNull = { field -> field.updateValue(null) })
                    val factory = DateValueDescFactory()
                    asItem(DateFieldVM(field, factory), R.layout.edoaddfields_date_field)
                }
                is AdditionalItemModel.Field.Masked.DatePeriod -> {
                    val field =
                        restoreState(item, state, onValue = { field, value -> field.updateValue(value) }, onNull = { field -> field.updateValue(null) })
                    val factory = DatePeriodValueDescFactory()
                    asItem(DatePeriodFieldVM(field, factory), R.layout.edoaddfields_date_period_field)
                }
                is AdditionalItemModel.Field.Masked.FullName -> {
                    // Unlike the other masked fields, full name has no onNull, so a saved null for
                    // it is treated as an error.
                    val field = restoreState(item, state, onValue = { field, value -> field.updateValue(value) })
                    asItem(FullNameFieldVM(field), R.layout.edoaddfields_full_name_field)
                }
                is AdditionalItemModel.Field.Masked.Phone -> {
                    val field =
                        restoreState(item, state, onValue = { field, phone -> field.updateValue(phone) }, onNull = { field -> field.updateValue(null) })
                    asItem(PhoneFieldVM(field), R.layout.edoaddfields_phone_field)
                }
                is AdditionalItemModel.Field.Masked.CreditCard -> {
                    val field =
                        restoreState(item, state, onValue = { field, number -> field.updateValue(number) }, onNull = { field -> field.updateValue(null) })
                    asItem(CreditCardFieldVM(field), R.layout.edoaddfields_credit_card_field)
                }
                is AdditionalItemModel.Field.Masked.SNILS -> {
                    val field =
                        restoreState(item, state, onValue = { field, snils -> field.updateValue(snils) }, onNull = { field -> field.updateValue(null) })
                    asItem(SNILSFieldVM(field), R.layout.edoaddfields_snils_field)
                }
                is AdditionalItemModel.Field.Masked.Ip -> {
                    val field =
                        restoreState(item, state, onValue = { field, ip -> field.updateValue(ip) }, onNull = { field -> field.updateValue(null) })
                    asItem(IpFieldVM(field), R.layout.edoaddfields_ip_field)
                }
            }
        }
    }

    /**
     * Восстанавливает значение поля из сохранённого состояния, сохранённый null передаётся в [onValue].
     */
    private inline fun <reified VALUE, MODEL : AdditionalItemModel.Field<VALUE>> restoreNullableState(
        field: MODEL,
        state: AdditionalFieldsSavedState?,
        onValue: (MODEL, VALUE?) -> Unit
    ): MODEL {
        // containsKey is needed because values[field.id] yields null both for a missing key and
        // for a stored null. Without it, a field absent from the state would be taken as a saved
        // null and cleared.
        if (state == null || !state.values.containsKey(field.id)) return field
        // The "unchanged_value" marker is tested before the type check. When VALUE is String, the
        // marker would otherwise match is VALUE and be written into the field as text. The type
        // check works at run time only because VALUE is reified in this inline function.
        return when (val value = state.values[field.id]) {
            "unchanged_value" -> field
            is VALUE -> field.also { onValue(it, value) }
            // A stored null is passed to onValue, so the caller's lambda decides what a null means
            // for its model.
            null -> field.also { onValue(it, null) }
            else -> {
                // On a value of the wrong type, the exception goes to safeThrow with the actual
                // class in its message, and the model is returned unchanged.
                safeThrow(IllegalStateException("Unexpected value type ${value::class}"))
                field
            }
        }
    }

    /**
     * Восстанавливает значение поля из сохранённого состояния, сохранённый null обрабатывается в [onNull].
     */
    private inline fun <reified VALUE, MODEL : AdditionalItemModel.Field<VALUE>> restoreState(
        field: MODEL,
        state: AdditionalFieldsSavedState?,
        onValue: (MODEL, VALUE) -> Unit,
        onNull: (MODEL) -> Unit
    ): MODEL {
        // Works like the nullable version, but a stored null is handed to onNull rather than
        // onValue, so onValue only ever receives a value that passed the is VALUE check.
        if (state == null || !state.values.containsKey(field.id)) return field
        return when (val value = state.values[field.id]) {
            "unchanged_value" -> field
            is VALUE -> field.also { onValue(it, value) }
            // The model is returned after onNull runs, so callers get the same instance whether or
            // not it was changed.
            null -> field.also(onNull)
            else -> {
                safeThrow(IllegalStateException("Unexpected value type ${value::class}"))
                field
            }
        }
    }

    /**
     * Восстанавливает значение поля из сохранённого состояния, сохранённый null считается ошибкой.
     */
    private inline fun <reified VALUE, MODEL : AdditionalItemModel.Field<VALUE>> restoreState(
        field: MODEL,
        state: AdditionalFieldsSavedState?,
        onValue: (MODEL, VALUE) -> Unit
    ): MODEL {
        // Like the other overload, but with no null handler. A stored null here counts as broken
        // state and is not applied to the field.
        if (state == null || !state.values.containsKey(field.id)) return field
        return when (val value = state.values[field.id]) {
            "unchanged_value" -> field
            is VALUE -> field.also { onValue(it, value) }
            // The null case is reported with its own message, separate from the wrong-type case.
            // In both cases the field keeps the value from the incoming model.
            null -> {
                safeThrow(IllegalStateException("Unexpected null value"))
                field
            }
            else -> {
                safeThrow(IllegalStateException("Unexpected value type ${value::class}"))
                field
            }
        }
    }

    /**
     * The view model serves as the item, the comparable item and the mergeable item. Its generic
     * bounds tie the view model to the value type and model type it was built from.
     */
    private fun <V, M : AdditionalItemModel.Field<V>, VM : FieldVM<V, M, VM>> asItem(
        vm: VM,
        @LayoutRes layoutRes: Int
    ): BindingItem<*> = BindingItem(
        item = vm,
        layoutId = layoutRes,
        comparableItem = vm,
        options = itemOptions(),
        mergeableItem = vm
    )

    /**
     * Group items get no mergeableItem, unlike field items, and always use the group layout.
     */
    private fun asItem(vm: GroupVM): BindingItem<*> = BindingItem(
        item = vm,
        layoutId = R.layout.edoaddfields_group,
        comparableItem = vm,
        options = itemOptions()
    )

    /**
     * Every item gets its own Options instance, and all of them have a divider.
     */
    private fun itemOptions(): ItemOptions {
        return Options(hasDivider = true)
    }
}
