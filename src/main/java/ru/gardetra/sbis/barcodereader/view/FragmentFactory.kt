package ru.gardetra.sbis.barcodereader.view

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.barcodereader.core.ScannerSettings
import ru.gardetra.sbis.barcodereader.mlkit.MLKitScannerView
import ru.gardetra.sbis.barcodereader.zxing.ZXingScannerView

/**
 * Фабрика по созданию [Fragment]'ов для сканера
 */
class FragmentFactory {

    companion object {

        /**
         * Создает экземпляр [Fragment]ы сканера выбранной [ScannerSettings.ScannerType]
         *
         * @param scannerType напрямую определяет класс инстанцируемого [Fragment]а
         * @param needSbisStyle true - рисовать рамку сканирования в стиле СБИС, false - стандартную
         * @param has1DRectangle true - ограничение по высоте рамки сканирования
         * @return реализаци Fragment для сканера in-app
         */
        fun createScannerFragment(
                scannerType: ScannerSettings.ScannerType,
                needSbisStyle: Boolean,
                has1DRectangle: Boolean
        ): Fragment =
                when (scannerType) {
                    // Both branches build the same CaptureFragment and differ only by the scanner
                    // View class. Because this when is an expression with no else, it must cover
                    // every ScannerType value.
                    ScannerSettings.ScannerType.USE_MLKIT -> CaptureFragment.newInstance(MLKitScannerView::class.java, needSbisStyle, has1DRectangle)
                    ScannerSettings.ScannerType.USE_ZXING_LIBRARY -> CaptureFragment.newInstance(ZXingScannerView::class.java, needSbisStyle, has1DRectangle)
                }

        /**
         * Создает экземпляр [Fragment]ы настроек сканера in-app
         *
         * @return реализаци Fragment для настроек сканера in-app
         */
        fun createSettingsFragment(): Fragment =
                SettingsFragment.newInstance()
    }
}
