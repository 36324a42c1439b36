/*
 * Builds an on-screen PIN keypad as a vertical stack of four horizontal rows: digits 1 to 9 in
 * three rows, then an extra key, 0 and erase. Every key comes from createButton, which records it
 * in buttons so setAllBtnsSize can resize them all. Each click is forwarded to one of three
 * nullable callbacks. Setting extraButtonMode swaps the extra key's icon and color, and the extra
 * callback receives the mode current at click time. The whole layout is built once, during
 * construction.
 */
package ru.gardetra.sbis.login.lock_common.views.keyboard

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import ru.gardetra.sbis.design.buttons.SbisKeyboardButton
import ru.gardetra.sbis.design.buttons.keyboard.model.SbisKeyboardButtonSize
import ru.gardetra.sbis.design.buttons.keyboard.model.SbisKeyboardIcon
import ru.gardetra.sbis.design.buttons.keyboard.model.SbisKeyboardIconSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.login.lock.common.R
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Виджет экранной клавиатуры для ввода пин-кода на экране full-screen авторизации
 */
class LockKeyboard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs),
    LockKeyboardApi {


    /**
     * The callbacks start as null, and clicks are dropped through the safe calls until a caller
     * assigns them; digits arrive as single-character strings such as "7".
     */
    override var onNumberClickedAction: ((String) -> Unit)? = null
    override var onEraseClickedAction: (() -> Unit)? = null
    override var onExtraClickedAction: ((ExtraButtonMode) -> Unit)? = null

    /**
     * Режим крайней левой кнопки на клавиатуре.
     */
    override var extraButtonMode: ExtraButtonMode = ExtraButtonMode.CROSS
        set(value) {
            // The extra key must already exist, which holds after init; the initial CROSS value
            // bypasses this setter, so the first icon comes from createLastRow instead.
            findViewById<SbisKeyboardButton>(R.id.auth_lock_common_extra_id)!!.setKeyboardIcon(
                buildIcon(
                    value.icon,
                    value.colorAttr.getColor(context)
                )
            )
            // The backing field is updated only after the icon is applied, so later clicks report
            // the new mode to onExtraClickedAction.
            field = value
        }

    /**
     * The extra-small offset is resolved once and reused for every key's margins.
     */
    private val offsetXs by lazy { Offset.XS.getDimenPx(context) }

    /**
     * This must be initialized above the init block, because createButton adds to it during
     * construction and would otherwise find it null.
     */
    private val buttons = mutableListOf<SbisKeyboardButton>()

    init {
        // The container draws nothing itself, so its own drawing pass can be skipped.
        setWillNotDraw(true)
        // Keys may draw outside the container's bounds.
        clipChildren = false
        clipToPadding = false
        orientation = VERTICAL
        gravity = Gravity.CENTER

        // Small offset padding is applied on all four sides.
        val offsetS = Offset.S.getDimenPx(context)
        setPadding(offsetS, offsetS, offsetS, offsetS)

        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Runs after all property initializers above, so extraButtonMode already reads CROSS here.
        createKeyboard()
    }


    /**
     * A single-color ColorStateList gives the icon the same tint in every state, at size L.
     */
    private fun buildIcon(
        icon: SabyFontIcon,
        @ColorInt color: Int,
    ): SbisKeyboardIcon = SbisKeyboardIcon(
        icon,
        SbisKeyboardIconSize.L,
        ColorStateList.valueOf(color)
    )

    /**
     * Создание кнопки.
     * @param id идентификатор кнопки
     * @param title заголовок кнопки
     * @param icon иконка для кнопки
     * @param isCenter признак, является ли кнопка центральной
     * @param action действие кнопки
     */
    private fun createButton(
        @IdRes id: Int,
        title: String? = null,
        icon: SbisKeyboardIcon? = null,
        isCenter: Boolean = false,
        action: () -> Unit,
    ): SbisKeyboardButton {
        val button = SbisKeyboardButton(context)
        button.id = id
        button.setOnClickListener {
            action()
        }
        // A title wins over an icon; with neither, the key is left blank.
        if (title != null) {
            button.title = title
        } else if (icon != null) {
            button.setKeyboardIcon(icon)
        }

        // The list lets setAllBtnsSize reach keys that sit nested inside row layouts.
        buttons.add(button)

        val params = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        // Only the middle key of a row gets side margins, which separates it from both neighbours.
        if (isCenter) {
            params.marginStart = offsetXs
            params.marginEnd = offsetXs
        }
        // Half the offset above and below each key, so adjacent rows sit one full offset apart;
        // for example, 8 px gives 4 + 4.
        params.bottomMargin = offsetXs / MIDDLE_DIVIDER
        params.topMargin = offsetXs / MIDDLE_DIVIDER

        button.layoutParams = params

        return button
    }

    /**
     * Создание всех рядов виджета.
     */
    private fun createKeyboard() {
        // Three rows of digits, 1-2-3 down to 7-8-9, added in phone-keypad order.
        listOf(listOf("1", "2", "3"), listOf("4", "5", "6"),
            listOf("7", "8", "9"))
            .forEach { buttons ->
                addView(createRowView(buttons))
            }

        // Added last, so the extra key, 0 and erase form the bottom row.
        addView(createLastRow())
    }

    /**
     * Создание последнего ряда кнопок, который состоит из 2 стандартных и одной дополнительной
     */
    private fun createLastRow() = LinearLayout(context).apply {
        clipChildren = false
        clipToPadding = false

        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )


        // Built from the mode at construction time, which is always CROSS here.
        val icon =
            buildIcon(extraButtonMode.icon, extraButtonMode.colorAttr.getColor(context))
        addView(
            createButton(R.id.auth_lock_common_extra_id,
                icon = icon) {
                // The mode is read when the key is clicked, not when the key is created.
                onExtraClickedAction?.invoke(extraButtonMode)
            }
        )

        // Zero is marked as the center key, so it gets the same side margins as 2, 5 and 8.
        addView(createButton(R.id.auth_lock_common_0_id, "0", isCenter = true) {
            onNumberClickedAction?.invoke("0")
        })
        
        // The erase icon uses the default icon color and does not depend on the mode.
        val icon1 = buildIcon(SabyIcon.Icon.erase1, IconColor.DEFAULT.getValue(context))
        addView(
            createButton(R.id.auth_lock_common_erase_id,
                icon = icon1) {
                onEraseClickedAction?.invoke()
            })
    }


    /**
     * Создание линии с 3-мя кнопками
     *
     * @param buttons тройка номеров
     */
    private fun createRowView(buttons: List<String>): LinearLayout = LinearLayout(context).apply {
        clipChildren = false
        clipToPadding = false

        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // For a three-item row, size / 2 = 1, so only the middle digit is centered; toInt maps "7"
        // to DIGIT_IDS[7].
        buttons.forEachIndexed { index, button ->
            addView(
                createButton(DIGIT_IDS[button.toInt()],
                    button,
                    isCenter = index == buttons.size / MIDDLE_DIVIDER) {
                    onNumberClickedAction?.invoke(button)
                })
        }

    }

    /**
     * Устанавливает размер всех кнопок
     * @see [SbisKeyboardButtonSize]
     */
    override fun setAllBtnsSize(size: SbisKeyboardButtonSize) =
        buttons.forEach() { it.setSize(size) }


    /**
     * DIGIT_IDS is indexed by digit value, so entry 0 is the zero key's id.
     */
    private companion object {
        @Deprecated("usages will be removed. internal const")
        const val MIDDLE_DIVIDER = 2

        @Deprecated("usages will be removed. internal const")
        const val ZERO = "0"

        @Deprecated("usages will be removed. internal")
        val DIGIT_IDS = intArrayOf(
            R.id.auth_lock_common_0_id,
            R.id.auth_lock_common_1_id,
            R.id.auth_lock_common_2_id,
            R.id.auth_lock_common_3_id,
            R.id.auth_lock_common_4_id,
            R.id.auth_lock_common_5_id,
            R.id.auth_lock_common_6_id,
            R.id.auth_lock_common_7_id,
            R.id.auth_lock_common_8_id,
            R.id.auth_lock_common_9_id
        )
    }
}
