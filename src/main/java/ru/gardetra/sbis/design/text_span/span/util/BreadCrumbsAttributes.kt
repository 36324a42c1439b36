/*
 * Groups theme attribute ids for bread crumbs: text color, highlight color, horizontal margin,
 * text size and icon size. These are ids, not resolved colors or sizes, and each has a default.
 */
package ru.gardetra.sbis.design.text_span.span.util

import androidx.annotation.AttrRes

import ru.gardetra.sbis.design.R

class BreadCrumbsAttributes(
    @AttrRes internal val textColor: Int = R.attr.labelTextColor,
    @AttrRes internal val highlightsColor: Int = R.attr.textBackgroundColorDecoratorHighlight,
    @AttrRes internal val horizontalMargin: Int = R.attr.offset_2xs,
    @AttrRes internal val textSize: Int = R.attr.fontSize_xs_scaleOff,
    @AttrRes internal val iconSize: Int = R.attr.iconSize_m
)
