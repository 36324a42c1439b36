/*
 * Builds a ConstraintLayout in code with three children: a stub showing an image, a bold message
 * and a comment, plus an accept button and a cancel button. Padding and child layout params come
 * from LayoutComposer. setModel sets the cancel button's visibility, the text colors, the stub
 * content and the intent factory. Clicking accept first notifies the external listener, then
 * starts the intent built by the current factory, logging instead of crashing when no activity can
 * handle it. The listeners and the factory are plain fields read at click time, so they can be set
 * in any order relative to setModel.
 */
package ru.gardetra.sbis.design.settings_redirection

import android.content.ActivityNotFoundException
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.VectorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout

import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.style.brandButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.paleButtonStyle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.settings_redirection.api.SbisSystemSettingsRedirectionViewApi
import ru.gardetra.sbis.design.settings_redirection.models.SbisSettingsRedirectionIntentFactory
import ru.gardetra.sbis.design.settings_redirection.models.SbisSystemSettingsRedirectionModel
import ru.gardetra.sbis.design.settings_redirection.models.SbisSystemSettingsRedirectionStyle
import ru.gardetra.sbis.design.settings_redirection.utils.LayoutComposer
import ru.gardetra.sbis.design.settings_redirection.utils.SettingsRedirectionStyleHolder
import ru.gardetra.sbis.design.stubview.DrawableImageStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewMode
import ru.gardetra.sbis.design.utils.extentions.setSbisPadding

import timber.log.Timber

class SbisSystemSettingsRedirectionView @JvmOverloads internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
    styleHolder: SettingsRedirectionStyleHolder = SettingsRedirectionStyleHolder(context)
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), SbisSystemSettingsRedirectionViewApi {

    /**
     * Built from the same styleHolder as the stub, and supplies the padding and layout params used
     * in init.
     */
    private val layoutComposer = LayoutComposer.create(context, styleHolder)
    private var onAcceptClickListener: OnClickListener? = null
    private var onCancelClickListener: OnClickListener? = null
    /**
     * Replaced by each setModel call. The accept click reads it at click time, so it uses the
     * factory from the latest model.
     */
    private var acceptActionIntentFactory: SbisSettingsRedirectionIntentFactory =
        SbisSettingsRedirectionIntentFactory.None

    // region wrapped views
    private val stubView = StubView(context).apply {
        id = R.id.design_redirection_stub_view
        setMode(StubViewMode.DENS, true)
        val defaultStyles = SbisSystemSettingsRedirectionStyle.Default
        detailsColor = defaultStyles.commentColor
        messageStyle.color = defaultStyles.messageColor
        // Font sizes and scaling come only from styleHolder, so setModel never changes them; it
        // changes only the colors.
        detailsFontSize = styleHolder.stubViewDetailsFontSize
        messageStyle.size = styleHolder.stubViewMessageFontSize
        setScaleOn(styleHolder.stubViewFontsScaleOn)
    }

    private val acceptButton = SbisButton(context).apply {
        id = R.id.design_redirection_accept_button
        setTitleRes(R.string.design_settings_redirection_button_to_settings)
        setBackgroundType(SbisButtonBackground.Contrast)
        style = brandButtonStyle
        setOnClickListener {
            // Called before the intent is created, so the listener runs even when no intent is
            // produced or no activity handles it.
            onAcceptClickListener?.onClick(this@SbisSystemSettingsRedirectionView)
            val intent = acceptActionIntentFactory.create(context)
            // When the factory returns null, the click only notifies the listener.
            if (intent != null) {
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // Only ActivityNotFoundException is caught here; any other exception from
                    // startActivity propagates.
                    Timber.e(e, "Не найдена activity для перехода в настройки.")
                }
            }
        }
    }

    private val cancelButton = SbisButton(context).apply {
        id = R.id.design_redirection_cancel_button
        setTitleRes(R.string.design_settings_redirection_button_cancel)
        setBackgroundType(SbisButtonBackground.Contrast)
        style = paleButtonStyle
        // Only notifies the listener; dismissing or hiding the view is left to the caller.
        setOnClickListener { onCancelClickListener?.onClick(this@SbisSystemSettingsRedirectionView) }
    }
    // endregion

    init {
        setSbisPadding(
            layoutComposer.rootViewDefaultPaddings
        )
        applyStubTextColors(SbisSystemSettingsRedirectionStyle.Default)
        // Children are added once, here; setModel only updates their state.
        addView(stubView, layoutComposer.stubViewLayoutParams)
        addView(acceptButton, layoutComposer.acceptButtonLayoutParams)
        addView(cancelButton, layoutComposer.cancelButtonLayoutParams)
    }

    /**
     * Called in init with the default style and again from setModel with the model's style.
     */
    private fun applyStubTextColors(style: SbisSystemSettingsRedirectionStyle) {
        stubView.detailsColor = style.commentColor
        stubView.messageStyle.color = style.messageColor
    }

    private fun CharSequence.asBold(): CharSequence {
        return SpannableString(this).apply {
            // The span covers 0 to length, so the whole text is bold. For example, "Access" is
            // bold over 0..6, and an empty sequence gets a 0..0 span.
            setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun setContent(
        stub: StubView,
        model: SbisSystemSettingsRedirectionModel
    ) {
        stub.context.let { context ->
            val drawable = model.drawable?.getOrNull(context) ?: return
            (drawable as? VectorDrawable)?.setTint(model.style.imageColor.getColor(context))
            stub.content = DrawableImageStubContent(
                drawable,
                model.message?.getCharSequence(context)?.asBold(),
                model.comment?.getCharSequence(context)
            )
        }
    }

    override fun setModel(model: SbisSystemSettingsRedirectionModel) {
        // GONE also removes the cancel button from layout, not only from view.
        cancelButton.visibility = if (model.needCancelButton) {
            VISIBLE
        } else {
            GONE
        }
        applyStubTextColors(model.style)
        setContent(
            stubView,
            model
        )
        // Assigned even when setContent returned early, so the factory always follows the latest
        // model.
        acceptActionIntentFactory = model.acceptActionIntentFactory
    }

    override fun setOnAcceptClickListener(listener: OnClickListener?) {
        // Passing null removes the listener; the accept button still launches the intent.
        onAcceptClickListener = listener
    }

    override fun setOnCancelClickListener(listener: OnClickListener?) {
        onCancelClickListener = listener
    }
}
