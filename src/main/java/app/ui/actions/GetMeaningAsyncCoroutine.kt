package app.ui.actions

// Looks up the meaning of the given word and publishes the result
suspend fun TranslationViewModel.getMeaningAsync(searchWord: String) {
    // Suspends until the repository answers, then publishes that answer through result.
    repository.getMeaning(searchWord).apply {
        result.value = this
    }
}
