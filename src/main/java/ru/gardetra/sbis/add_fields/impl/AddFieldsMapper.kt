/*
 * Turns a list of additional fields into list items, one item per non-null field, using the
 * visitor pattern: invoke clears the previous result and calls accept on each field, the field
 * calls back the matching visit method, and that method passes the field and its component
 * provider to add. add records the field by id and asks the provider's component to build the
 * item. Per-call state (the field map, the item buffer and the first and last ids) is shared with
 * components through one list context, and every run of invoke holds a single lock.
 */
package ru.gardetra.sbis.add_fields.impl

import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.add_fields.generated.AdditionalField
import ru.gardetra.sbis.add_fields.generated.AdditionalFieldVisitor
import ru.gardetra.sbis.add_fields.generated.AppliedField
import ru.gardetra.sbis.add_fields.generated.CardNumberField
import ru.gardetra.sbis.add_fields.generated.CheckboxField
import ru.gardetra.sbis.add_fields.generated.CheckboxGroupField
import ru.gardetra.sbis.add_fields.generated.ContractorField
import ru.gardetra.sbis.add_fields.generated.DateField
import ru.gardetra.sbis.add_fields.generated.DaterangeField
import ru.gardetra.sbis.add_fields.generated.EmployeeField
import ru.gardetra.sbis.add_fields.generated.FoldFieldsButton
import ru.gardetra.sbis.add_fields.generated.FullnameField
import ru.gardetra.sbis.add_fields.generated.GroupField
import ru.gardetra.sbis.add_fields.generated.IpField
import ru.gardetra.sbis.add_fields.generated.ListField
import ru.gardetra.sbis.add_fields.generated.LogicalField
import ru.gardetra.sbis.add_fields.generated.MultilineTextField
import ru.gardetra.sbis.add_fields.generated.NumberField
import ru.gardetra.sbis.add_fields.generated.PhoneField
import ru.gardetra.sbis.add_fields.generated.RichTextField
import ru.gardetra.sbis.add_fields.generated.SNILSField
import ru.gardetra.sbis.add_fields.generated.TextField
import ru.gardetra.sbis.add_fields.generated.TimeField
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldComponent
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldComponentProvider
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldHostContext
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldListContext
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

/**
 * Функциональность для маппинга [AdditionalField] в [Item].
 */
internal class AddFieldsMapper(
    private val componentProviders: AddFieldComponentProviders,
    hostContext: AddFieldHostContext,
) : AdditionalFieldVisitor {

    /**
     * Held for the whole of invoke, so two mappings cannot clear or fill the shared map and buffer
     * at the same time.
     */
    private val mappingLock = Any()
    /**
     * Fields from the latest mapping, keyed by id; if an id occurs twice, the later field replaces
     * the earlier entry.
     */
    private val currentFields = mutableMapOf<UUID, AdditionalField>()

    /**
     * Ids of the first and last input fields, which components read through the list context; both
     * are null after an empty input.
     */
    private var firstItemId: UUID? = null
    private var lastItemId: UUID? = null
    /**
     * Buffer that is refilled on each call; invoke returns a copy of it, never the buffer itself.
     */
    private val items = mutableListOf<Item<out Any, out RecyclerView.ViewHolder>>()
    /**
     * One options instance passed to every created item.
     */
    private val itemOptions = Options(
        null,
        null,
        0,
        false,
        false,
        true,
        true,
        false,
        false,
        true
    )

    /**
     * Lets components look up any field of the current mapping by id; returns null for an id not
     * in the map.
     */
    private val currentFieldProvider = fun(id: UUID): AdditionalField? {
        return currentFields[id]
    }

    /**
     * Created once and reused by every component; the two lambdas read the id fields at call time,
     * so components see whatever values those fields hold when they ask.
     */
    private val listContext = AddFieldListContext(
        hostContext,
        currentFieldProvider,
        { firstItemId },
        { lastItemId }
    )

    private fun <Field : AdditionalField> add(
        field: Field?,
        provider: AddFieldComponentProvider<out AddFieldComponent<Field, *>>
    ) {
        // Visitors receive nullable fields; a null field produces no item and no map entry.
        if (field == null) return
        currentFields[field.id()] = field
        // Each field gets a component from its provider, built around the shared list context.
        val component = provider.get(listContext)
        items += component.createItem(field, itemOptions)
    }

    /**
     * For example, input [A, null-visiting B, C] gives items for A and C, with first id A and last
     * id C.
     */
    operator fun invoke(
        fields: List<AdditionalField>
    ): List<Item<out Any, out RecyclerView.ViewHolder>> {
        synchronized(mappingLock) {
            currentFields.clear()
            items.clear()
            // Order is kept: items appear in the same order as the input fields, apart from any
            // skipped nulls.
            fields.forEach { it.accept(this) }
            // These are assigned only after every field has been visited and its item created.
            firstItemId = fields.firstOrNull()?.id()
            lastItemId = fields.lastOrNull()?.id()
            // The copy means the next invoke, which clears the buffer, cannot change a list
            // already returned.
            return ArrayList(items)
        }
    }

    /**
     * Each visit method routes its field type to the provider of the same kind; there is one
     * method per field type of the visitor.
     */
    override fun visitAppliedField(field: AppliedField?) = add(field, componentProviders.applied)
    override fun visitCardNumberField(field: CardNumberField?) = add(field, componentProviders.cardNumber)
    override fun visitCheckboxField(field: CheckboxField?) = add(field, componentProviders.checkbox)
    override fun visitCheckboxGroupField(field: CheckboxGroupField?) = add(field, componentProviders.checkboxGroup)
    override fun visitContractorField(field: ContractorField?) = add(field, componentProviders.contractor)
    override fun visitDateField(field: DateField?) = add(field, componentProviders.date)
    override fun visitDaterangeField(field: DaterangeField?) = add(field, componentProviders.dateRange)
    override fun visitEmployeeField(field: EmployeeField?) = add(field, componentProviders.employee)
    override fun visitFoldFieldsButton(field: FoldFieldsButton?) = add(field, componentProviders.foldButton)
    override fun visitFullnameField(field: FullnameField?) = add(field, componentProviders.fullname)
    override fun visitGroupField(field: GroupField?) = add(field, componentProviders.group)
    override fun visitIpField(field: IpField?) = add(field, componentProviders.ip)
    override fun visitListField(field: ListField?) = add(field, componentProviders.list)
    override fun visitLogicalField(field: LogicalField?) = add(field, componentProviders.logical)
    override fun visitMultilineTextField(field: MultilineTextField?) = add(field, componentProviders.multilineText)
    override fun visitNumberField(field: NumberField?) = add(field, componentProviders.number)
    override fun visitPhoneField(field: PhoneField?) = add(field, componentProviders.phone)
    override fun visitRichTextField(field: RichTextField?) = add(field, componentProviders.richText)
    override fun visitSNILSField(field: SNILSField?) = add(field, componentProviders.snils)
    override fun visitTextField(field: TextField?) = add(field, componentProviders.text)
    override fun visitTimeField(field: TimeField?) = add(field, componentProviders.time)
}
