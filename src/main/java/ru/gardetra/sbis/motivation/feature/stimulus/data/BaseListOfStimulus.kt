/*
 * Pairs the constant list and the grouped addition list that one stimulus load returns.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.data

import ru.gardetra.sbis.motivation.generated.MotivationAdditionGroupList
import ru.gardetra.sbis.motivation.generated.MotivationConstantList

class BaseListOfStimulus(
    val constantListResult: MotivationConstantList,
    val additionListResult: MotivationAdditionGroupList
)
