/*
 * Inserts one LangSEntity inside its own transaction and returns the new row id. If the adapter
 * throws, setTransactionSuccessful is skipped and endTransaction rolls the insert back.
 */
package app.db.dao;

import app.entities.LangSEntity;
import java.util.concurrent.Callable;

public final class LangSInsertCall implements Callable<Long> {
    public final LangSDaoImpl dao;
    public final LangSEntity entity;

    public LangSInsertCall(LangSDaoImpl dao, LangSEntity langSEntity) {
        this.dao = dao;
        this.entity = langSEntity;
    }

    @Override
    public Long call() {
        this.dao.__db.beginTransaction();
        try {
            long id = this.dao.__insertAdapter.insertAndReturnId(this.entity);
            this.dao.__db.setTransactionSuccessful();
            return Long.valueOf(id);
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
