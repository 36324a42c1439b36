/*
 * Holds one provider per kind of additional field; each provider takes an AddFieldListContext and
 * returns a component for that field kind. The date and date-range providers are passed in from
 * outside, and all the others are built here when the class is created. View-only kinds go through
 * simpleComponent, which wraps a reusable view in AddFieldComponent.create keyed by the field's
 * Java class. Kinds with their own component class go through component, which hands over their
 * constructor unchanged.
 */
package ru.gardetra.sbis.add_fields.impl

import android.content.Context
import ru.gardetra.sbis.add_fields.generated.AdditionalField
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldComponent
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldComponentProvider
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldListContext
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldReusableView
import ru.gardetra.sbis.add_fields.impl.ui.applied_field.AppliedFieldComponent
import ru.gardetra.sbis.add_fields.impl.ui.card_number_field.CardNumberFieldView
import ru.gardetra.sbis.add_fields.impl.ui.checkbox_field.CheckboxFieldView
import ru.gardetra.sbis.add_fields.impl.ui.checkbox_group_field.CheckboxGroupFieldView
import ru.gardetra.sbis.add_fields.impl.ui.contractor_list_field.ContractorFieldComponent
import ru.gardetra.sbis.add_fields.impl.ui.date_field.DateFieldComponent
import ru.gardetra.sbis.add_fields.impl.ui.date_range_field.DateRangeFieldComponent
import ru.gardetra.sbis.add_fields.impl.ui.employee_field.EmployeeFieldComponent
import ru.gardetra.sbis.add_fields.impl.ui.fold_button.FoldFieldsButtonView
import ru.gardetra.sbis.add_fields.impl.ui.fullname_field.FullnameFieldView
import ru.gardetra.sbis.add_fields.impl.ui.group_field.GroupFieldComponent
import ru.gardetra.sbis.add_fields.impl.ui.ip_field.IpFieldView
import ru.gardetra.sbis.add_fields.impl.ui.list_field.ListFieldComponent
import ru.gardetra.sbis.add_fields.impl.ui.logical_field.LogicalFieldComponent
import ru.gardetra.sbis.add_fields.impl.ui.multiline_text_field.MultilineTextFieldView
import ru.gardetra.sbis.add_fields.impl.ui.number_field.NumberFieldView
import ru.gardetra.sbis.add_fields.impl.ui.phone_field.PhoneFieldView
import ru.gardetra.sbis.add_fields.impl.ui.rich_text_field.RichTextFieldComponent
import ru.gardetra.sbis.add_fields.impl.ui.snils_field.SNILSFieldView
import ru.gardetra.sbis.add_fields.impl.ui.text_field.TextFieldView
import ru.gardetra.sbis.add_fields.impl.ui.time_field.TimeFieldView

/**
 * Поставщики компонентов для дополнительных полей.
 *
 * @property date Поставщик компонента дополнительного поля с датой.
 * @property dateRange Поставщик компонента дополнительного поля с диапазоном дат.
 */
internal class AddFieldComponentProviders(
    val date: AddFieldComponentProvider<DateFieldComponent>,
    val dateRange: AddFieldComponentProvider<DateRangeFieldComponent>,
) {

    /**
     * Each simple provider's Field type is not written out; Kotlin infers it from the view's
     * AddFieldReusableView<Field> supertype, so the view class alone decides which field class the
     * component is registered for.
     */
    val text = simpleComponent { context, listContext -> TextFieldView(context, listContext) }

    val multilineText = simpleComponent { context, listContext -> MultilineTextFieldView(context, listContext) }

    val fullname = simpleComponent { context, listContext -> FullnameFieldView(context, listContext) }

    val number = simpleComponent { context, listContext -> NumberFieldView(context, listContext) }

    val cardNumber = simpleComponent { context, listContext -> CardNumberFieldView(context, listContext) }

    val phone = simpleComponent { context, listContext -> PhoneFieldView(context, listContext) }

    val ip = simpleComponent { context, listContext -> IpFieldView(context, listContext) }

    val snils = simpleComponent { context, listContext -> SNILSFieldView(context, listContext) }

    val time = simpleComponent { context, listContext -> TimeFieldView(context, listContext) }

    val checkbox = simpleComponent { context, listContext -> CheckboxFieldView(context, listContext) }

    val checkboxGroup = simpleComponent { context, listContext -> CheckboxGroupFieldView(context, listContext) }

    /**
     * The fold button goes through the same factory as the field views, so it also needs a view
     * class that implements AddFieldReusableView for some AdditionalField type.
     */
    val foldButton = simpleComponent { context, listContext -> FoldFieldsButtonView(context, listContext) }

    /**
     * Constructor references here must take exactly one AddFieldListContext and return an
     * AddFieldComponent subtype, or component will not accept them.
     */
    val richText = component(::RichTextFieldComponent)

    val logical = component(::LogicalFieldComponent)

    val applied = component(::AppliedFieldComponent)

    val list = component(::ListFieldComponent)

    val contractor = component(::ContractorFieldComponent)

    val employee = component(::EmployeeFieldComponent)

    val group = component(::GroupFieldComponent)

    /**
     * Inline with reified Field so that Field::class.java can be read at run time; viewFactory is
     * crossinline because it is called inside a nested lambda, where a non-local return is not
     * allowed.
     */
    private inline fun <reified Field : AdditionalField, FieldView : AddFieldReusableView<Field>> simpleComponent(
        crossinline viewFactory: (Context, AddFieldListContext) -> FieldView
    ): AddFieldComponentProvider<AddFieldComponent<Field, FieldView>> {
        // Here context is the AddFieldListContext given to the provider, not an Android Context.
        // The Android Context for the view comes from the group argument of the inner lambda
        // instead.
        return AddFieldComponentProvider { context ->
            AddFieldComponent.create(Field::class.java) { group -> viewFactory(group.context, context) }
        }
    }

    /**
     * Unlike simpleComponent, this adds no wrapping or class key; the component returned by the
     * factory is used exactly as it is built.
     */
    private fun <Component : AddFieldComponent<*, *>> component(
        componentFactory: (AddFieldListContext) -> Component
    ): AddFieldComponentProvider<Component> {
        return AddFieldComponentProvider(componentFactory)
    }
}
