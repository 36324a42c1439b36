package ru.gardetra.sbis.person_card.features.tasks_and_salary.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Кастомное вью с задачами и средней ЗП.
 *
 * @property context   контекст контейнера.
 * @property attributeSet набор [AttributeSet] передаваемых в вью при создании из макета.
 * @property defStyle стиль вью.
 * @property defStyleRes ссылка на стиль вью.
 *
 */
class TasksAndSalaryCustomView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyle, defStyleRes)
