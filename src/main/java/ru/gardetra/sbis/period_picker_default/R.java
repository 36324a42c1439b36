package ru.gardetra.sbis.period_picker_default;

public final class R {
    private R(){/* it's not possible to create instance of R */}
}
