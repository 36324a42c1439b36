package ru.gardetra.sbis.wizard.decl.result

import kotlinx.parcelize.Parcelize

/** @SelfDocumented */
@Parcelize
class FinalStepResultDataImpl : FinalStepResultData
