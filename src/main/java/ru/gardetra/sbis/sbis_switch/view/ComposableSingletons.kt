/*
 * Holds fixed composable lambdas, each of which renders SwitchImpl or DoubleSwitchImpl with a
 * hard-coded state and an empty trailing lambda. Because they are vals inside objects, each lambda
 * is created once and the same instance is reused wherever it is referenced. Lambdas that show two
 * switches wrap them in a Column, so they stack vertically with the unchecked one on top.
 */
package ru.gardetra.sbis.sbis_switch.view

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import ru.gardetra.sbis.design.theme.res.createString
import ru.gardetra.sbis.sbis_switch.api.base.SwitchTitlePosition
import ru.gardetra.sbis.sbis_switch.api.base.SwitchValidationStatus
import ru.gardetra.sbis.sbis_switch.api.compose.DoubleSwitchState
import ru.gardetra.sbis.sbis_switch.api.compose.SwitchState

/**
 * Singleton composable lambdas of ComposeSwitch and ComposeDoubleSwitch.
 */
internal object ComposableSingletons {

    /**
     * Every lambda here calls SwitchImpl; the states vary checked, title, title position,
     * validation status, readOnly and hasEffect.
     */
    object ComposeSwitchKt {

        /**
         * A checked switch with a long title and enabled passed explicitly as true.
         */
        internal val lambda_1: @Composable () -> Unit = {
            SwitchImpl(
                SwitchState(
                    checked = true,
                    title = "Прasdsadsadsadssadsadsadsadsadsadsadsadивет".createString(),
                    enabled = true,
                )
            ) { }
        }

        /**
         * Uses the same long title, unchecked, with the title placed at SwitchTitlePosition.START;
         * other fields keep SwitchState defaults.
         */
        internal val lambda_2: @Composable () -> Unit = {
            SwitchImpl(
                SwitchState(
                    checked = false,
                    title = "Прasdsadsadsadssadsadsadsadsadsadsadsadивет".createString(),
                    titlePosition = SwitchTitlePosition.START,
                )
            ) { }
        }

        /**
         * A checked switch with an ordinary title, marked with the INVALID validation status.
         */
        internal val lambda_3: @Composable () -> Unit = {
            SwitchImpl(
                SwitchState(
                    checked = true,
                    title = "Уведомления".createString(),
                    validationStatus = SwitchValidationStatus.INVALID
                )
            ) { }
        }

        /**
         * Only checked is given, so every other field, title included, comes from SwitchState
         * defaults.
         */
        internal val lambda_4: @Composable () -> Unit = {
            SwitchImpl(
                SwitchState(checked = false)
            ) { }
        }

        /**
         * Both switches set readOnly to false and differ only in checked.
         */
        internal val lambda_5: @Composable () -> Unit = {
            Column {
                SwitchImpl(
                    SwitchState(checked = false, readOnly = false)
                ) { }
                SwitchImpl(
                    SwitchState(checked = true, readOnly = false)
                ) { }
            }
        }

        /**
         * Here hasEffect follows checked: it is off for the unchecked switch and on for the
         * checked one.
         */
        internal val lambda_6: @Composable () -> Unit = {
            Column {
                SwitchImpl(
                    SwitchState(checked = false, hasEffect = false)
                ) { }
                SwitchImpl(
                    SwitchState(checked = true, hasEffect = true)
                ) { }
            }
        }

        /**
         * Combines the two previous cases: readOnly is false on both, and hasEffect matches
         * checked.
         */
        internal val lambda_7: @Composable () -> Unit = {
            Column {
                SwitchImpl(
                    SwitchState(checked = false, readOnly = false, hasEffect = false)
                ) { }
                SwitchImpl(
                    SwitchState(checked = true, readOnly = false, hasEffect = true)
                ) { }
            }
        }
    }

    /**
     * Its single lambda renders DoubleSwitchImpl checked and enabled, with equal top and bottom
     * titles.
     */
    object ComposeDoubleSwitchKt {

        internal val lambda_1: @Composable () -> Unit = {
            DoubleSwitchImpl(
                DoubleSwitchState(
                    checked = true,
                    topTitle = "Прasdsadsaивет".createString(),
                    bottomTitle = "Прasdsadsaивет".createString(),
                    enabled = true
                )
            ) { }
        }
    }
}
