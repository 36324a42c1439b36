package ru.gardetra.sbis.add_fields.impl.ui.group_field

import android.view.ViewGroup
import ru.gardetra.sbis.add_fields.generated.GroupField
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldListContext
import ru.gardetra.sbis.add_fields.impl.ui._base.ResolvingAddFieldComponent

/**
 * Компонент, отвечающий за отображение группы полей.
 */
internal class GroupFieldComponent(listContext: AddFieldListContext) :
    ResolvingAddFieldComponent<GroupField, GroupFieldView>(listContext, GroupField::class.java) {

    override val viewFactory: (ViewGroup) -> GroupFieldView =
        { parent: ViewGroup -> GroupFieldView(parent.context, component = this) }

    /**
     * Выполняет скопирование информации от [field].
     */
    fun copy(field: GroupField) {
        if (field.canCopy()) field.copy()
    }

    /**
     * Выполняет открытие редактора информации [field].
     *
     * @param field       поле группы.
     * @param anchorTag   тэг вью, к которой привязывается редактор.
     * @param closeAction обработчик закрытия редактора.
     */
    fun showEditor(field: GroupField, anchorTag: String, closeAction: () -> Unit): Boolean {
        // Returns false without opening anything. The view switches to the close icon only when
        // this returns true.
        if (!field.canEdit()) return false
        val fieldId = field.id()
        // The delete and rename actions look the group up again by id and recheck canEdit when
        // they run, not when the editor opens. If the group is no longer found or has become
        // read-only, nothing happens.
        val request = GroupEditorRequest(
            groupId = fieldId,
            title = field.title(),
            anchorTag = anchorTag,
            deleteAction = { getFieldById(fieldId)?.let { if (it.canEdit()) it.delete() } },
            renameAction = { title -> getFieldById(fieldId)?.let { if (it.canEdit()) it.setName(title) } },
            closeAction = closeAction
        )
        hostContext.editor.showGroupEditor(request)
        return true
    }

    /**
     * Выполняет открытие/закрытие группы [field].
     */
    fun toggle(field: GroupField) {
        field.toggle()
    }
}
