/*
 * Converts document priority data between the server model, the view model and styled text.
 * createPriorityVM resolves the model's icon name through findDocPriorityIcon and its color name
 * through getSbisIconColorByNameSafely, and createModel maps names back the other way. The
 * createStyledPriority overloads narrow a document or model down to a view model, then to a
 * builder that lays out an icon glyph and a title separated by a non-breaking space. Overloads
 * taking a document or model return null when the priority or its icon is missing.
 */
package ru.gardetra.sbis.edo.doc.priority.mapper

import android.content.Context
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan

import androidx.annotation.ColorInt

import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.docflow.generated.DocPriorityModel
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.IconSpan
import ru.gardetra.sbis.edo.common.getSbisIconColorByNameSafely
import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityIconVM
import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM
import ru.gardetra.sbis.mobile.docflow.generated.DocPriorityTerm
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Фабрика vm приоритетов документов.
 */
object DocPriorityVMFactory {

    fun createModel(vm: DocPriorityVM) =
        DocPriorityModel(
            icon = vm.iconVM.value.name,
            iconColor = vm.iconVM.color.color.name,
            title = vm.title,
            bitNumber = vm.bitNumber
        )

    fun createPriorityVM(model: DocPriorityModel): DocPriorityVM? {
        // An unknown icon name drops the whole priority, while an unknown color name falls back to
        // the default icon color.
        val icon = model.icon.findDocPriorityIcon() ?: return null
        val iconColor = getSbisIconColorByNameSafely(model.iconColor) ?: SbisColor.Icon(IconColor.DEFAULT)

        return DocPriorityVM(
            bitNumber = model.bitNumber,
            iconVM = DocPriorityIconVM(
                value = icon,
                color = iconColor
            ),
            title = model.title,
            formattedTerm = null,
            term = null
        )
    }

    fun createPriorityVM(rpDocument: RpDocument): DocPriorityVM? {
        return rpDocument.priority?.let { priority -> createPriorityVM(priority) }
    }

    fun createPriorityVM(docPriorityTerm: DocPriorityTerm): DocPriorityVM? {
        // When the term is null, the base view model is returned with formattedTerm and term still
        // null. Otherwise both fields come from the term object.
        val baseVM = createPriorityVM(docPriorityTerm.priority) ?: return null
        val timestamp = docPriorityTerm.term ?: return baseVM

        return baseVM.copy(
            formattedTerm = docPriorityTerm.termForDisplay,
            term = timestamp
        )
    }

    fun createStyledPriority(
        context: Context,
        rpDocument: RpDocument,
        isUnderline: Boolean
    ): Spanned? {
        return rpDocument.priority?.let { docPriority ->
            createStyledPriority(context, docPriority, isUnderline)
        }
    }

    fun createStyledPriority(
        context: Context,
        model: DocPriorityModel,
        isUnderline: Boolean
    ): Spanned? {
        return createPriorityVM(model)?.let { vm ->
            createStyledPriority(context, vm, isUnderline)
        }
    }

    fun createStyledPriority(
        context: Context,
        vm: DocPriorityVM,
        isUnderline: Boolean,
        withTerm: Boolean = false
    ): Spanned {
        // When withTerm is set and formattedTerm is not empty, the term is prefixed to the title
        // with a space. For example, "2 days" and "Urgent" give "2 days Urgent". In every other
        // case the bare title is used.
        val title = if (withTerm) vm.formattedTerm?.takeIf { it.isNotEmpty() }?.let { "$it ${vm.title}" } ?: vm.title else vm.title
        return createStyledPriority(
            context = context,
            title = title,
            icon = vm.iconVM.value,
            iconColor = vm.iconVM.color.getColor(context), // Преобразовываем цвет в @ColorInt здесь
            isUnderline = isUnderline
        )
    }

    internal fun createStyledPriority(
        context: Context,
        title: String,
        icon: SabyIcon.Icon,
        @ColorInt iconColor: Int,
        isUnderline: Boolean = false,
        isIconInLeftPosition: Boolean = true,
    ): Spanned =
        SbisSpannableStringBuilder().apply {
            // With the icon on the right, the title and a non-breaking space come first.
            if (!isIconInLeftPosition) {
                append(title)
                // Here length equals the title length, so the underline covers only the title,
                // applied before the space is appended.
                if (isUnderline) setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                append("\u00A0")
            }
            // The glyph starts at 0 when the icon is on the left. When it is on the right, it
            // starts after the title and the space.
            val iconIndex = length
            append(
                icon.symbol,
                IconSpan(context, icon),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Colors only the icon glyph, which lies between iconIndex and length.
            setSpan(ForegroundColorSpan(iconColor), iconIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // In the left layout, the space and title follow the glyph. The underline starts after
            // them, so for title "High" and a one-character symbol it covers positions 2 to 6.
            if (!isIconInLeftPosition) return@apply
            append("\u00A0")
            val index = length
            append(title)
            if (isUnderline) setSpan(UnderlineSpan(), index, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}
