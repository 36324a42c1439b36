/*
 * Adapts an additional field and its reusable view to the list's view holder helper.
 * createViewHolder builds a view through viewFactory and wraps it, bind and update hand the field
 * to that view, and recycling unbinds it. createItem pairs a field with this component and an
 * id-based comparator. The companion create builds an anonymous subclass from a factory lambda.
 */
package ru.gardetra.sbis.add_fields.impl.ui._base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.add_fields.generated.AdditionalField
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Реализация компонента поля доп. реквизита.
 *
 * Получить через [create] или через конкретную реализацию.
 */
abstract class AddFieldComponent<Field : AdditionalField, FieldView : AddFieldReusableView<Field>>(
    val fieldClass: Class<Field>
) : ViewHolderHelper<Field, AddFieldComponent.ViewHolder<Field, FieldView>> {

    /**
     * Создание повторно используемого view поля доп. реквизита в [ViewGroup]
     */
    abstract val viewFactory: (ViewGroup) -> FieldView

    /**
     * Создание [Item] на базе класса компонента для [Field]
     */
    fun createItem(field: Field, options: Options): Item<Field, ViewHolder<Field, FieldView>> =
        Item(field, this, AddFieldComparableItem(field), options)

    /**
     * The field class is the holder type, so a recycled holder can be rebound to any field of the
     * same class.
     */
    override val viewHolderType: Any get() = fieldClass

    override fun bindToViewHolder(data: Field, viewHolder: ViewHolder<Field, FieldView>) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): ViewHolder<Field, FieldView> {
        return ViewHolder(viewFactory(parentView))
    }

    /**
     * Unbinding on recycle detaches the view from its old field before the holder is reused for
     * another one.
     */
    override fun recycleViewHolder(viewHolder: ViewHolder<Field, FieldView>) {
        viewHolder.unbind()
    }

    /**
     * Обновление данных поля доп. реквизита
     */
    override fun update(field: Field, holder: ViewHolder<Field, FieldView>) {
        // An update rebinds the whole field instead of applying a partial change.
        bindToViewHolder(field, holder)
    }

    /** Обертка для содержимого [Item]. */
    @JvmInline
    value class AddFieldComparableItem<Field : AdditionalField>(
        val firstItem: Field,
    ) : ComparableItem<Field> {
        /**
         * Two items count as the same when their field ids match.
         */
        override fun areTheSame(field: Field): Boolean =
            firstItem.id() == field.id()

        /**
         * Always false, so every item matched by id is treated as changed and goes through update
         * again.
         */
        override fun hasTheSameContent(field: Field): Boolean = false
    }

    class ViewHolder<Field : AdditionalField, FieldView : AddFieldReusableView<Field>> internal constructor(
        private val view: FieldView
    ) : RecyclerView.ViewHolder(view.view) {

        fun bind(data: Field) {
            view.bind(data)
        }

        fun unbind() {
            view.unbind()
        }
    }

    companion object {

        /**
         * Создание [AddFieldComponent] на основе класса [Field] и view поля доп. реквизита
         */
        fun <Field : AdditionalField, FieldView : AddFieldReusableView<Field>> create(
            fieldClass: Class<Field>,
            viewFactory: (ViewGroup) -> FieldView
        ) : AddFieldComponent<Field, FieldView> {
            return object : AddFieldComponent<Field, FieldView>(fieldClass) {
                /**
                 * Returns the factory captured from create's parameter.
                 */
                override val viewFactory: (ViewGroup) -> FieldView
                    get() = viewFactory
            }
        }
    }
}
