@file:JvmName("InstructionMainScreenAddonPluginKt")

package ru.gardetra.sbis.instruction_main_screen_addon

import androidx.lifecycle.LiveData

import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.content.install.FragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.content.install.NonCacheFragmentInstallationStrategy

/**
 * Создает объект дополнения [InstructionMainScreenAddon] для отображения на главном экране.
 *
 * @param visibilitySourceProvider    Источник видимости экрана инструкции
 * @param instructionItem             Элемент навигации для перехода к инструкции
 * @param fragmentInstallationStrategy Стратегия установки фрагмента экрана инструкции
 */
fun InstructionMainScreenAddonPlugin.createAddon(
    visibilitySourceProvider: (ConfigurableMainScreen) -> LiveData<Boolean> = InstructionMainScreenAddon.defaultInstructionVisibilitySourceProvider(),
    instructionItem: NavigationItem = InstructionMainScreenAddon.createDefaultInstructionItem(),
    fragmentInstallationStrategy: FragmentInstallationStrategy = NonCacheFragmentInstallationStrategy()
): InstructionMainScreenAddon = InstructionMainScreenAddon(
    visibilitySourceProvider,
    instructionItem,
    fragmentInstallationStrategy
)
