/*
 * Builds the single "whole company" row: a bold, one-line, full-width text whose click runs
 * onClick. It carries Unit as data, so all content is fixed when the view is created and binding
 * does nothing. Whether the row is shown or collapsed is not decided here; visibilityAction is
 * handed to OurOrgWholeCompanyViewHolder, which applies it.
 */
package ru.gardetra.sbis.our_organisations.list.adapter

import android.text.TextUtils
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crud4.view.FirstItemHiddenWhenEmpty
import ru.gardetra.sbis.crud4.view.Refreshable
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.our_organisations.R

/**
 * Элемент списка "наши организации", реализующий пункт "Компания целиком" в иерархическом списке,
 * имеет полную ширину.
 * @param title Заголовок элемента.
 * @param isHierarchical Иерархический ли список.
 * @param visibilityAction Действие, скрывающее/показывающее полностью элемент, в зависимости от исхода поиска.
 * @param onClick Обработчик нажатия на элемент.
 */
internal class OurOrgWholeCompanyElement(
    private val title: PlatformSbisString,
    private val isHierarchical: Boolean,
    private val visibilityAction: LiveData<Boolean>,
    onClick: () -> Unit
) : Item<Unit, RecyclerView.ViewHolder>(
    data = Unit,
    viewHolderHelper = object : ViewHolderHelper<Unit, RecyclerView.ViewHolder> {

        /**
         * Nothing changes between binds, because title, padding and style depend only on
         * constructor values and are applied in createViewHolder.
         */
        override fun bindToViewHolder(data: Unit, viewHolder: RecyclerView.ViewHolder) = Unit

        override fun createViewHolder(parentView: ViewGroup): OurOrgWholeCompanyViewHolder {
            val viewHolder = SbisTextView(parentView.context).apply {
                id = R.id.our_org_whole_company_element
                layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                // In a hierarchical list the start padding adds the X3L icon size and XS to M,
                // matching the expand icon size and title margin of a top-level organisation row
                // so the texts align. In a flat list it is M alone, like a flat row.
                val horizontalPadding = Offset.M.getDimenPx(context) +
                        (if (isHierarchical) IconSize.X3L.getDimenPx(context) + Offset.XS.getDimenPx(context) else 0)
                val verticalPadding = Offset.S.getDimenPx(context)
                setPadding(
                    horizontalPadding,
                    verticalPadding,
                    Offset.M.getDimenPx(context),
                    verticalPadding
                )
                maxLines = 1
                isSelected = false
                setTextColor(TextColor.DEFAULT.getValue(context))
                textSize = FontSize.XL.getScaleOnDimenPx(context).toFloat()
                typeface = TypefaceManager.getRobotoBoldFont(context)
                ellipsize = TextUtils.TruncateAt.END
                text = title.getString(context)
            }

            // The holder receives visibilityAction and sets the row's height from it.
            return OurOrgWholeCompanyViewHolder(viewHolder, visibilityAction)
        }
    },
    options = Options(clickAction = onClick, isClickable = true, isFullSpan = true)
), Refreshable, FirstItemHiddenWhenEmpty
