package ru.gardetra.sbis.modalwindows.dialogalert

import android.text.InputFilter
import java.io.Serializable

/**
 * Фильтр ввода, который сохраняется в аргументах диалога вместе с его полем ввода.
 */
abstract class SerializableInputFilter : InputFilter, Serializable
