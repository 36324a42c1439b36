/*
 * Builds a row of three square icon buttons in code (audio, video, attachment) and links them into
 * a horizontal ConstraintLayout chain. The audio and video buttons start hidden and are shown or
 * hidden through a private callback that follows the two ObservableField flags of a Visibilities
 * object. The attachment button's visibility is set directly through isAttachButtonVisible.
 * setHandlers first binds or unbinds the Visibilities object and then installs the three click
 * listeners.
 */
package ru.gardetra.sbis.tasks.card.draft.details

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.IdRes
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.tasks.card.R as CardR

/**
 * Набор кнопок действий с описанием или вложением задачи.
 */
internal class DraftDescriptionButtonsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Управление видимостью кнопок действий с описанием или вложением задачи.
     *
     * @param addAudioToDescriptionButton видимость кнопки "Добавить аудио в описание".
     * @param addVideoToDescriptionButton видимость кнопки "Добавить видео в описание".
     */
    class Visibilities(
        val addAudioToDescriptionButton: ObservableField<Boolean>,
        val addVideoToDescriptionButton: ObservableField<Boolean>,
    )

    /**
     * Stays GONE until a bound Visibilities object holds true for it, and goes back to GONE on
     * unbinding.
     */
    private val addAudioToDescriptionButton: SbisTextView = SbisTextView(context)

    private val addVideoToDescriptionButton: SbisTextView = SbisTextView(context)

    private val addAttachmentToTaskButton: SbisTextView = SbisTextView(context)

    /**
     * The three buttons must be added before the ConstraintSet block, because clone only copies
     * constraints for children that already exist, looked up by their ids.
     */
    init {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        val iconSize = ThemeUtil.getDimenPx(context, R.attr.iconSize_3xl)
        /**
         * The text size is read from the 2xl icon dimension, while each button's box uses the
         * larger 3xl size from the line above.
         */
        val textSize = ThemeUtil.getDimen(context, R.attr.iconSize_2xl)
        val iconColor = ThemeUtil.getThemeColorInt(context, R.attr.secondaryIconColor)
        val margin = ThemeUtil.getDimenPx(context, R.attr.offset_s)

        addAudioToDescriptionButton.addWithCustomization(
            CardR.id.tasks_card_description_add_audio, SabyIcon.Icon.microphoneNull,
            iconSize, textSize, iconColor, marginEnd = margin, visibility = GONE
        )
        addVideoToDescriptionButton.addWithCustomization(
            CardR.id.tasks_card_description_add_video, SabyIcon.Icon.videoCallNull,
            iconSize, textSize, iconColor, marginEnd = margin, visibility = GONE
        )
        addAttachmentToTaskButton.addWithCustomization(
            CardR.id.tasks_card_add_attachment, SabyIcon.Icon.tFAttach,
            iconSize, textSize, iconColor
        )

        /**
         * Each button is pinned to the parent's top and bottom and linked to its neighbours at
         * both ends. The mutual START/END links form one horizontal chain from the parent's start
         * to its end.
         */
        ConstraintSet().apply {
            clone(this@DraftDescriptionButtonsView)

            connect(CardR.id.tasks_card_description_add_audio, TOP, PARENT_ID, TOP)
            connect(CardR.id.tasks_card_description_add_audio, BOTTOM, PARENT_ID, BOTTOM)
            connect(CardR.id.tasks_card_description_add_audio, START, PARENT_ID, START)
            connect(CardR.id.tasks_card_description_add_audio, END, CardR.id.tasks_card_description_add_video, START)

            connect(CardR.id.tasks_card_description_add_video, TOP, PARENT_ID, TOP)
            connect(CardR.id.tasks_card_description_add_video, BOTTOM, PARENT_ID, BOTTOM)
            connect(CardR.id.tasks_card_description_add_video, START, CardR.id.tasks_card_description_add_audio, END)
            connect(CardR.id.tasks_card_description_add_video, END, CardR.id.tasks_card_add_attachment, START)

            connect(CardR.id.tasks_card_add_attachment, TOP, PARENT_ID, TOP)
            connect(CardR.id.tasks_card_add_attachment, BOTTOM, PARENT_ID, BOTTOM)
            connect(CardR.id.tasks_card_add_attachment, START, CardR.id.tasks_card_description_add_video, END)
            connect(CardR.id.tasks_card_add_attachment, END, PARENT_ID, END)

            applyTo(this@DraftDescriptionButtonsView)
        }
    }

    /**
     * The id is assigned before addView so that the ConstraintSet can find the view. The layout
     * params make a square box of size by size pixels. Only the audio and video buttons receive
     * marginEnd, so the last button has no gap at the parent's end.
     */
    private fun SbisTextView.addWithCustomization(
        @IdRes id: Int, icon: SabyFontIcon, @Px size: Int,
        @Dimension textSize: Float, @ColorInt textColor: Int,
        marginEnd: Int = 0, visibility: Int = VISIBLE
    ) {
        this.id = id
        this.textSize = textSize
        gravity = Gravity.CENTER
        setTextColor(textColor)
        setSabyIcon(icon)
        this.visibility = visibility
        addView(this, LayoutParams(size, size).apply { this.marginEnd = marginEnd })
    }

    /**
     * Признак видимости кнопки "Добавить вложение в задачу".
     */
    var isAttachButtonVisible: Boolean
        get() = addAttachmentToTaskButton.visibility == VISIBLE
        set(value) {
            // GONE rather than INVISIBLE, so the hidden button takes no space in the chain.
            addAttachmentToTaskButton.visibility = if (value) VISIBLE else GONE
        }

    /**
     * Установить обработчики действий.
     *
     * @param visibilities                    конфигурация видимости кнопок действий.
     * @param addAudioToDescriptionClickHandler     обработчик нажатия на кнопку "Добавить аудио в описание".
     * @param addVideoToDescriptionClickHandler     обработчик нажатия на кнопку "Добавить видео в описание".
     * @param addAttachmentToTaskClickHandler обработчик нажатия на кнопку "Добавить вложение в задачу".
     */
    fun setHandlers(
        visibilities: Visibilities?,
        addAudioToDescriptionClickHandler: OnClickListener?,
        addVideoToDescriptionClickHandler: OnClickListener?,
        addAttachmentToTaskClickHandler: OnClickListener?
    ) {
        // Visibility binding happens first. A null value unsubscribes the callback and hides the
        // audio and video buttons, and null click handlers clear the listeners.
        setVisibilities(visibilities)
        addAudioToDescriptionButton.setOnClickListener(addAudioToDescriptionClickHandler)
        addVideoToDescriptionButton.setOnClickListener(addVideoToDescriptionClickHandler)
        addAttachmentToTaskButton.setOnClickListener(addAttachmentToTaskClickHandler)
    }

    /**
     * Подписаться на управление видимостью кнопок действий из объекта [visibilities], при null - отписаться.
     */
    fun setVisibilities(visibilities: Visibilities?) {
        // start returns early while a binding is active. To switch to a different Visibilities
        // object, call this with null first, otherwise the old binding stays in place.
        if (visibilities == null) visibilitiesPropertyChangedCallback.stop()
        else visibilitiesPropertyChangedCallback.start(visibilityOf = visibilities)
    }

    /**
     * Holds at most one bound Visibilities object. This same instance is registered on both of its
     * fields and tells them apart by sender.
     */
    private val visibilitiesPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {

        private var visibilities: Visibilities? = null

        // Inside run, the bare names addAudioToDescriptionButton and addVideoToDescriptionButton
        // refer to the fields of Visibilities, so sender is matched against the ObservableFields.
        // The this@DraftDescriptionButtonsView qualifier is needed to reach the views. A null
        // field value counts as hidden. Changes that arrive after stop are ignored because
        // visibilities is null by then.
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            visibilities?.run {
                when (sender) {
                    addAudioToDescriptionButton ->
                        this@DraftDescriptionButtonsView.addAudioToDescriptionButton.visibility =
                            if (this@run.addAudioToDescriptionButton.get() == true) VISIBLE else GONE
                    addVideoToDescriptionButton ->
                        this@DraftDescriptionButtonsView.addVideoToDescriptionButton.visibility =
                            if (this@run.addVideoToDescriptionButton.get() == true) VISIBLE else GONE
                }
            }
        }

        // Current values are applied right away, because the callback only reports changes made
        // after registration. For example, if the audio field already holds true, the audio button
        // becomes VISIBLE at once.
        fun start(visibilityOf: Visibilities) {
            if (visibilities != null) return

            visibilities = visibilityOf.also { visibilities ->
                visibilities.addAudioToDescriptionButton.addOnPropertyChangedCallback(this)
                visibilities.addVideoToDescriptionButton.addOnPropertyChangedCallback(this)

                addAudioToDescriptionButton.visibility =
                    if (visibilityOf.addAudioToDescriptionButton.get() == true) VISIBLE else GONE
                addVideoToDescriptionButton.visibility =
                    if (visibilityOf.addVideoToDescriptionButton.get() == true) VISIBLE else GONE
            }
        }

        fun stop() {
            // Does nothing when there is no binding, so repeated null calls are harmless.
            val visibilities = visibilities ?: return
            // The reference is cleared before the callbacks are removed, so onPropertyChanged
            // ignores any notification from here on.
            this.visibilities = null

            visibilities.addAudioToDescriptionButton.removeOnPropertyChangedCallback(this)
            visibilities.addVideoToDescriptionButton.removeOnPropertyChangedCallback(this)

            addAudioToDescriptionButton.visibility = GONE
            addVideoToDescriptionButton.visibility = GONE
        }
    }

}
