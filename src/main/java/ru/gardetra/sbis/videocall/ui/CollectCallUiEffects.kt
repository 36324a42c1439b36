package ru.gardetra.sbis.videocall.ui

internal suspend fun VideocallFragment.collectCallUiEffects() {
    viewModel.callUiEffects.collect { effect ->
        when (effect) {
            // The activity is finished here only when no snack bar will finish it.
            CallUiEffect.FinishCallScreen -> {
                // A shown snack bar may finish the activity itself once it is dismissed
                if (viewModel.snackBarModel.value == null || viewModel.snackBarModel.value?.finishActivityAfterDismiss == false) {
                    requireActivity().finish()
                }
            }
        }
    }
}
