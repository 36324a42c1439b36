/*
 * Shows one AdditionalField at a time and passes its title, editability, paddings and tag to
 * abstract setters that subclasses implement for a concrete view. bind first releases the previous
 * field, stores the new one, attaches the shared observer and renders it. When the field reports a
 * refresh, the observer renders currentField again. Paddings depend on the field's depth and on
 * whether it is the first or last item reported by listContext. All offsets are converted to
 * pixels once, when the controller is constructed.
 */
package ru.gardetra.sbis.add_fields.impl.ui._base

import android.content.Context
import androidx.annotation.CallSuper
import java.util.UUID
import ru.gardetra.sbis.add_fields.decl.logAddFields
import ru.gardetra.sbis.add_fields.generated.AdditionalField
import ru.gardetra.sbis.add_fields.generated.AdditionalFieldObserver
import ru.gardetra.sbis.common.util.runOnUi
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.edo.common.getSbisTextColorByNameSafely

/**
 * Базовый контроллер для отображения лейблов и заголовков для различных реализацией [Field].
 */
abstract class AddFieldViewController<Field : AdditionalField>(
    val context: Context,
    val listContext: AddFieldListContext
) {

    val hostContext: AddFieldHostContext
        get() = listContext.hostContext

    /** Текущее поле, отображаемое контроллером.*/
    var currentField: Field? = null

    /**
     * One observer is reused for every bound field, and it reads currentField only when a refresh
     * arrives, so a refresh after unbind renders nothing.
     */
    private val observer = object : AdditionalFieldObserver {
        override fun fieldRefreshed() {
            this@AddFieldViewController.logAddFields { "fieldRefreshed currentFieldId=${currentField?.id()}" }
            runOnUi {
                // currentField is read inside the posted block, so a field unbound before the
                // block runs is skipped.
                currentField?.let { updateViews(it) }
            }
        }
    }

    private val baseOffset = Offset.M.getDimenPx(context)

    /**
     * Taken from the host's UI config and applied only to the first item in the list.
     */
    private val outerTopOffset = hostContext.uiConfig.topPadding.getDimenPx(context)

    private val outerBottomOffset = Offset.XL.getDimenPx(context)

    @CallSuper
    open fun bind(field: Field) {
        this.logAddFields { "bind fieldId=${field.id()}" }
        // The previous field must lose the observer and finish editing before the new one is
        // attached, or its refreshes would redraw this view.
        unbind()
        currentField = field
        field.setObserver(observer)
        updateViews(field)
    }

    fun unbind() {
        val fieldId = currentField?.id()
        this.logAddFields { "unbind fieldId=$fieldId" }
        // A failure while detaching is logged and swallowed, so currentField is still cleared
        // below.
        try {
            currentField?.let { field ->
                field.setObserver(null)
                field.finishEditing()
                field.logAddFields { "unbind finishedEditing fieldId=$fieldId" }
            }
        } catch (e: Exception) {
            this.logAddFields { "unbind failed fieldId=$fieldId error=$e" }
        }
        currentField = null
    }

    @CallSuper
    open fun updateViews(field: Field) {
        val fieldId = field.id()
        val isEditable = field.canEdit()
        this.logAddFields { "updateViews fieldId=$fieldId" }
        setTitle(field.title(), getSbisTextColorByNameSafely(field.titleColor(), context, TextColor.LABEL))
        setEditable(isEditable)
        // The first item gets outerTopOffset and every other item gets 0, while the last item gets
        // outerBottomOffset and every other item gets baseOffset; a single-item list gets both
        // outer offsets.
        val topOffset = if (fieldId == listContext.firstItemIdProvider()) {
            outerTopOffset
        } else {
            0
        }
        val bottomOffset = if (fieldId == listContext.lastItemIdProvider()) {
            outerBottomOffset
        } else {
            baseOffset
        }

        // The left padding grows with nesting, so depthLevel 2 gives three times baseOffset; the
        // arguments follow setPaddings' order of left, right, bottom, top.
        setPaddings((baseOffset + field.depthLevel() * baseOffset).toInt(), baseOffset, bottomOffset, topOffset)
        val fieldTag = getTagByMode(fieldId, isEditable)
        setTag(fieldTag)
    }

    /**
     * Builds "<componentTagPrefix>:<fieldId>_editable" or "..._readonly", so the tag changes
     * whenever the field's editability changes.
     */
    fun getTagByMode(fieldId: UUID, canEditField: Boolean): String {
        val modeTag = if (canEditField) "_editable" else "_readonly"
        return "${hostContext.componentTagPrefix}:$fieldId$modeTag"
    }

    abstract fun setEditable(editable: Boolean)

    abstract fun setPaddings(leftPadding: Int, rightPadding: Int, bottomPadding: Int, topPadding: Int)

    abstract fun setTitle(title: String, titleColor: SbisColor)

    abstract fun setTag(tag: String)
}
