package ru.gardetra.sbis.employee.employee_register.features.content.di
