/*
 * Keeps the child views of a theme-picker card in step with ConversationThemePickerData. setData
 * stores the data and its selected key, fills in the avatar, title and subtitle, then rebuilds the
 * theme list and applies the chosen theming model to the header, card and preview message clouds.
 * init must run before anything else, because every view field is lateinit and context reads
 * cardContent. Clicking a list item or calling setSelectedTheme changes selectedThemeKey and
 * repeats the list rebuild and the theming, but only the item click notifies the theme listener.
 * Title edits reach the title listener through one shared TextChangedListener, which is detached
 * while the title is set from data.
 */
package ru.gardetra.sbis.communicator.common.conversation_theme_picker

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Date
import java.util.GregorianCalendar
import java.util.UUID
import ru.gardetra.sbis.communication_decl.theming.ConversationThemingModel
import ru.gardetra.sbis.communicator.common.R
import ru.gardetra.sbis.communicator.common.conversation_theme_picker.ConversationThemePickerView.Companion.setupRoundBackground
import ru.gardetra.sbis.communicator.common.conversation_theme_picker.drawable.ChatAvatarStubDrawable
import ru.gardetra.sbis.communicator.common.conversation_theme_picker.item.ConversationThemePickerItem
import ru.gardetra.sbis.design.cloud_view.CloudView
import ru.gardetra.sbis.design.cloud_view.model.DefaultCloudViewData
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.text_span.SbisEditText
import ru.gardetra.sbis.design.text_span.text.util.TextChangedListener
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.getColor
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.utils.Plain

/**
 * Контроллер для [ConversationThemePickerView].
 */
internal class ConversationThemePickerViewController : ConversationThemePickerViewApi {

    /**
     * These fields are assigned only in init, so calling any other method first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardContent: ConstraintLayout
    private lateinit var headerView: View
    private lateinit var personCollageView: PersonCollageView
    private lateinit var personCollagePlaceholder: View
    private lateinit var titleEditText: SbisEditText
    private lateinit var subtitle: SbisTextView
    private lateinit var incoming: CloudView
    private lateinit var outcome: CloudView
    private lateinit var sbisList: SbisList
    /**
     * Created once so that updateData can remove and re-add this same instance. It reads
     * titleChangeListener on every change, so replacing that listener later needs no
     * re-registration.
     */
    private val textChangeListener = TextChangedListener { text -> titleChangeListener?.invoke(text) }
    private var titleChangeListener: ((text: String) -> Unit)? = null
    private var themeChangeListener: ((theme: ConversationThemeKey) -> Unit)? = null
    /**
     * This key can diverge from currentData.selectedTheme after a list click or a setSelectedTheme
     * call. updateTheme reads this field, not the data's value.
     */
    private var selectedThemeKey: ConversationThemeKey? = null
    /**
     * Stays null until setData is called. While it is null, updateTheme returns early, so
     * setSelectedTheme called before setData only records the key.
     */
    private var currentData: ConversationThemePickerData? = null

    /**
     * A null model gives the header and the card the unaccented adaptive background colour, a null
     * colour palette for the text, and null models for both clouds.
     */
    private fun applyThemingModel(theme: ConversationThemingModel?) {
        val dominantColor = theme?.header?.theme?.zen?.dominantColor
            ?: StyleColor.UNACCENTED.getAdaptiveBackgroundColor(context)
        // The lambda sets the header background's corner radius to 0, so the header is drawn with
        // square corners.
        headerView.setupRoundBackground(
            SbisColor.Int(dominantColor),
            null,
            theme?.header?.background,
            { it.setCornerRadius(0f) }
        )
        val headerColors = theme?.header?.theme?.colors
        titleEditText.setTextColor(
            TextColor.DEFAULT.getColor(titleEditText.context, headerColors)
        )
        titleEditText.setHintTextColor(
            TextColor.LABEL.getColor(titleEditText.context, headerColors)
        )
        subtitle.setTextColor(
            TextColor.DEFAULT.getColor(context, headerColors)
        )

        // The card uses the list section's dominant colour, not the header's, and falls back in
        // the same way when that colour is missing.
        cardContent.setupRoundBackground(
            theme?.list?.theme?.zen?.dominantColor?.let { SbisColor.Int(it) }
                ?: SbisColor.Int(StyleColor.UNACCENTED.getAdaptiveBackgroundColor(context)),
            null,
            theme?.list?.background
        )

        incoming.model = theme?.messages?.incomingTheme
        outcome.model = theme?.messages?.outgoingTheme
    }

    /**
     * Derived from cardContent, so it can only be read after init.
     */
    private val context: Context
        get() = cardContent.context

    /**
     * Создание объекта времени для предпросмотра сообщений. Состоит из часов и минут.
     */
    private fun createPreviewTime(hours: Int, minutes: Int): Date =
        GregorianCalendar(2000, 0, 1, hours, minutes).time

    /**
     * Инициализация вью.
     */
    fun init(
        cardContent: ConstraintLayout,
        headerView: View,
        personCollageView: PersonCollageView,
        personCollagePlaceholder: View,
        titleEditText: SbisEditText,
        subtitle: SbisTextView,
        incoming: CloudView,
        outcome: CloudView,
        sbisList: SbisList,
    ) {
        this.cardContent = cardContent
        this.headerView = headerView
        this.personCollageView = personCollageView
        this.personCollagePlaceholder = personCollagePlaceholder
        this.titleEditText = titleEditText
        this.subtitle = subtitle
        this.incoming = incoming
        this.outcome = outcome
        this.sbisList = sbisList

        // Both preview clouds get fixed strings, times of 17:01 and 17:10, and no date.
        incoming.data =
            DefaultCloudViewData(context.getString(R.string.communicator_conversation_theme_preview_incoming))
        incoming.time = createPreviewTime(17, 1)
        incoming.date = null

        outcome.data =
            DefaultCloudViewData(context.getString(R.string.communicator_conversation_theme_preview_outgoing))
        outcome.time = createPreviewTime(17, 10)
        outcome.date = null

        // Registered here the first time; updateData later removes and re-adds this same instance
        // around its setText call.
        titleEditText.addTextChangedListener(textChangeListener)
    }

    override fun isHeaderEditable(): Boolean = titleEditText.isEnabled

    override fun setHeaderEditable(editable: Boolean) {
        titleEditText.isEnabled = editable
    }

    /**
     * The order matters: the data's selectedTheme replaces any key picked earlier, and updateTheme
     * runs only after currentData is stored.
     */
    override fun setData(data: ConversationThemePickerData) {
        currentData = data
        selectedThemeKey = data.selectedTheme
        updateData(data)
        updateTheme()
    }

    private fun updateData(data: ConversationThemePickerData) {
        personCollageView.setShape(data.avatarShape)
        // Only square avatars are given the S_IMAGE corner radius.
        if (data.avatarShape == Shape.SQUARE) {
            personCollageView.setRoundedCorners(BorderRadius.S_IMAGE)
        }
        val personCollageData = data.personCollageData
        // When there is no collage data, a stub drawable sized to ImageSize.S is shown in the
        // placeholder; otherwise the placeholder is hidden.
        if (personCollageData != null) {
            personCollageView.setDataList(personCollageData)
            personCollagePlaceholder.visibility = View.GONE
        } else {
            personCollagePlaceholder.background = ChatAvatarStubDrawable(context, data.avatarShape)
                .apply { setSize(ImageSize.S.getDimenPx(context)) }
            personCollagePlaceholder.visibility = View.VISIBLE
        }

        // Detaching the listener keeps a programmatic setText from being reported to
        // titleChangeListener as if the user had typed it.
        titleEditText.removeTextChangedListener(textChangeListener)
        titleEditText.setText(data.title.getString(context = titleEditText.context))
        titleEditText.setHint(data.titleHint.getString(context = titleEditText.context))
        titleEditText.addTextChangedListener(textChangeListener)
        subtitle.setText(data.subtitle)
    }

    private fun updateListData(
        themes: List<ConversationTheme>,
        selectedThemeKey: ConversationThemeKey?,
    ) {
        // Each item is marked selected when its key equals the key passed in. The click lambda
        // compares against the field this.selectedThemeKey at click time, so clicking the theme
        // that is already selected does nothing. Otherwise the list and the theming are rebuilt
        // first, and the listener is notified afterwards.
        val listData = themes.map { theme ->
            ConversationThemePickerItem.fromConversationTheme(
                theme,
                theme.key == selectedThemeKey
            ) {
                if (this.selectedThemeKey != theme.key) {
                    setSelectedTheme(theme.key)
                    themeChangeListener?.invoke(theme.key)
                }
            }
        }
        sbisList.setListData(
            Plain(
                data = listData,
                options = Options()
            )
        )
        // The list background is reset to transparent after every rebuild, so the list paints no
        // colour of its own.
        sbisList.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun updateTheme() {
        // Before setData has been called, neither the list nor the theming is drawn.
        val currentData = currentData ?: return
        updateListData(currentData.themes, selectedThemeKey)
        // The model comes from the theme whose key matches the selected key. When there is no
        // selected key, or no theme has that key, or that theme's themingModel is null,
        // currentData.currentTheme is used. For example, if key K is missing from themes, the card
        // falls back to currentTheme.
        val currentTheme = selectedThemeKey?.let { themeKey ->
            currentData.themes.find { it.key == themeKey }?.themingModel
        } ?: currentData.currentTheme
        applyThemingModel(currentTheme)
    }

    /**
     * A null listener clears the click listener. A non-null listener is always given
     * personCollageView as its argument.
     */
    override fun setOnPersonCollageClickListener(listener: ((View) -> Unit)?) {
        if (listener != null) {
            personCollageView.setOnClickListener { listener.invoke(personCollageView) }
        } else {
            personCollageView.setOnClickListener(null)
        }
    }

    /**
     * The listener is only stored here. It fires only on list-item clicks, never from setData or
     * setSelectedTheme.
     */
    override fun setOnThemeChangeListener(listener: ((ConversationThemeKey) -> Unit)?) {
        themeChangeListener = listener
    }

    override fun setOnTitleChangeListener(listener: ((String) -> Unit)?) {
        titleChangeListener = listener
    }

    /**
     * Passing the same key again skips the rebuild. This path never calls themeChangeListener.
     */
    override fun setSelectedTheme(selectedTheme: ConversationThemeKey?) {
        if (selectedTheme == selectedThemeKey) {
            return
        }
        selectedThemeKey = selectedTheme
        updateTheme()
    }
}
