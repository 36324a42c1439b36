package ru.gardetra.sbis.motivation_screens.features.payslip.content.store
