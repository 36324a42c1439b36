package ru.gardetra.sbis.settings_screen.v2.sdk.internal

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.sbis_switch.api.compose.SwitchState
import ru.gardetra.sbis.sbis_switch.view.Switch
import ru.gardetra.sbis.settings_screen.v2.sdk.IconElement
import ru.gardetra.sbis.settings_screen.v2.sdk.SettingDesignSystem
import ru.gardetra.sbis.settings_screen.v2.sdk.SettingItemState

/**
 * The class holds no fields, so the stability promise holds trivially and callers receiving the
 * same instance can skip recomposition.
 */
@Stable
class DefaultDesignSystem : SettingDesignSystem {

    /**
     * Текстовый элемент
     *
     * @param modifier модификатор
     * @param element иконка для отображения
     * @param title текст для отображения
     * @param onClick колбек кликов
     */
    @Composable
    override fun TextElement(
        modifier: Modifier,
        element: IconElement?,
        title: String,
        onClick: () -> Unit
    ) {
        // The title takes weight(1f) to fill the remaining width, keeping the arrow at the
        // trailing edge. The 16dp spacer guarantees a gap even for long titles. The arrow only
        // decorates; clicks go through the row's onClick.
        SettingRow(
            modifier = modifier,
            icon = element,
            onClick = onClick,
            content = {
                SettingRowTitle(
                    modifier = Modifier.weight(1f),
                    title = title
                )
            },
            trailing = {
                Spacer(
                    modifier = Modifier.size(16.dp)
                )
                FontIcon(
                    icon = IconElement(sabyFontIcon = SabyIcon.Icon.doubleRightArrow)
                )
            }
        )
    }

    /**
     * Элемент с бинарным состоянием
     *
     * @param modifier модификатор
     * @param element иконка для отображения
     * @param title текст для отображения
     * @param state состояние переключателя
     * @param onChange колбек изменения состояния переключателя
     */
    @Composable
    override fun BinaryElement(
        modifier: Modifier,
        element: IconElement?,
        title: String,
        state: Boolean,
        onChange: (Boolean) -> Unit
    ) {
        // No row click is passed here: the value changes only through the switch's onValueChange. The
        // switch's checked state is rebuilt from state on every recomposition, so it shows
        // whatever the caller holds; onChange must feed the new value back.
        SettingRow(
            modifier = modifier,
            icon = element,
            content = {
                SettingRowTitle(
                    modifier = Modifier.weight(1f),
                    title = title
                )
            },
            trailing = {
                Spacer(modifier = Modifier.size(16.dp))
                Switch(
                    state = SwitchState(value = state),
                    onValueChange = onChange
                )
            }
        )
    }

    /**
     * Элемент в виде Preference
     *
     * @param modifier модификатор
     * @param state состояние элемента
     * @param onClick колбек кликов
     * @param onLongClick колбек долгих кликов
     */
    @Composable
    override fun ItemElement(
        modifier: Modifier,
        state: SettingItemState,
        onClick: (() -> Unit)?,
        onLongClick: (() -> Unit)?
    ) {
        // Null onClick or onLongClick is forwarded unchanged to the layout.
        SettingItemLayout(
            modifier = modifier,
            state = state,
            onClick = onClick,
            onLongClick = onLongClick
        )
    }

    /**
     * Элемент в виде Preference с переключателем
     *
     * @param modifier модификатор
     * @param state состояние элемента
     * @param onCheckedChange колбек на изменение состояния переключателя
     */
    @Composable
    override fun SwitchItemElement(
        modifier: Modifier,
        state: SettingItemState,
        checked: Boolean,
        onCheckedChange: (checked: Boolean) -> Unit
    ) {
        SwitcherContent(
            state = state,
            isChecked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier
        )
    }

}
