/*
 * Turns controller-supplied conversation theme data into the app's theming model: header, list,
 * three message themes, message panel, pinned panel, scroll and search buttons, and scroll
 * counter. Background descriptions become container models through one shared factory, with image
 * and texture addresses completed with the host. Theme properties become a ThemeModel generated
 * from the dominant and complementary colors and brightness, and then selected color keys are set
 * from the controller's own colors. Every color is parsed from a hex code; an unparseable code
 * throws IllegalArgumentException out of map, except inside toContainerModel, where failures turn
 * into null.
 */
package ru.gardetra.sbis.communicator.common.data.theme

import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.communication_decl.theming.AudioMessageColors
import ru.gardetra.sbis.communication_decl.theming.ConversationButtonColors
import ru.gardetra.sbis.communication_decl.theming.ConversationMessagesThemingModel
import ru.gardetra.sbis.communication_decl.theming.ConversationThemingModel
import ru.gardetra.sbis.communication_decl.theming.MessageElementsColors
import ru.gardetra.sbis.communication_decl.theming.MessageThemingModel
import ru.gardetra.sbis.communicator.generated.ConversationCounterColors
import ru.gardetra.sbis.communicator.generated.ConversationMessageElementsColors
import ru.gardetra.sbis.communicator.generated.ConversationMessagePanelTheme
import ru.gardetra.sbis.communicator.generated.ConversationMessageTheme
import ru.gardetra.sbis.communicator.generated.ConversationPinnedPanelTheme
import ru.gardetra.sbis.communicator.generated.ConversationTheme
import ru.gardetra.sbis.design.background.SabyBackgroundModel
import ru.gardetra.sbis.design.background.integration.BackgroundContainerModelFactory
import ru.gardetra.sbis.design.background.layer.fill.BackgroundFillLayer
import ru.gardetra.sbis.design.background.layer.fill.FillStyle
import ru.gardetra.sbis.design.theme.global_variables.BorderColor
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.runtime.ThemeColors
import ru.gardetra.sbis.design.theme.runtime.ThemeModel
import ru.gardetra.sbis.design.theme.runtime.ThemedEntityContainerModel
import ru.gardetra.sbis.design.theme.utils.ColorParser
import ru.gardetra.sbis.design.theme.zen.ZenThemeBrightness
import ru.gardetra.sbis.design.theme.zen.ZenThemeFactory
import ru.gardetra.sbis.offline.theming.generated.Background
import ru.gardetra.sbis.offline.theming.generated.Color
import ru.gardetra.sbis.offline.theming.generated.ThemeProperties

/**
 * Holds no state besides the background factory, so one instance can map any number of
 * ConversationTheme objects.
 */
class ConversationThemingModelMapper {

    /**
     * Shared by every toContainerModel call in this instance.
     */
    private val backgroundFactory = BackgroundContainerModelFactory()

    /**
     * Преобразует данные из Controller в internal модель конфигурации темизации данных переписки.
     */
    fun map(data: ConversationTheme): ConversationThemingModel {
        // A null listTheme, or a background that fails to build, gives a null list model even when
        // listColors is present. With a model and listColors, only the separator color is
        // replaced; without listColors the model is kept unchanged.
        val listModel = data.listTheme?.toContainerModel()?.let { model ->
            data.listColors?.let {
                // The copy keeps the background and changes only the colors, so the list fill
                // stays as built by the factory.
                model.copy(theme = model.theme.copy(
                    colors = model.theme.colors.toBuilder()
                        .put(SeparatorColor.DEFAULT, it.separator.toColorInt())
                        .build()
                ))
            } ?: model
        }
        // listModel is also passed to the list message theme, so those messages reuse the list
        // container, including the separator override, instead of building their own from theme
        // properties. When listModel is null, that theme falls back to its own properties.
        return ConversationThemingModel(
            header = data.headerTheme?.toContainerModel(),
            list = listModel,
            messages = ConversationMessagesThemingModel(
                incomingTheme = data.messagesTheme.incomeTheme?.toMessageModel(),
                outgoingTheme = data.messagesTheme.outcomeTheme?.toMessageModel(),
                listTheme = data.messagesTheme.listTheme?.toMessageModel(listModel)
            ),
            messagePanelTheme = data.messagePanelTheme?.toPanelModel(),
            pinnedPanelTheme = data.pinnedPanelTheme?.toThemeModel(),
            scrollButtonColors = when {
                // Gives null when listColors or its scrollButton is absent. Otherwise the four
                // button colors are parsed, and a bad code throws.
                data.listColors != null && data.listColors?.scrollButton != null -> data.listColors
                    ?.scrollButton?.toButtonColors()
                else -> null
            },
            searchButtonColors = when {
                // Same rule as the scroll button, applied to searchButton.
                data.listColors != null && data.listColors?.searchButton != null -> data.listColors
                    ?.searchButton?.toButtonColors()
                else -> null
            },
            scrollCounterTheme = when {
                // Same rule, applied to scrollCounter; the counter gets a minimal theme rather
                // than a generated one.
                data.listColors != null && data.listColors?.scrollCounter != null -> data.listColors
                    ?.scrollCounter?.toCounterTheme()
                else -> null
            }
        )
    }

    /**
     * When containerModel is given it is used as is, and this message's themeProperties are
     * ignored. Otherwise a theme is generated from those properties with a solid fill in the
     * dominant color. elementsColors is converted in both cases.
     */
    private fun ConversationMessageTheme.toMessageModel(
        containerModel: ThemedEntityContainerModel? = null
    ): MessageThemingModel {
        return MessageThemingModel(
            themeModel = containerModel ?: ThemedEntityContainerModel(
                theme = this.themeProperties.toThemeModel(),
                background = SabyBackgroundModel(
                    fillLayer = BackgroundFillLayer(
                        style = FillStyle.Solid(this.themeProperties.dominantColor.toSbisColor())
                    )
                )
            ),
            elementsColors = this.elementsColors.toElementsColors()
        )
    }

    /**
     * Every field is parsed eagerly, so one invalid code in any element, reaction or audio color
     * makes the whole message theme throw.
     */
    private fun ConversationMessageElementsColors.toElementsColors(): MessageElementsColors {
        // Reactions get a theme generated from their own properties. Its secondary
        // active-same-background color is then set from selectedBackground, and its unaccented
        // text color from unselectedText.
        return MessageElementsColors(
            serviceTextColor = this.serviceText.toSbisColor(),
            serviceIconColor = this.serviceIcon.toSbisColor(),
            authorNameTextColor = this.authorName.toSbisColor(),
            recipientNameTextColor = this.recipientName.toSbisColor(),
            statusIconsTextColor = this.statusIcons.toSbisColor(),
            dateTextColor = this.date.toSbisColor(),
            timeTextColor = this.time.toSbisColor(),
            quoteLineColor = this.quoteLine.toSbisColor(),
            linkTextColor = this.link.toSbisColor(),
            reactionsThemeModel = this.reactions.themeProperties.toThemeModel().let { reactionsTheme ->
                reactionsTheme.copy(
                    colors = reactionsTheme.colors
                        .toBuilder()
                        .put(StyleColor.SECONDARY.activeSameBackgroundColor, this.reactions.selectedBackground.toColorInt())
                        .put(StyleColor.UNACCENTED.textColor, this.reactions.unselectedText.toColorInt())
                        .build()
                )
            },
            audioColors = this.audio.let { audio ->
                AudioMessageColors(
                    background = audio.background.toSbisColor(),
                    playBackground = audio.playBackground.toSbisColor(),
                    playPressedBackground = audio.playPressedBackground.toSbisColor(),
                    playIcon = audio.playIcon.toSbisColor(),
                    duration = audio.duration.toSbisColor(),
                    accent = audio.accent.toSbisColor()
                )
            }
        )
    }

    /**
     * Returns null when the panel has no background or its container fails to build. Otherwise
     * only the secondary text color is set, from authorName.
     */
    private fun ConversationMessagePanelTheme.toPanelModel(): ThemedEntityContainerModel? {
        return this.background?.toContainerModel()?.let { model ->
            model.copy(theme = model.theme.copy(
                colors = model.theme.colors.toBuilder()
                    .put(StyleColor.SECONDARY.textColor, this.authorName.toColorInt())
                    .build()
            ))
        }
    }

    /**
     * Starts from the palette generated from the panel's properties, then sets five keys from the
     * controller colors: author name, message text, border, selected indicator as primary,
     * unselected indicator as pale icon.
     */
    private fun ConversationPinnedPanelTheme.toThemeModel(): ThemeModel =
        this.themeProperties.toThemeModel().let { model ->
            model.copy(
                colors = model.colors.toBuilder()
                    .put(StyleColor.SECONDARY.textColor, this.authorName.toColorInt())
                    .put(TextColor.UNACCENTED, this.messageText.toColorInt())
                    .put(BorderColor.DEFAULT, this.border.toColorInt())
                    .put(StyleColor.PRIMARY, this.selectedIndicator.toColorInt())
                    .put(IconColor.PALE, this.unselectedIndicator.toColorInt())
                    .build()
            )
        }

    /**
     * isDark chooses the brightness: true gives DARK, false gives LIGHT. Both colors must parse or
     * this throws.
     */
    private fun ThemeProperties.toThemeModel(): ThemeModel =
        ZenThemeFactory.create(
            dominantColor = this.dominantColor.toColorInt(),
            complementaryColor = this.complementaryColor.toColorInt(),
            brightness = if (this.isDark) ZenThemeBrightness.DARK else ZenThemeBrightness.LIGHT
        )

    /**
     * Built from an empty builder, not a generated palette, so only three keys exist. The
     * background color fills both the label icon color and the primary style color, and the text
     * color becomes the contrast text color.
     */
    private fun ConversationCounterColors.toCounterTheme(): ThemeModel =
        ThemeModel(
            colors = ThemeColors.Builder()
                .put(IconColor.LABEL, background.toColorInt())
                .put(StyleColor.PRIMARY, background.toColorInt())
                .put(TextColor.CONTRAST, text.toColorInt())
                .build()
        )

    /**
     * The generated type is written with its full package because the imported
     * ConversationButtonColors of the same name is the return type.
     */
    private fun ru.gardetra.sbis.communicator.generated.ConversationButtonColors.toButtonColors(): ConversationButtonColors =
        ConversationButtonColors(
            background = background.toSbisColor(),
            pressedBackground = pressedBackground.toSbisColor(),
            icon = icon.toSbisColor(),
            disabled = disabled.toSbisColor()
        )

    /** @SelfDocumented */
    private fun Color.toColorInt(): Int = ColorParser.parseHex(this.code, false)
        ?: throw IllegalArgumentException("Controller theme must contain a valid RGB/RGBA color: ${this.code}")

    /** @SelfDocumented */
    private fun Color.toSbisColor(): SbisColor = SbisColor.Int(this.toColorInt())

    /**
     * Строит модель контейнера по фону, приводя адреса изображения и текстуры к полному виду.
     * При ошибке построения возвращает null.
     */
    private fun Background?.toContainerModel(): ThemedEntityContainerModel? {
        // The receiver is nullable so callers can chain on optional backgrounds; a missing one
        // gives null.
        if (this == null) {
            return null
        }
        // runCatching turns any throwable from URL formatting or model creation into null, so a
        // bad background drops only that section instead of failing the whole mapping.
        return runCatching {
            // If formatting the image address gives null, the original address is kept. The
            // texture takes the formatting result directly, so a null result leaves the texture
            // null.
            val background = this.copy(
                image = this.image?.let { image ->
                    image.copy(url = UrlUtils.checkAndFormatUrlWithHost(image.url) ?: image.url)
                },
                texture = UrlUtils.checkAndFormatUrlWithHost(this.texture)
            )
            // The factory receives the background with its addresses already completed.
            backgroundFactory.createModel(background)
        }.getOrNull()
    }
}
