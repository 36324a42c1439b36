package ru.gardetra.sbis.settings_screen_common.content.button

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.settings_screen_common.content.button.arrow.ArrowButtonVM
import ru.gardetra.sbis.settings_screen_common.content.compound.CompoundVM
import ru.gardetra.sbis.settings_screen_common.content.compound.CompoundVMImpl
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView
import ru.gardetra.sbis.settings_screen_decl.view.CompoundIcon

/**
 * Стандартная КМ ячейки с кнопкой.
 *
 * @param title                  текст заголовка
 * @param summary                описание
 * @param extra                  дополнительный текст
 * @param titleRes               ресурс заголовка
 * @param summaryRes             ресурс описания
 * @param extraRes               ресурс дополнительного текста
 * @param rightFrame             определяет как будет отрисовываться текст в extra
 * @param customExtraColorAttr   задает цвет для extra.
 *                                Если параметр не задан, то будет цвет по-умолчанию.
 * @param customExtraTextSize    задает размер текста для extra.
 *                                Если параметр не задан, то размер по-умолчанию.
 * @param rightSabyIcon          устанавливает иконку переданной Font Icon справа
 * @param rightIconSize          размер иконки переданной в rightSabyIcon
 */
class ButtonVM(
    title: CharSequence = "",
    summary: CharSequence = "",
    extra: CharSequence = "",
    @StringRes titleRes: Int = 0,
    @StringRes summaryRes: Int = 0,
    @StringRes extraRes: Int = 0,
    rightFrame: RightFrame = RightFrame.ARROW,
    titleAsLink: Boolean = false,
    @AttrRes customExtraColorAttr: Int = 0,
    customExtraTextSize: FontSize? = null,
    rightSabyIcon: SabyFontIcon? = null,
    rightIconSize: IconSize = IconSize.DEFAULT,
    leftIcon: CompoundIcon? = null,
    @AttrRes leftIconColor: Int = ru.gardetra.sbis.settings_screen_decl.R.attr.settings_screen_decl_item_icon_color,
    leftIconSize: IconSize = IconSize.X3L,
    private val compoundVMImpl: CompoundVMImpl = CompoundVMImpl()
) : ArrowButtonVM, ButtonView, CompoundVM by compoundVMImpl {

    /**
     * Видимость стрелки справа.
     */
    override val arrowVisibility = MutableLiveData(View.VISIBLE)

    /** @SelfDocumented */
    override val rightIconVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)

    /** @SelfDocumented */
    override var rightFontIcon: MutableLiveData<SabyFontIcon?> = MutableLiveData(rightSabyIcon)

    /** @SelfDocumented */
    override val rightIconSize: MutableLiveData<IconSize> = MutableLiveData(rightIconSize)

    /** @SelfDocumented */
    override var counterValue: MutableLiveData<Int> = MutableLiveData()

    init {
        compoundVMImpl.initialize(
            title,
            summary,
            extra,
            titleRes,
            summaryRes,
            extraRes
        )
        // Custom extra size and color are written after initialize. With EXTRA_HAS_LINK_COLOR, the
        // next line overwrites both with the link color and XL size.
        if (customExtraTextSize != null) compoundVMImpl.extraTextSize.value = customExtraTextSize
        if (customExtraColorAttr != 0) compoundVMImpl.extraColorAttr.value = customExtraColorAttr
        if (rightFrame == RightFrame.EXTRA_HAS_LINK_COLOR) showExtraAsLink()
        if (titleAsLink) showTitleAsLink()
        // Any frame other than ARROW hides the arrow. A non-null right icon below hides it too,
        // whatever the frame.
        if (rightFrame != RightFrame.ARROW) hideArrow()
        // Runs after the frame is applied, so a non-null icon hides the arrow even with ARROW.
        setRightIcon(rightSabyIcon)
        compoundVMImpl.showIcon(leftIcon, leftIconColor, leftIconSize)
    }

    /** @SelfDocumented */
    private fun showExtraAsLink() {
        compoundVMImpl.extraColorAttr.value = R.attr.linkTextColor
        compoundVMImpl.extraTextSize.value = FontSize.XL
    }

    /** @SelfDocumented */
    private fun showTitleAsLink() {
        compoundVMImpl.showTitleAsLink()
    }

    override fun hideArrow() {
        arrowVisibility.value = View.GONE
    }

    override fun showArrow() {
        arrowVisibility.value = View.VISIBLE
    }

    override fun setCount(count: Int) {
        // counterValue holds no value until the first call.
        counterValue.value = count
    }

    // Иконка справа заменяет стрелку
    override fun setRightIcon(rightIcon: SabyFontIcon?) {
        // A null icon only hides the icon view. The arrow is not shown again, and rightFontIcon
        // keeps its last value.
        if (rightIcon != null) {
            rightFontIcon.value = rightIcon
            rightIconVisibility.value = View.VISIBLE
            // The icon takes the arrow's place. Call showArrow to bring the arrow back.
            hideArrow()
        } else {
            rightIconVisibility.value = View.GONE
        }
    }

    /**
     * Identity and content are compared through the compound part only, so arrow, right icon and
     * counter changes do not count as content changes.
     */
    override fun areTheSame(otherItem: CompoundVM) = compoundVMImpl.areTheSame(otherItem)

    override fun hasTheSameContent(otherItem: CompoundVM) = compoundVMImpl.hasTheSameContent(otherItem)

}
