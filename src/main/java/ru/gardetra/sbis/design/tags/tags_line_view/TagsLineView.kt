/*
 * Sets up an EllipsizableContainerView for tags. Init installs a TagsLineViewAdapter, reads
 * layout, size and item-limit attributes from the TagsLineView styleable, and adds Offset.XS
 * spacing between items. Order matters: reading attributes sets size, whose setter reaches the
 * adapter through a cast, so the adapter must exist first. setData passes the tags to the base
 * container's setItems, and later size changes go to the adapter, which rebinds every item.
 */
package ru.gardetra.sbis.design.tags.tags_line_view

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.tags.R
import ru.gardetra.sbis.design.tags.ellipsize_container.EllipsizableContainerView
import ru.gardetra.sbis.design.tags.ellipsize_container.EllipsizeContainerItemDecoration
import ru.gardetra.sbis.design.tags.ellipsize_container.contract.EllipsizableContainerConfig
import ru.gardetra.sbis.design.tags.tags_line_view.contract.TagsLineViewApi
import ru.gardetra.sbis.design.tags.view.data.TagData
import ru.gardetra.sbis.design.tags.view.data.TagSize
import ru.gardetra.sbis.design.theme.Direction
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.Orientation
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Default when maxVisibleItems is absent; obtainAttrs turns it into null.
 */
private const val NO_RESOURCE = -1
/**
 * Value 0 of the orientation and direction attributes; any other value picks the other option.
 */
private const val ORIENTATION_LEFT_TO_RIGHT = 0
/**
 * Horizontal alignment values; any other value makes obtainAttrs throw.
 */
private const val ALIGNMENT_LEFT = 0
private const val ALIGNMENT_CENTER = 1
private const val ALIGNMENT_RIGHT = 2

/**
 * Компонент для отображения набора тегов, переносящихся на следующую строку при невозможности разместить все внутри
 * контейнера. При желании клиент может лимитировать количество видимых сущностей.
 */
class TagsLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.tagsLineViewTheme,
    @StyleRes defStyleRes: Int = Resources.ID_NULL
) : EllipsizableContainerView(context, attrs, defStyleAttr, defStyleRes), TagsLineViewApi {

    /**
     * Размер элементов контейнера.
     */
    override var size: TagSize = TagSize.S
        set(value) {
            // The adapter ignores a repeated size and otherwise redraws all items with the new
            // one.
            field = value
            tagsLineViewAdapter.itemSize = value
        }

    init {
        // Must run before obtainAttrs, which sets size and so needs tagsLineViewAdapter.
        setAdapter(TagsLineViewAdapter(context))
        obtainAttrs(attrs, defStyleAttr, defStyleRes)
        addItemDecoration(EllipsizeContainerItemDecoration(space = Offset.XS.getDimenPx(context)))
    }

    override fun setData(items: List<TagData>) {
        setItems(items)
    }

    private fun obtainAttrs(
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0,
        @StyleRes defStyleRes: Int = 0
    ) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.TagsLineView,
            defStyleAttr,
            defStyleRes
        ).let { typedArray ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Records where each attribute value came from for view inspection; this method
                // exists only from API 29.
                saveAttributeDataForStyleable(
                    context,
                    R.styleable.TagsLineView,
                    attrs,
                    typedArray,
                    defStyleAttr,
                    defStyleRes
                )
            }

            config = EllipsizableContainerConfig(
                orientation = typedArray.getInt(
                    R.styleable.TagsLineView_android_orientation,
                    ORIENTATION_LEFT_TO_RIGHT
                ).let {
                    // Only 0 gives HORIZONTAL; 1 or any other number gives VERTICAL.
                    when (it) {
                        ORIENTATION_LEFT_TO_RIGHT -> Orientation.HORIZONTAL
                        else -> Orientation.VERTICAL
                    }
                },
                alignment = typedArray.getInt(
                    R.styleable.TagsLineView_TagsLineView_horizontal_alignment,
                    ALIGNMENT_LEFT
                ).let {
                    // A value outside 0..2, e.g. 3, throws IllegalArgumentException while the view
                    // is inflated.
                    when (it) {
                        ALIGNMENT_LEFT -> HorizontalAlignment.LEFT
                        ALIGNMENT_CENTER -> HorizontalAlignment.CENTER
                        ALIGNMENT_RIGHT -> HorizontalAlignment.RIGHT
                        else -> throw IllegalArgumentException(
                            "TagsLineView_horizontal_alignment не может равняться $it"
                        )
                    }
                },
                direction = typedArray.getInt(
                    R.styleable.TagsLineView_TagsLineView_horizontal_direction,
                    ORIENTATION_LEFT_TO_RIGHT
                ).let {
                    when (it) {
                        ORIENTATION_LEFT_TO_RIGHT -> Direction.LEFT_TO_RIGHT
                        else -> Direction.RIGHT_TO_LEFT
                    }
                }
            )

            // Read as an index into TagSize.values(); an index out of range, e.g. 99, falls back
            // to S.
            size = typedArray.getInt(
                R.styleable.TagsLineView_TagsLineView_size,
                TagSize.S.ordinal
            ).let { index ->
                TagSize.values().getOrElse(index) { TagSize.S }
            }

            // -1, which is also the default, becomes null; any other number, 0 included, is kept
            // as the limit.
            maxVisibleItems = (
                typedArray.getInt(
                    R.styleable.TagsLineView_TagsLineView_maxVisibleItems,
                    NO_RESOURCE
                ).let {
                    if (it == NO_RESOURCE) {
                        null
                    } else {
                        it
                    }
                }
            )

            // Returning the array from let allows recycle to run after every read.
            typedArray
        }.recycle()
    }

    /**
     * Casts on each access and throws ClassCastException if another adapter type was set.
     */
    internal val tagsLineViewAdapter: TagsLineViewAdapter get() = adapter as TagsLineViewAdapter
}
