/*
 * Turns a design-point description into a map pin config by filling one of seven view-binding
 * layouts and rendering it to a bitmap. onCreate builds one renderer per layout from a shared
 * inflater and onDestroy drops them, so pins can only be produced between those two calls.
 * createPointConfig picks a layout from the icon kind and from whether text and subText are
 * present. createPointConfigWithBitmap does the same for a caller-supplied bitmap, using the image
 * layouts. Each builder tints the views, applies the appearance alpha to the rendered bitmap and
 * picks an anchor, and falls back to the stock common pin when rendering fails.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl.pin_render

import android.graphics.Bitmap
import android.view.LayoutInflater
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.extentions.hide
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfig
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api.PinRender
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.databinding.SabyMapDesignPointsPinCounterBinding
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.databinding.SabyMapDesignPointsPinCounterTextBinding
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.databinding.SabyMapDesignPointsPinCounterTextSubTextBinding
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.databinding.SabyMapDesignPointsPinImageBinding
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.databinding.SabyMapDesignPointsPinImageTextBinding
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.databinding.SabyMapDesignPointsPinImageTextSubTextBinding
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.databinding.SabyMapDesignPointsPinInfoBinding
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.map.DrawablePinPriorityLevel
import ru.gardetra.sbis.saby_maps.api.model.map.PinAnchor
import ru.gardetra.sbis.saby_maps.api.model.map.PinTransformation
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.impl.utils.createBitmapRenderer

/**
 * Keeps no per-pin state: each create call fills and renders a layout afresh through one of the
 * renderer slots below.
 */
internal class PinRenderImpl : PinRender {

    /**
     * Each slot holds a function that takes a lambda configuring a binding of one layout and
     * returns the rendered bitmap, or the failure, as a Result. Null means onCreate has not run
     * yet or onDestroy has cleared the slot.
     */
    private var counterRender: ((SabyMapDesignPointsPinCounterBinding.() -> Unit) -> Result<Bitmap>)? = null
    private var counterTextRender: ((SabyMapDesignPointsPinCounterTextBinding.() -> Unit) -> Result<Bitmap>)? = null
    private var counterTextSubTextRender: ((SabyMapDesignPointsPinCounterTextSubTextBinding.() -> Unit) -> Result<Bitmap>)? =
        null
    /**
     * Used only for Icon.Info points, whatever combination of text and subText they carry.
     */
    private var infoTextRender: ((SabyMapDesignPointsPinInfoBinding.() -> Unit) -> Result<Bitmap>)? = null
    /**
     * Shared by createImagePin and createBitmapImagePin; the two image text slots below are
     * likewise shared between the resource-icon and the bitmap variants.
     */
    private var imageRender: ((SabyMapDesignPointsPinImageBinding.() -> Unit) -> Result<Bitmap>)? = null
    private var imageTextRender: ((SabyMapDesignPointsPinImageTextBinding.() -> Unit) -> Result<Bitmap>)? = null
    private var imageTextSubTextRender: ((SabyMapDesignPointsPinImageTextSubTextBinding.() -> Unit) -> Result<Bitmap>)? =
        null

    /**
     * These defaults are theme attribute references, not resolved colors. They become color ints
     * only at use, through getColor with the screen or view context, so they follow the current
     * theme. The info pin body uses the same attribute as ordinary pins, but its texts use the
     * contrast text color instead of the normal one.
     */
    private val defaultPinColor = SbisColor.Attr(R.attr.linkIconColor)
    private val defaultTextColor = SbisColor.Attr(R.attr.textColor)
    private val defaultInfoPinColor = SbisColor.Attr(R.attr.linkIconColor)
    private val defaultInfoTextColor = SbisColor.Attr(R.attr.contrastTextColor)

    /**
     * Dispatches on the icon subtype. For Counter and Drawable icons the text fields choose the
     * layout: with no text and no subText the pin is bare, with text but no subText it has one
     * line, and any non-null subText gives two lines. In the two-line case requireNotNull rejects
     * a missing text with IllegalArgumentException. For example, text "Shop" with no subText goes
     * to createCounterTextPin, while subText "24h" with no text throws.
     */
    override fun createPointConfig(
        context: SabyMapsViewPluginContext,
        designPointConfig: MapDesignPointConfig
    ): SabyMapPinConfig =
        when (designPointConfig.icon) {
            is MapDesignPointConfig.Icon.Common -> {
                // Common icons ignore text, subText and pinAppearance and get the stock resource
                // pin.
                createDefaultPin(context)
            }
            is MapDesignPointConfig.Icon.Info -> {
                // Info is the only kind that passes text and subText as nullable, because its
                // builder handles each being absent on its own.
                createInfoTextSubTextPin(
                    context,
                    designPointConfig.pinAppearance,
                    designPointConfig.icon as MapDesignPointConfig.Icon.Info, designPointConfig.text,
                    designPointConfig.subText
                )
            }
            is MapDesignPointConfig.Icon.Counter -> {
                if (designPointConfig.text == null && designPointConfig.subText == null) {
                    createCounterPin(
                        context,
                        designPointConfig.pinAppearance,
                        designPointConfig.icon as MapDesignPointConfig.Icon.Counter
                    )
                } else {
                    when {
                        designPointConfig.subText == null -> {
                            createCounterTextPin(
                                context,
                                designPointConfig.pinAppearance,
                                designPointConfig.icon as MapDesignPointConfig.Icon.Counter,
                                requireNotNull(designPointConfig.text)
                            )
                        }
                        else -> {
                            createCounterTextSubTextPin(
                                context,
                                designPointConfig.pinAppearance,
                                designPointConfig.icon as MapDesignPointConfig.Icon.Counter,
                                requireNotNull(designPointConfig.text),
                                requireNotNull(designPointConfig.subText)
                            )
                        }
                    }
                }
            }
            is MapDesignPointConfig.Icon.Drawable -> {
                // Same text rules as the Counter branch, with image layouts in place of the
                // counter ones.
                if (designPointConfig.text == null && designPointConfig.subText == null) {
                    createImagePin(
                        context,
                        designPointConfig.pinAppearance,
                        designPointConfig.icon as MapDesignPointConfig.Icon.Drawable
                    )
                } else {
                    when {
                        designPointConfig.subText == null -> {
                            createImageTextPin(
                                context,
                                designPointConfig.pinAppearance,
                                designPointConfig.icon as MapDesignPointConfig.Icon.Drawable,
                                requireNotNull(designPointConfig.text)
                            )
                        }
                        else -> {
                            createImageTextSubTextPin(
                                context,
                                designPointConfig.pinAppearance,
                                designPointConfig.icon as MapDesignPointConfig.Icon.Drawable,
                                requireNotNull(designPointConfig.text),
                                requireNotNull(designPointConfig.subText)
                            )
                        }
                    }
                }
            }
            is MapDesignPointConfig.Icon.Url -> {
                // A Url icon is not fetched here. The point is dispatched again with its
                // placeholder as the icon, keeping text, appearance and priority, so the
                // placeholder's own branch picks the layout. The final let then runs on the inner
                // result and again on this one, giving the same priority both times.
                createPointConfig(
                    context,
                    designPointConfig.copy(icon = (designPointConfig.icon as MapDesignPointConfig.Icon.Url).placeholder)
                )
            }
            is MapDesignPointConfig.Icon.BitmapReplacement -> {
                // Priority is passed here and then applied again by the trailing let, so a
                // BitmapReplacement pin always ends up with designPointConfig.priorityLevel.
                createBitmapPin(
                    context,
                    designPointConfig.icon as MapDesignPointConfig.Icon.BitmapReplacement,
                    designPointConfig.priorityLevel
                )
            }
        }.let {
            // Drawable pins take the priority level of the point config
            when (it) {
                is SabyMapPinConfig.Drawable -> it.copy(priorityLevel = designPointConfig.priorityLevel)
                is SabyMapPinConfig.Circle -> it
                is SabyMapPinConfig.GeoCircle -> it
            }
        }

    /**
     * Ignores the icon and always uses the image layouts, putting the caller's bitmap where an
     * image resource would go. The layout is chosen from text and subText by the same rules as in
     * createPointConfig, including the IllegalArgumentException when only subText is set.
     */
    override fun createPointConfigWithBitmap(
        context: SabyMapsViewPluginContext,
        designPointConfig: MapDesignPointConfig,
        bitmap: Bitmap
    ): SabyMapPinConfig =
        if (designPointConfig.text == null && designPointConfig.subText == null) {
            createBitmapImagePin(context, designPointConfig.pinAppearance, bitmap)
        } else {
            when {
                designPointConfig.subText == null -> {
                    createBitmapImageTextPin(
                        context,
                        designPointConfig.pinAppearance,
                        bitmap,
                        requireNotNull(designPointConfig.text)
                    )
                }
                else -> {
                    createBitmapImageTextSubTextPin(
                        context,
                        designPointConfig.pinAppearance,
                        bitmap,
                        requireNotNull(designPointConfig.text),
                        requireNotNull(designPointConfig.subText)
                    )
                }
            }
        }.let {
            // Circle and GeoCircle results pass through unchanged. No builder here produces them,
            // but this when is an expression and must cover every subtype.
            when (it) {
                is SabyMapPinConfig.Drawable -> it.copy(priorityLevel = designPointConfig.priorityLevel)
                is SabyMapPinConfig.Circle -> it
                is SabyMapPinConfig.GeoCircle -> it
            }
        }

    /**
     * A single inflater built from the screen context feeds all seven factories. Calling onCreate
     * again replaces every slot with a fresh renderer.
     */
    override fun onCreate(context: SabyMapsPluginContext) {
        LayoutInflater.from(context.screenContext).also { inflater ->
            counterRender = createBitmapRenderer { SabyMapDesignPointsPinCounterBinding.inflate(inflater) }
            counterTextRender = createBitmapRenderer { SabyMapDesignPointsPinCounterTextBinding.inflate(inflater) }
            counterTextSubTextRender =
                createBitmapRenderer { SabyMapDesignPointsPinCounterTextSubTextBinding.inflate(inflater) }
            infoTextRender = createBitmapRenderer { SabyMapDesignPointsPinInfoBinding.inflate(inflater) }
            imageRender = createBitmapRenderer { SabyMapDesignPointsPinImageBinding.inflate(inflater) }
            imageTextRender = createBitmapRenderer { SabyMapDesignPointsPinImageTextBinding.inflate(inflater) }
            imageTextSubTextRender =
                createBitmapRenderer { SabyMapDesignPointsPinImageTextSubTextBinding.inflate(inflater) }
        }
    }

    /**
     * All renderers are released here, so a pin requested afterwards fails on requireNotNull
     * until onCreate runs again.
     */
    override fun onDestroy() {
        counterRender = null
        counterTextRender = null
        counterTextSubTextRender = null
        infoTextRender = null
        imageRender = null
        imageTextRender = null
        imageTextSubTextRender = null
    }

    /**
     * Returns a function rather than a bitmap, so each builder can apply it to its rendered result
     * inside one expression. A null pinAppearance, or a null alpha, is handed on to
     * BitmapAlphaUtils as null.
     */
    private fun setBitmapAlpha(pinAppearance: MapDesignPointConfig.PinAppearance?): (Bitmap) -> Bitmap = {
        BitmapAlphaUtils.setBitmapAlpha(it, pinAppearance?.alpha)
    }

    /** Цвет текста из [color], разрешённый в контексте View. */
    private fun SbisTextView.setTextColor(color: SbisColor) = setTextColor(color.getColor(context))

    /**
     * Shows the counter label over a tinted pin icon and anchors the result at BOTTOM. A rendering
     * failure captured in the Result yields the default pin.
     */
    private fun createCounterPin(
        context: SabyMapsViewPluginContext,
        pinAppearance: MapDesignPointConfig.PinAppearance? = null,
        icon: MapDesignPointConfig.Icon.Counter
    ): SabyMapPinConfig {
        // If onCreate has not run, requireNotNull throws here before invoke is reached. That
        // exception is outside the Result, so the fold fallback does not catch it.
        return requireNotNull(counterRender).invoke {
            // The counter label comes from the icon itself, separate from the point's text and
            // subText.
            mapDemoPinCounterText.text = icon.text.label
            mapDemoPinIcon.setColorFilter(
                (pinAppearance?.color ?: defaultPinColor).getColor(context.screenContext)
            )
            // Falls back to the plain text color when the icon's text has no appearance.
            mapDemoPinCounterText.setTextColor(icon.text.appearance?.color ?: defaultTextColor)
        }.fold(
            onSuccess = { bitmap: Bitmap ->
                SabyMapPinConfig.Drawable(
                    bitmap = setBitmapAlpha(pinAppearance)(bitmap),
                    transformation = PinTransformation(pinAnchor = PinAnchor.BOTTOM)
                )
            },
            onFailure = {
                createDefaultPin(context)
            }
        )
    }

    /**
     * One-line variant that adds a caption beside the counter. Its result is anchored at
     * LEFT_BOTTOM and shifted by offsetY -20f, unlike the BOTTOM anchor of the bare pins.
     */
    private fun createCounterTextPin(
        context: SabyMapsViewPluginContext,
        pinAppearance: MapDesignPointConfig.PinAppearance?,
        icon: MapDesignPointConfig.Icon.Counter,
        text: MapDesignPointConfig.Text
    ): SabyMapPinConfig =
        requireNotNull(counterTextRender).invoke {
            mapDemoPinCounterText.text = icon.text.label
            mapDemoPinText.text = text.label
            mapDemoPinIcon.setColorFilter(
                (pinAppearance?.color ?: defaultPinColor).getColor(context.screenContext)
            )
            mapDemoPinCounterText.setTextColor(icon.text.appearance?.color ?: defaultTextColor)
            mapDemoPinText.setTextColor(text.appearance?.color ?: defaultTextColor)
        }.fold(
            onSuccess = { bitmap: Bitmap ->
                SabyMapPinConfig.Drawable(
                    bitmap = setBitmapAlpha(pinAppearance)(bitmap),
                    transformation = PinTransformation(
                        offsetY = -20f,
                        pinAnchor = PinAnchor.LEFT_BOTTOM
                    )
                )
            },
            onFailure = {
                createDefaultPin(context)
            }
        )

    /**
     * Two-line counter variant. Each of the three texts resolves its color on its own, so a
     * missing appearance on one text does not affect the others.
     */
    private fun createCounterTextSubTextPin(
        context: SabyMapsViewPluginContext,
        pinAppearance: MapDesignPointConfig.PinAppearance?,
        icon: MapDesignPointConfig.Icon.Counter,
        text: MapDesignPointConfig.Text,
        subText: MapDesignPointConfig.Text
    ): SabyMapPinConfig =
        requireNotNull(counterTextSubTextRender).invoke {
            mapDemoPinCounterText.text = icon.text.label
            mapDemoPinText.text = text.label
            mapDemoPinSubText.text = subText.label
            mapDemoPinIcon.setColorFilter(
                (pinAppearance?.color ?: defaultPinColor).getColor(context.screenContext)
            )
            mapDemoPinCounterText.setTextColor(icon.text.appearance?.color ?: defaultTextColor)
            mapDemoPinText.setTextColor(text.appearance?.color ?: defaultTextColor)
            mapDemoPinSubText.setTextColor(subText.appearance?.color ?: defaultTextColor)
        }.fold(
            onSuccess = { bitmap: Bitmap ->
                SabyMapPinConfig.Drawable(
                    bitmap = setBitmapAlpha(pinAppearance)(bitmap),
                    transformation = PinTransformation(
                        offsetY = -20f,
                        pinAnchor = PinAnchor.LEFT_BOTTOM
                    )
                )
            },
            onFailure = {
                createDefaultPin(context)
            }
        )

    /**
     * Covers every Info case with one layout. A null text leaves an empty label, and a null
     * subText hides both the sub-line and its icon rather than rendering an empty row.
     */
    private fun createInfoTextSubTextPin(
        context: SabyMapsViewPluginContext,
        pinAppearance: MapDesignPointConfig.PinAppearance?,
        icon: MapDesignPointConfig.Icon.Info,
        text: MapDesignPointConfig.Text?,
        subText: MapDesignPointConfig.Text?
    ): SabyMapPinConfig = requireNotNull(infoTextRender)
        .invoke {
            // A font icon, when present, wins over the plain icon string.
            icon.fontIcon?.let {
                mapDemoPinTextIcon.setSabyIcon(it)
            } ?: run {
                mapDemoPinTextIcon.text = icon.icon
            }

            // The main text view is never hidden; a null text only clears its label.
            mapDemoPinText.text = text?.label ?: ""

            subText?.let {
                mapDemoPinSubText.text = it.label
            } ?: run {
                mapDemoPinSubText.hide()
                mapDemoPinSubTextIcon.hide()
            }

            // The pin icon and the text background get the same tint, so one appearance color
            // recolors the whole info body.
            mapDemoPinIcon.setColorFilter(
                (pinAppearance?.color ?: defaultInfoPinColor).getColor(context.screenContext)
            )
            mapDemoPinTextBg.setColorFilter(
                (pinAppearance?.color ?: defaultInfoPinColor).getColor(context.screenContext)
            )
            mapDemoPinText.setTextColor(text?.appearance?.color ?: defaultInfoTextColor)
            mapDemoPinSubText.setTextColor(subText?.appearance?.color ?: defaultInfoTextColor)
            // Each small icon takes the color of the text it belongs to and otherwise falls back
            // to the contrast text color.
            mapDemoPinTextIcon.setTextColor(text?.appearance?.color ?: defaultInfoTextColor)
            mapDemoPinSubTextIcon.setTextColor(subText?.appearance?.color ?: defaultInfoTextColor)
        }.fold(
            { bitmap ->
                SabyMapPinConfig.Drawable(
                    bitmap = setBitmapAlpha(pinAppearance)(bitmap),
                    transformation = PinTransformation(pinAnchor = PinAnchor.BOTTOM)
                )
            },
            {
                // The fallback pin drops the info texts and the icon entirely.
                createDefaultPin(context)
            }
        )

    /**
     * Drawable resource with two lines of text. Only the pin icon is tinted; the image keeps its
     * own colors.
     */
    private fun createImageTextSubTextPin(
        context: SabyMapsViewPluginContext,
        pinAppearance: MapDesignPointConfig.PinAppearance?,
        icon: MapDesignPointConfig.Icon.Drawable,
        text: MapDesignPointConfig.Text,
        subText: MapDesignPointConfig.Text
    ): SabyMapPinConfig =
        requireNotNull(imageTextSubTextRender).invoke {
            mapDemoPinCounterImage.setImageResource(icon.icon)
            mapDemoPinText.text = text.label
            mapDemoPinSubText.text = subText.label
            mapDemoPinIcon.setColorFilter(
                (pinAppearance?.color ?: defaultPinColor).getColor(context.screenContext)
            )
            mapDemoPinText.setTextColor(text.appearance?.color ?: defaultTextColor)
            mapDemoPinSubText.setTextColor(subText.appearance?.color ?: defaultTextColor)
        }.fold(
            onSuccess = { bitmap: Bitmap ->
                SabyMapPinConfig.Drawable(
                    bitmap = setBitmapAlpha(pinAppearance)(bitmap),
                    transformation = PinTransformation(
                        offsetY = -20f,
                        pinAnchor = PinAnchor.LEFT_BOTTOM
                    )
                )
            },
            onFailure = {
                createDefaultPin(context)
            }
        )

    /**
     * Bare image pin: the resource is shown as it is over the tinted pin icon and anchored at
     * BOTTOM.
     */
    private fun createImagePin(
        context: SabyMapsViewPluginContext,
        pinAppearance: MapDesignPointConfig.PinAppearance? = null,
        icon: MapDesignPointConfig.Icon.Drawable
    ): SabyMapPinConfig =
        requireNotNull(imageRender).invoke {
            mapDemoPinCounterImage.setImageResource(icon.icon)
            mapDemoPinIcon.setColorFilter(
                (pinAppearance?.color ?: defaultPinColor).getColor(context.screenContext)
            )
        }.fold(
            onSuccess = { bitmap: Bitmap ->
                SabyMapPinConfig.Drawable(
                    bitmap = setBitmapAlpha(pinAppearance)(bitmap),
                    transformation = PinTransformation(pinAnchor = PinAnchor.BOTTOM)
                )
            },
            onFailure = {
                createDefaultPin(context)
            }
        )

    /**
     * Uses the same LEFT_BOTTOM anchor and -20f offset as the other one-line pins.
     */
    private fun createImageTextPin(
        context: SabyMapsViewPluginContext,
        pinAppearance: MapDesignPointConfig.PinAppearance?,
        icon: MapDesignPointConfig.Icon.Drawable,
        text: MapDesignPointConfig.Text
    ): SabyMapPinConfig {
        return requireNotNull(imageTextRender).invoke {
            mapDemoPinCounterImage.setImageResource(icon.icon)
            mapDemoPinText.text = text.label
            mapDemoPinIcon.setColorFilter(
                (pinAppearance?.color ?: defaultPinColor).getColor(context.screenContext)
            )
            mapDemoPinText.setTextColor(text.appearance?.color ?: defaultTextColor)
        }.fold(
            { bitmap ->
                SabyMapPinConfig.Drawable(
                    bitmap = setBitmapAlpha(pinAppearance)(bitmap),
                    transformation = PinTransformation(
                        offsetY = -20f,
                        pinAnchor = PinAnchor.LEFT_BOTTOM
                    )
                )
            },
            {
                createDefaultPin(context)
            }
        )
    }

    /**
     * Bitmap counterpart of createImagePin. The rendered layout is named newBitmap so it does not
     * shadow the input bitmap, which only fills the image view.
     */
    private fun createBitmapImagePin(
        context: SabyMapsViewPluginContext,
        pinAppearance: MapDesignPointConfig.PinAppearance?,
        bitmap: Bitmap
    ): SabyMapPinConfig =
        requireNotNull(imageRender).invoke {
            mapDemoPinCounterImage.setImageBitmap(bitmap)
            mapDemoPinIcon.setColorFilter(
                (pinAppearance?.color ?: defaultPinColor).getColor(context.screenContext)
            )
        }.fold(
            onSuccess = { newBitmap: Bitmap ->
                SabyMapPinConfig.Drawable(
                    bitmap = setBitmapAlpha(pinAppearance)(newBitmap),
                    transformation = PinTransformation(pinAnchor = PinAnchor.BOTTOM)
                )
            },
            onFailure = {
                createDefaultPin(context)
            }
        )

    /**
     * Bitmap counterpart of createImageTextPin, rendered through the same imageTextRender slot.
     */
    private fun createBitmapImageTextPin(
        context: SabyMapsViewPluginContext,
        pinAppearance: MapDesignPointConfig.PinAppearance?,
        bitmap: Bitmap,
        text: MapDesignPointConfig.Text
    ): SabyMapPinConfig {
        return requireNotNull(imageTextRender).invoke {
            mapDemoPinCounterImage.setImageBitmap(bitmap)
            mapDemoPinText.text = text.label
            mapDemoPinIcon.setColorFilter(
                (pinAppearance?.color ?: defaultPinColor).getColor(context.screenContext)
            )
            mapDemoPinText.setTextColor(text.appearance?.color ?: defaultTextColor)
        }.fold(
            { newBitmap ->
                SabyMapPinConfig.Drawable(
                    bitmap = setBitmapAlpha(pinAppearance)(newBitmap),
                    transformation = PinTransformation(
                        offsetY = -20f,
                        pinAnchor = PinAnchor.LEFT_BOTTOM
                    )
                )
            },
            {
                createDefaultPin(context)
            }
        )
    }

    /**
     * Bitmap counterpart of createImageTextSubTextPin. Its alpha, anchor and fallback work the
     * same way.
     */
    private fun createBitmapImageTextSubTextPin(
        context: SabyMapsViewPluginContext,
        pinAppearance: MapDesignPointConfig.PinAppearance?,
        bitmap: Bitmap,
        text: MapDesignPointConfig.Text,
        subText: MapDesignPointConfig.Text
    ): SabyMapPinConfig =
        requireNotNull(imageTextSubTextRender).invoke {
            mapDemoPinCounterImage.setImageBitmap(bitmap)
            mapDemoPinText.text = text.label
            mapDemoPinSubText.text = subText.label
            mapDemoPinIcon.setColorFilter(
                (pinAppearance?.color ?: defaultPinColor).getColor(context.screenContext)
            )
            mapDemoPinText.setTextColor(text.appearance?.color ?: defaultTextColor)
            mapDemoPinSubText.setTextColor(subText.appearance?.color ?: defaultTextColor)
        }.fold(
            onSuccess = { newBitmap: Bitmap ->
                SabyMapPinConfig.Drawable(
                    bitmap = setBitmapAlpha(pinAppearance)(newBitmap),
                    transformation = PinTransformation(
                        offsetY = -20f,
                        pinAnchor = PinAnchor.LEFT_BOTTOM
                    )
                )
            },
            onFailure = {
                createDefaultPin(context)
            }
        )

    /**
     * Uses the supplied bitmap directly, with no layout, alpha or tint. It takes the icon's own
     * transformation, or a default PinTransformation when the icon gives none. It reads no
     * renderer slot, so it works even before onCreate.
     */
    private fun createBitmapPin(
        context: SabyMapsViewPluginContext,
        icon: MapDesignPointConfig.Icon.BitmapReplacement,
        priorityLevel: DrawablePinPriorityLevel = DrawablePinPriorityLevel.LEVEL_0
    ): SabyMapPinConfig.Drawable =
        SabyMapPinConfig.Drawable(
            bitmap = icon.bitmap,
            priorityLevel = priorityLevel,
            transformation = icon.pinTransformation ?: PinTransformation()
        )

    /**
     * Serves Common icons and is the fallback of every builder on a rendering failure. Its LEVEL_0
     * priority is replaced by the let in the public methods, which copies in the point's priority
     * level.
     */
    private fun createDefaultPin(
        context: SabyMapsViewPluginContext,
        priorityLevel: DrawablePinPriorityLevel = DrawablePinPriorityLevel.LEVEL_0
    ): SabyMapPinConfig.Drawable =
        SabyMapPinConfig.Drawable(
            icon = ru.gardetra.sbis.saby_map.plugins.design_points_plugin.R.drawable.saby_map_design_points_ic_common_pin,
            priorityLevel = priorityLevel
        )
}
