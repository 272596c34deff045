package app.db.dao;

import continuations.Continuation;
import database.TrackingLiveData;
import entity.TransSEntity;
import units.Unit;

/**
 * Each method that returns Object hands its result to the given continuation.
 */
public interface TranslationDao {
    Object deleteById(long id, Continuation<? super Unit> continuation);

    TrackingLiveData getAllFlow();

    Object findById(long id, Continuation<? super TransSEntity> continuation);

    Object findByLanguages(String sourceLanguage, String sourceText, String targetLanguage, String translateText, Continuation<? super TransSEntity> continuation);
}
