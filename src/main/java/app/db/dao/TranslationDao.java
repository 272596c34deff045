package app.db.dao;

import kotlin.coroutines.Continuation;
import database.TrackingLiveData;
import entity.TransSEntity;
import kotlin.Unit;

/**
 * Each method that returns Object hands its result to the given continuation.
 */
public interface TranslationDao {
    Object deleteById(long id, Continuation<? super Unit> continuation);

    TrackingLiveData getAllFlow();

    Object findById(long id, Continuation<? super TransSEntity> continuation);

    Object findByLanguages(String sourceLanguage, String sourceText, String targetLanguage, String translateText, Continuation<? super TransSEntity> continuation);
}
