/*
 * Turns a generated Tag into the UI TagData model: it parses the hex colour into an SbisColor,
 * falling back to a theme attribute, and maps the optional generated style onto the UI TagStyle.
 */
package ru.gardetra.sbis.design.tags.utils

import android.annotation.SuppressLint
import android.graphics.Color
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.tags.view.data.TagAppearance
import ru.gardetra.sbis.design.tags.view.data.TagData
import ru.gardetra.sbis.design.tags.view.data.TagStyle
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.tag.generated.Tag
import ru.gardetra.sbis.tag.generated.TagStyle as GeneratedTagStyle
import timber.log.Timber

/**
 * Any exception from parsing, whether the hex is malformed or empty, yields the
 * infoBackgroundColor attribute, so a tag always gets some colour.
 */
private fun Tag.getColor(): SbisColor {
    return try {
        SbisColor.Int(Color.parseColor(hexColor))
    } catch (ex: Exception) {
        // The error is logged only when style is also null, because then neither a parsed colour
        // nor a style describes the tag.
        if (style == null) {
            Timber.e("ControllerTag.getColor style is null and can't get color from hex")
        }
        SbisColor.Attr(R.attr.infoBackgroundColor)
    }
}

private fun GeneratedTagStyle.mapToTagStyle(): TagStyle {
    // This is a `when` expression over an enum with no else branch, so a new generated constant
    // fails compilation until it is mapped here.
    return when (this) {
        GeneratedTagStyle.BG_DEFAULT -> TagStyle.DEFAULT
        GeneratedTagStyle.BG_DMBLUE -> TagStyle.DM_BLUE
        GeneratedTagStyle.BG_GREEN -> TagStyle.GREEN
        GeneratedTagStyle.BG_STBLUE -> TagStyle.ST_BLUE
        GeneratedTagStyle.BG_STVIOLET -> TagStyle.ST_VIOLET
        GeneratedTagStyle.BG_VIPINK -> TagStyle.VI_PINK
        GeneratedTagStyle.BG_VIORANGE -> TagStyle.VI_ORANGE
        GeneratedTagStyle.BG_VPLGREEN -> TagStyle.VP_LIGHT_GREEN
        GeneratedTagStyle.BG_VPYELLOW -> TagStyle.VP_YELLOW
        GeneratedTagStyle.BG_VPVIOLET -> TagStyle.VP_VIOLET
        GeneratedTagStyle.BG_VPPINK -> TagStyle.VP_PINK
        GeneratedTagStyle.BG_VSYELLOW -> TagStyle.VS_YELLOW
    }
}

/**
 * Метод преобразование модели [Tag] в модель [TagData]
 */
@SuppressLint("TensorControllerEntityLeakIssue")
fun Tag.toUIModel(): TagData = TagData(
    id,
    name,
    TagAppearance(getColor(), style?.mapToTagStyle())
)
