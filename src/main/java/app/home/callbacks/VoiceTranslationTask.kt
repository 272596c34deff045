/*
 * Translates voice input through the repository and posts true to the voice LiveData.
 */
package app.home.callbacks

internal suspend fun voiceTranslationTask(
    vm: HomeViewModel,
    sourceText: String,
    sourceLangCode: String,
    targetLangCode: String
) {
    // This stays false until the result and LiveData signal are set.
    vm.voiceReady = false
    vm.lastText = sourceText
    vm.pendingResource = vm.repository.translate(sourceLangCode, targetLangCode, sourceText)
    vm.voiceLiveData.postValue(true)
    vm.voiceReady = true
}
