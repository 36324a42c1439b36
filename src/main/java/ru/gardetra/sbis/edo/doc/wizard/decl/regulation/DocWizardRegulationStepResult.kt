package ru.gardetra.sbis.edo.doc.wizard.decl.regulation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Результат выбора регламента.
 *
 * @param selectedRegulation               выбранный регламент.
 * @param isStepScreenSkipped              флаг отвечает за отображение этапа выбора регламента
 *                                         на UI пользователя.
 * @param isSingle                         флаг отвечает за возможность выбора других регламентов
 *                                         на текущем этапе. При значении true - регламент выбран единственным.
 *                                         При false - есть возможность выбора других регламентов.
 */
@Parcelize
class DocWizardRegulationStepResult(
    val selectedRegulation: Regulation,
    val isStepScreenSkipped: Boolean = false,
    val isSingle: Boolean = false
) : Parcelable
