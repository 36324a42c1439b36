package ru.gardetra.saby.my;

import androidx.databinding.BindingBuildInfo;

/**
 * Class only for generation DataBinding.
 */
@SuppressWarnings("all")
@BindingBuildInfo
public class DataBindingTriggerClass {
}
