package ru.gardetra.sbis.base_components.fragment.dialog

import androidx.appcompat.app.AppCompatDialogFragment

/**
 * Базовый диалоговый фрагмент.
 */
abstract class BaseDialogFragment : AppCompatDialogFragment()
