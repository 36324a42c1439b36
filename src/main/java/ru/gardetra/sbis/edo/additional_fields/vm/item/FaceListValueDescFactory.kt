/*
 * Builds the display text for a list-of-faces field. Each face becomes its own spannable name,
 * empty names are dropped, and the rest are joined with the default ", " separator. When the field
 * is not changeable, private persons with a uuid and contractors with a card URL get a clickable
 * span. On click, the matching optional card source is asked for an Intent, which is started with
 * FLAG_ACTIVITY_NEW_TASK. If that source is absent or returns no Intent, the click does nothing.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.item

import android.content.Intent
import ru.gardetra.sbis.business_tools_decl.contractors.ContractorsCardFeature
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.design.text_span.util.fullSpan
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.view_ext.clickabletext.ClickableTextSpan
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.vm.item.base.ValueDescFactory
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

internal class FaceListValueDescFactory(
    private val context: SbisThemedContext,
    private val personCardIntentFactory: PersonCardIntentFactory?,
    private val contractorsCardFeature: ContractorsCardFeature?,
    private val isChangeable: Boolean
) : ValueDescFactory<AdditionalItemModel.Field.FaceList, CharSequence> {

    /**
     * For example, faces named "A", "" and "B" give "A, B", and an empty face list gives an empty
     * builder.
     */
    override fun createDesc(model: AdditionalItemModel.Field.FaceList): CharSequence {
        return model.value
            .map { desc(it) }
            .filter { it.length > 0 }
            .joinTo(SbisSpannableStringBuilder())
    }

    /**
     * Contractors show their short name and every other face type shows its full name; the result
     * stays plain text unless a click handler is built below.
     */
    private fun desc(face: DocFace): CharSequence {
        val text = when (face.type) {
            FaceType.PRIVATE_FACE,
            FaceType.DEPARTMENT,
            FaceType.DEAL_FACE -> face.fullName
            FaceType.CONTRACTOR -> face.shortName
        }
        val descText = SbisSpannableStringBuilder(text)
        if (!isChangeable) {
            // Only read-only faces open a card on click
            val onClick: (() -> Unit)? = when (face.type) {
                FaceType.PRIVATE_FACE -> {
                    // A person without a uuid gets no handler, so its name is not clickable.
                    face.uuid?.let { id ->
                        {
                            personCardIntentFactory?.let { factory ->
                                factory
                                    .createPersonCardIntent(context, id)
                                    ?.apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                                    ?.let(context::startActivity)
                            }
                        }
                    }
                }
                FaceType.CONTRACTOR -> {
                    // A contractor without a card URL gets no handler and stays plain text.
                    face.cardUrl?.let { url ->
                        {
                            contractorsCardFeature?.let { feature ->
                                feature.getContractorInfoIntent(url)
                                    ?.apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                                    ?.let(context::startActivity)
                            }
                        }
                    }
                }
                else -> null
            }
            // The span covers this face's own text in the default text colour, so each name in the
            // joined result opens only its own card.
            onClick?.let {
                val clickSpan = ClickableTextSpan(0, DescClickAction(it), TextColor.DEFAULT.getValue(context))
                descText.fullSpan(clickSpan)
            }
        }
        return descText
    }

}
