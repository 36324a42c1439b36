/*
 * Builds a single styled line of attribute icons from an attachment's default state. Each is*
 * method appends its icon only when its state flag holds, and returns this so calls can be
 * chained. Icons therefore appear in call order, spaced apart by appendIf. Colour spans are
 * created lazily, only when first needed.
 */
package ru.gardetra.sbis.attachments.ui.v2.utils

import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.attachments.models.v2.base.file.SigningStatus
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.sabyfonts.SabyIcon

class AttachmentAttrsBuilder(
    private val context: SbisThemedContext,
    private val state: AttachmentState.Default
) {
    /**
     * Lock, airplane and link share a colour but each gets its own span instance.
     */
    private val lockAttrSpan by lazy { colorSpan(StyleColor.UNACCENTED.getIconColor(context)) }
    private val airplaneAttrSpan by lazy { colorSpan(StyleColor.UNACCENTED.getIconColor(context)) }
    private val signedByOthersSpan by lazy { colorSpan(StyleColor.PRIMARY.getColor(context)) }
    private val signedByMeSpan by lazy { colorSpan(StyleColor.SECONDARY.getColor(context)) }
    private val malwareSpan by lazy { colorSpan(StyleColor.DANGER.getIconColor(context)) }
    private val linkAttrSpan by lazy { colorSpan(StyleColor.UNACCENTED.getIconColor(context)) }
    private val stringBuilder = SbisSpannableStringBuilder()

    /**
     * Returns the live builder itself, so later chained calls still change the returned text.
     */
    fun build(): CharSequence = stringBuilder

    /**
     * Lets a caller insert its own text at this point in the chain, between icons.
     */
    fun inject(
        block: (sbisSpannableStringBuilder: SbisSpannableStringBuilder) -> Unit
    ): AttachmentAttrsBuilder {
        block.invoke(stringBuilder)
        return this
    }

    fun isLink(): AttachmentAttrsBuilder {
        stringBuilder.appendIf(context, SabyIcon.Icon.linked, linkAttrSpan, state.isLink)
        return this
    }

    fun isLocal(): AttachmentAttrsBuilder {
        // A null or blank local URI counts as not local, so no departed icon is added.
        val condition = state.localUri?.isNotBlank() == true
        stringBuilder.appendIf(context, SabyIcon.Icon.statusDeparted, airplaneAttrSpan, condition)
        return this
    }

    fun isLock(): AttachmentAttrsBuilder {
        stringBuilder.appendIf(context, SabyIcon.Icon.lock, lockAttrSpan, state.isEncrypted)
        return this
    }

    fun isMalware(): AttachmentAttrsBuilder {
        stringBuilder.appendIf(context, SabyIcon.Icon.bug, malwareSpan, state.isMalware)
        return this
    }

    /**
     * Only a Signed status can add the icon; any other status leaves the text unchanged.
     */
    fun isSignedByMe(): AttachmentAttrsBuilder {
        (state.signingStatus as? SigningStatus.Signed)?.let { status ->
            stringBuilder.appendIf(context, SabyIcon.Icon.signature, signedByMeSpan, status.isSignedByCurrentUser)
        }
        return this
    }

    /**
     * Uses the same signature glyph as isSignedByMe but a different colour, so both icons can
     * appear together.
     */
    fun isSignedByOthers(): AttachmentAttrsBuilder {
        (state.signingStatus as? SigningStatus.Signed)?.let { status ->
            stringBuilder.appendIf(context, SabyIcon.Icon.signature, signedByOthersSpan, status.otherUsersSignsCount > 0)
        }
        return this
    }
}
